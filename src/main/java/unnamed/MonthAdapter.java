/*
 * Shows the months as centred text cells and tracks one picked position. A tap records the
 * position, rebinds every cell so only that one gets the theme colour, then tells the listener,
 * which can read the month number through getSelectedMonth. setSelectedItem, setColorTheme and
 * setLocale also rebind every cell.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * The twelve months of the month picker. The picked month is kept by position and handed out as
 * its number, counted from 1.
 */
public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder> {

    public interface OnMonthSelectedListener {
        void onMonthSelected();
    }

    public Context context;
    public OnMonthSelectedListener listener;
    /**
     * -1 means nothing is picked, and getSelectedMonth maps it to null; positions 0 to 11 map to
     * "1" to "12", so position 3 gives "4".
     */
    public int selectedItem = -1;
    public int colorTheme = Color.DKGRAY;
    /**
     * Short month names in the default locale until setLocale replaces them. The array is indexed
     * by adapter position 0 to 11.
     */
    public String[] months = new DateFormatSymbols(Locale.getDefault()).getShortMonths();

    public MonthAdapter(Context context, OnMonthSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setSelectedItem(int position) {
        selectedItem = position;
        notifyDataSetChanged();
    }

    /** The picked month as "1" to "12", or null before a pick. */
    public String getSelectedMonth() {
        return selectedItem < 0 ? null : String.valueOf(selectedItem + 1);
    }

    public void setColorTheme(int colorTheme) {
        this.colorTheme = colorTheme;
        notifyDataSetChanged();
    }

    public void setLocale(Locale locale) {
        months = new DateFormatSymbols(locale).getShortMonths();
        notifyDataSetChanged();
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        return new MonthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, final int position) {
        holder.monthText.setText(months[position]);
        // Only the cell at selectedItem gets the theme colour with white text; all others are
        // reset to transparent with black text, since recycled cells keep their old colours.
        if (position == selectedItem) {
            holder.monthText.setBackgroundColor(colorTheme);
            holder.monthText.setTextColor(Color.WHITE);
        } else {
            holder.monthText.setBackgroundColor(Color.TRANSPARENT);
            holder.monthText.setTextColor(Color.BLACK);
        }
        holder.monthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler captures the position this cell was bound with.
                // notifyDataSetChanged repaints the old and the new pick before the listener is
                // told, so the listener sees the new selection.
                selectedItem = position;
                notifyDataSetChanged();
                listener.onMonthSelected();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always twelve, whatever the length of the months array.
        return 12;
    }

    public static class MonthViewHolder extends RecyclerView.ViewHolder {
        public TextView monthText;

        public MonthViewHolder(TextView view) {
            super(view);
            monthText = view;
        }
    }
}
