/*
 * Shows a session's laps in a RecyclerView: one row per CyclingLap, then a final total row built
 * from the totals passed to setLaps. getItemCount adds that extra position only when laps exist,
 * and onBindViewHolder recognises it because its position equals laps.size(). Lap rows show speed
 * or pace according to the activityType fixed at construction. The totals stay zero until setLaps
 * is called.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;

import java.util.List;
import java.util.Locale;

/**
 * The laps of one session, then a row of their total time and distance. Each lap shows its time,
 * distance and, by activity type (0 cycling, 1 running, 2 walking), its speed or its pace.
 */
public class LapAdapter extends RecyclerView.Adapter<LapAdapter.LapViewHolder> {

    public Context context;
    public List<CyclingLap> laps;
    public int activityType;
    public long totalDuration;
    public float totalDistance;

    /**
     * laps must not be null, since getItemCount calls isEmpty on it; totalDuration and
     * totalDistance start at zero here, so a total row shown before setLaps reads 0:00.
     */
    public LapAdapter(Context context, List<CyclingLap> laps, int activityType) {
        this.context = context;
        this.laps = laps;
        this.activityType = activityType;
    }

    /**
     * Replaces the list and the totals together and redraws every row, so the total row reflects
     * the latest call.
     */
    public void setLaps(List<CyclingLap> laps, long totalDuration, float totalCalories, float totalDistance) {
        this.laps = laps;
        this.totalDuration = totalDuration;
        this.totalDistance = totalDistance;
        notifyDataSetChanged();
    }

    @Override
    public LapViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LapViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lap, parent, false));
    }

    @Override
    public void onBindViewHolder(LapViewHolder holder, int position) {
        if (position == laps.size()) {
            holder.indexView.setText(R.string.lap_total);
            holder.durationView.setText(formatSeconds(totalDuration));
            holder.distanceView.setText(DateUtils.formatDistance(totalDistance) + " " + context.getString(R.string.km_small));
            // Holders are recycled, so without this the pace text of an earlier lap row would stay
            // on the total row.
            holder.paceView.setText("");
            return;
        }
        CyclingLap lap = laps.get(position);
        holder.indexView.setText(context.getString(R.string.lap_number, position + 1));
        holder.durationView.setText(formatSeconds(lap.getDuration()));
        holder.distanceView.setText(DateUtils.formatDistance(lap.getDistance()) + " " + context.getString(R.string.km_small));
        // The lap speed is divided by ten before display: a stored 253 becomes 25.3.
        float speed = lap.getAverageSpeed() / 10f;
        if (activityType == 0) {
            holder.paceView.setText(DateUtils.formatDistance(speed) + " " + context.getString(R.string.kmph_small));
        } else {
            holder.paceView.setText(DeviceUtils.formatPace(context, speed));
        }
    }

    /** Laps and the total row; no total without laps. */
    @Override
    public int getItemCount() {
        return laps.isEmpty() ? 0 : laps.size() + 1;
    }

    /**
     * Minutes are not folded into hours, so 3725 seconds gives 62:05; Locale.ENGLISH keeps the
     * digits ASCII whatever the device language.
     */
    public static String formatSeconds(long seconds) {
        return String.format(Locale.ENGLISH, "%d:%02d", seconds / 60, seconds % 60);
    }

    public static class LapViewHolder extends RecyclerView.ViewHolder {
        public TextView indexView;
        public TextView durationView;
        public TextView distanceView;
        public TextView paceView;

        public LapViewHolder(View itemView) {
            super(itemView);
            indexView = itemView.findViewById(R.id.lap_index);
            durationView = itemView.findViewById(R.id.lap_duration);
            distanceView = itemView.findViewById(R.id.lap_distance);
            paceView = itemView.findViewById(R.id.lap_pace);
        }
    }
}
