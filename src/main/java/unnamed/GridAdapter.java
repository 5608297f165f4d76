/*
 * Fills one page of a year grid with plain TextViews: onBindViewHolder labels each cell, colours
 * the selected one, and on a tap records the selection, redraws, and reports the year to both
 * listeners.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One page of the year picker: the ten years after startValue, none past endValue. A pick goes to
 * the screen and to the picker that shows it.
 */
public class GridAdapter extends RecyclerView.Adapter<GridAdapter.YearViewHolder> {

    public interface YearSelectListener {
        void onYearSelected(String year);
    }

    public Context context;
    public int startValue;
    public int endValue;
    public ItemPagerAdapter.PickListener pickListener;
    public YearSelectListener listener;
    /**
     * -1 matches no position, so no cell is blue until a year is tapped or setSelectedPosition is
     * called.
     */
    public int selectedPosition = -1;

    public GridAdapter(Context context, int startValue, int endValue, ItemPagerAdapter.PickListener pickListener, int endRounded, YearSelectListener listener) {
        this.context = context;
        this.startValue = startValue;
        this.endValue = endValue;
        this.pickListener = pickListener;
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinds every cell, so the previous selection turns black and the new one blue.
        notifyDataSetChanged();
    }

    @Override
    public YearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        // Padding values here are pixels, not dp.
        view.setPadding(0, 24, 0, 24);
        return new YearViewHolder(view);
    }

    @Override
    public void onBindViewHolder(YearViewHolder holder, final int position) {
        // Positions count from startValue + 1: with startValue 2010, position 0 shows 2011 and
        // position 9 shows 2020.
        final String year = String.valueOf(startValue + 1 + position);
        holder.yearText.setText(year);
        holder.yearText.setTextColor(position == selectedPosition ? Color.BLUE : Color.BLACK);
        holder.yearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                notifyDataSetChanged();
                // pickListener is told first, then the screen's listener; both receive the year as
                // a string.
                pickListener.onPicked(year);
                listener.onYearSelected(year);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Clamped to 0..10: start 2010 and end 2025 give 10 cells (2011 to 2020); start 2020 and
        // end 2025 give 5 (2021 to 2025); an end at or before the start gives none.
        return Math.max(0, Math.min(10, endValue - startValue));
    }

    public static class YearViewHolder extends RecyclerView.ViewHolder {
        public TextView yearText;

        public YearViewHolder(TextView view) {
            super(view);
            yearText = view;
        }
    }
}
