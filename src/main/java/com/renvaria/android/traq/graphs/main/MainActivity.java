/*
 * Start screen that builds a list of three chart demos (line, bar and combined) and an ItemAdapter
 * over them. A click on any item only plays a slide animation.
 */
package com.renvaria.android.traq.graphs.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.renvaria.android.traq.R;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;

import unnamed.ListItem;
import unnamed.ItemAdapter;

public class MainActivity extends Activity implements AdapterView.OnItemClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
		setTitle("Android Graph");

		// Utils.init stores the display metrics that the chart library's Utils conversions rely
		// on, so it runs before any chart is built.
		Utils.init(this);

		ArrayList<ListItem> objects = new ArrayList<>();

		objects.add(new ListItem("Line Chart", "A simple demonstration of the linechart."));
		objects.add(new ListItem("Bar Chart", "A simple demonstration of the bar chart."));
		objects.add(new ListItem("Combined Chart", "A simple demonstration of the Combined chart."));

		ItemAdapter adapter = new ItemAdapter(this, objects);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// The clicked position is ignored; every item plays the same transition.
		overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
	}
}
