/*
 * Binds ListItem values to list rows. Each row shows the item's name and description in the
 * regular typeface and a marker in the bold typeface, visible only for items flagged new. Newly
 * inflated rows cache their three text views in a ViewHolder tag, so recycled rows skip the view
 * lookups.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renvaria.android.traq.R;

import java.util.List;

public class ItemAdapter extends ArrayAdapter<ListItem> {
    public Typeface regularTypeface;
    public Typeface boldTypeface;
    public ItemAdapter(Context context, List<ListItem> items) {
        // Resource id 0 is passed because getView inflates its own layout instead of letting
        // ArrayAdapter do it.
        super(context, 0, items);
    }

    public class ViewHolder {
        public TextView nameView;
        public TextView newView;
        public TextView descView;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItem user = getItem(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item, null);
            viewHolder.nameView = convertView.findViewById(R.id.tvName);
            viewHolder.descView = convertView.findViewById(R.id.tvDesc);
            viewHolder.newView  = convertView.findViewById(R.id.tvNew);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Typefaces, text and visibility are set on every call because a recycled row still holds
        // whatever the previous item set.
        viewHolder.newView.setTypeface(boldTypeface);
        viewHolder.nameView.setTypeface(regularTypeface);
        viewHolder.descView.setTypeface(regularTypeface);
        viewHolder.nameView.setText(user.name);
        viewHolder.descView.setText(user.description);
        if (user.isNew) {
            viewHolder.newView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.newView.setVisibility(View.GONE);
        }
        return convertView;
    }
}
