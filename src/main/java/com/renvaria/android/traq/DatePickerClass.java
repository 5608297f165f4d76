/*
 * Opens a date picker as soon as the activity is created by showing DatePickerFragment through the
 * framework fragment manager. The fragment builds a Holo light DatePickerDialog preset to today
 * and acts as its own date-set listener. A confirmed date therefore comes back to onDateSet, which
 * logs and restyles the picker view.
 */
package com.renvaria.android.traq;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;

import unnamed.MessageLog;

public class DatePickerClass extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogFragment newFragment = new DatePickerFragment();
        newFragment.show(getFragmentManager(), "Date Picker");
    }

    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            Calendar c = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so January is 0. DatePickerDialog expects the same
            // convention, so the value is passed on unchanged.
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, this, year, month, day);
            TextView my_view = new TextView(getActivity());
            my_view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            my_view.setPadding(10, 10, 10, 10);
            my_view.setGravity(Gravity.CENTER);
            my_view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            my_view.setText("This is a custom title.");
            my_view.setTextColor(Color.parseColor("#ff0000"));
            my_view.setBackgroundColor(getResources().getColor(R.color.color_primary));
            // This plain string is the title the dialog actually shows.
            datePickerDialog.setTitle("This is a simple title.");

            return datePickerDialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // The chosen year, month and day are not stored or returned; only the picker view
            // changes.
            MessageLog.logDebug("date change", "onDateSet: 2");
            view.setBackgroundResource(2131230812);
        }
    }
}
