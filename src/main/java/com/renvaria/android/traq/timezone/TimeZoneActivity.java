/*
 * Lists the zones from TimeZoneProvider in a RecyclerView, filters them as the search text
 * changes, and marks the row whose name equals the saved secondary zone's name. A tap on a row
 * goes to onTimeZoneSelected, which stores the zone, passes it to DeviceUtils.applyTimeZone and
 * closes the screen. The adapter keeps the full list next to a filtered list. Only the filtered
 * list is bound and counted, so positions always refer to what is on screen.
 */
package com.renvaria.android.traq.timezone;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.utils.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceUtils;
import unnamed.TimeZoneEntry;
import unnamed.TimeZoneProvider;
import unnamed.TraqPreferences;

/**
 * The watch's secondary time zone: a searchable list of zones with the saved one marked. A tap
 * saves the zone and sends it to the watch.
 */
public class TimeZoneActivity extends BaseActivity {

    public EditText searchEdit;
    public RecyclerView recyclerView;
    public TimeZoneAdapter adapter;

    /**
     * The back arrow, the system back and a chosen zone all leave through here. Each plays the
     * same left-in, right-out animation.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_zone);
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(v -> onBackPressed());
        searchEdit = findViewById(R.id.editText_search_timezone);
        recyclerView = findViewById(R.id.recycler_time_zone);
        TimeZoneEntry saved = TraqPreferences.getInstance(this).getSecondaryTimeSet();
        // With no saved zone the selected name is null, and no row's name equals it, so no row is
        // marked.
        adapter = new TimeZoneAdapter(TimeZoneProvider.getTimeZones(), saved == null ? null : saved.getName());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Only afterTextChanged acts. The full current text is refiltered against the whole list
        // on each edit, so deleting characters widens the list again.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.filter(s.toString());
            }
        });
    }

    /**
     * Stores the choice, hands it to DeviceUtils.applyTimeZone and shows a toast naming the zone.
     * It then leaves through onBackPressed, so the closing animation matches the back arrow.
     */
    public void onTimeZoneSelected(TimeZoneEntry entry) {
        TraqPreferences.getInstance(this).setSecondaryTimeSet(entry);
        DeviceUtils.applyTimeZone(entry, this);
        Toast.makeText(this, getString(R.string.secondary_time_zone_set, entry.getName()), Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    public class TimeZoneAdapter extends RecyclerView.Adapter<TimeZoneAdapter.TimeZoneViewHolder> {

        /**
         * allZones is never modified here. filter replaces shownZones with a new list instead of
         * editing it, so the full source stays intact for the next query.
         */
        public final List<TimeZoneEntry> allZones;
        public List<TimeZoneEntry> shownZones;
        /**
         * Fixed at construction and compared by exact name. The mark does not move while this
         * screen is open.
         */
        public final String selectedName;

        public TimeZoneAdapter(List<TimeZoneEntry> zones, String selectedName) {
            this.allZones = zones;
            this.shownZones = zones;
            this.selectedName = selectedName;
        }

        /**
         * Keeps the zones whose label contains the text, ignoring case.
         */
        public void filter(String text) {
            shownZones = new ArrayList<>();
            for (TimeZoneEntry zone : allZones) {
                // The query is trimmed and both sides are lower-cased, so a query of "  LON "
                // matches any name containing "lon" anywhere. A blank query trims to nothing and
                // keeps every zone.
                if (zone.getName().toLowerCase().contains(text.trim().toLowerCase())) {
                    shownZones.add(zone);
                }
            }
            // Every row is redrawn, because the new list's positions bear no relation to the old
            // ones.
            notifyDataSetChanged();
        }

        @Override
        public TimeZoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TimeZoneViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_zone, parent, false));
        }

        @Override
        public void onBindViewHolder(TimeZoneViewHolder holder, int position) {
            TimeZoneEntry zone = shownZones.get(position);
            holder.name.setText(zone.getName());
            // setSelected lets the row layout style the saved zone. The mark follows the name
            // rather than the position, so it stays right under any filter.
            holder.name.setSelected(zone.getName().equals(selectedName));
            // The listener captures this bind's zone, so a recycled holder gets its new zone each
            // time it is rebound.
            holder.row.setOnClickListener(v -> onTimeZoneSelected(zone));
        }

        @Override
        public int getItemCount() {
            return shownZones.size();
        }

        public class TimeZoneViewHolder extends RecyclerView.ViewHolder {
            public final View row;
            public final TextView name;

            public TimeZoneViewHolder(View itemView) {
                super(itemView);
                row = itemView.findViewById(R.id.ll_timezone);
                name = itemView.findViewById(R.id.txt_item);
            }
        }
    }
}
