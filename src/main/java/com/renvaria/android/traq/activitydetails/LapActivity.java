/*
 * Shows the laps of one recorded activity in a RecyclerView, under a header naming the activity
 * type and a pace or speed column label. onCreate reads the activity type, device serial number
 * and activity id from the intent, then builds an adapter over an initially empty list. loadLaps
 * picks the matching repository query and observes its LiveData. Each update either fills the list
 * along with totals of duration, calories and distance, or switches to the no-data layout.
 */
package com.renvaria.android.traq.activitydetails;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.LapAdapter;
import unnamed.ActivityTypeUtils;
import unnamed.ActivityRepository;
import unnamed.CyclingLap;

/**
 * Activity to display the list of lap in detail
 */
public class LapActivity extends AppCompatActivity implements View.OnClickListener {

    public RecyclerView lapRecyclerView;
    public LapAdapter lapAdapter;
    public Context context;
    /**
     * Starts empty because the adapter is built on it before any data loads; later content arrives
     * through setLaps.
     */
    public ArrayList<CyclingLap> lapList = new ArrayList<>();
    public ImageButton backButton;
    /**
     * Defaults to 0 when the intent carries no extras, and 0 selects the cycling-lap query in
     * loadLaps.
     */
    public int activityType = 0;
    public TextView activityNameView;
    public TextView avgPaceView;
    public RelativeLayout dataLayout;
    public RelativeLayout noDataLayout;
    public TextView avgPaceUnitView;
    public LiveData<List<CyclingLap>> lapLiveData;
    public String serialNumber;
    public String activityId;

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so clicks on any other view are
        // ignored here.
        if (v.getId() == R.id.backButton) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lap_activity);
        context = LapActivity.this;

        // Without extras, serialNumber and activityId stay null and are passed to the repository
        // as null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            activityType = getIntent().getIntExtra("activityType", 0);
            serialNumber = getIntent().getStringExtra("serialNumber");
            activityId = getIntent().getStringExtra("activityID");
        }

        lapRecyclerView = findViewById(R.id.lap_recycler_view);
        dataLayout = findViewById(R.id.rl_lap_data);
        noDataLayout = findViewById(R.id.rl_no_data);

        // The adapter must exist before loadLaps runs, since the observer hands each data update
        // to it.
        lapAdapter = new LapAdapter(context, lapList, activityType);
        lapRecyclerView.setLayoutManager(new LinearLayoutManager(LapActivity.this));
        lapRecyclerView.setAdapter(lapAdapter);


        activityNameView = findViewById(R.id.text_activity_name);
        backButton = findViewById(R.id.backButton);
        avgPaceView = findViewById(R.id.txt_avg_pace);
        avgPaceUnitView = findViewById(R.id.txt_avg_pace_unit);


        backButton.setOnClickListener(this);
        // loadLaps writes to the header views found above, so it has to run after them.
        loadLaps();
    }

    public final void loadLaps() {


        // Types 1 and 2 show pace labels and query run and walk laps, while type 0 shows speed
        // labels and queries cycling laps. Only these three values assign lapLiveData, which is
        // observed below.
        switch (activityType) {
            case 1:
                avgPaceView.setText(R.string.avg_pace_camel_case);
                avgPaceUnitView.setText(R.string.avg_pace_unit);
                activityNameView.setText(ActivityTypeUtils.getActivityName(0));
                lapLiveData = ActivityRepository.getInstance(this).getRunLaps(serialNumber, activityId);
                break;
            case 0:
                avgPaceView.setText(R.string.avg_speed_camel_case);
                avgPaceUnitView.setText(R.string.avg_speed_unit);
                activityNameView.setText(ActivityTypeUtils.getActivityName(1));
                lapLiveData = ActivityRepository.getInstance(this).getCyclingLaps(serialNumber, activityId);
                break;
            case 2:
                avgPaceView.setText(R.string.avg_pace_camel_case);
                avgPaceUnitView.setText(R.string.avg_pace_unit);
                activityNameView.setText(ActivityTypeUtils.getActivityName(2));
                lapLiveData = ActivityRepository.getInstance(this).getWalkLaps(serialNumber, activityId);
                break;

        }


        Observer<List<CyclingLap>> lapObserver = new Observer<List<CyclingLap>>() {
            @Override
            public void onChanged(List<CyclingLap> data) {
                // Null and empty lists are handled alike: the list area is hidden and the no-data
                // layout is shown.
                if (data != null && data.size() > 0) {
                    dataLayout.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);

                    if (data != null) {
                        float calSum = 0;
                        float distSum = 0;
                        long durationSum = 0;
                        // The totals cover all laps. For example, durations 300 and 320 give
                        // durationSum 620, and distances 1.0 and 1.25 give distSum 2.25. Duration
                        // is summed as a long, while calories and distance are summed as floats.
                        for (int i = 0; i < data.size(); i++) {
                            durationSum = durationSum + data.get(i).getDuration();
                            calSum = calSum + data.get(i).getCalories();
                            distSum = distSum + data.get(i).getDistance();
                        }

                        // The new list replaces the adapter's content together with the totals
                        // computed from that same list.
                        lapAdapter.setLaps(data, durationSum, calSum, distSum);
                    }
                } else {
                    dataLayout.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        };
        // The observer is bound to this activity's lifecycle, so updates arrive only while it is
        // started, and it is removed on destroy. Each change in the repository data runs onChanged
        // again, and every call to loadLaps adds another observer.
        lapLiveData.observe(this, lapObserver);
    }

}
