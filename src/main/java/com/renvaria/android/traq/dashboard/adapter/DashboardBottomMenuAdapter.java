/*
 * Fills a RecyclerView with bottom-menu entries, each showing a title, a selected or plain icon
 * and text color, and a notification bubble. A tap clears every item's selected flag, marks the
 * tapped item unless it sits at position 3 or 8, redraws the list, then reports the tapped and
 * previous positions to the listener before updating selectedPosition. The selected flag lives on
 * the BottomMenuItem objects themselves, so the list handed in is changed in place. While
 * DeviceUtils reports the sample data service running, taps only show a syncing toast.
 */
package com.renvaria.android.traq.dashboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvaria.android.traq.R;

import java.util.List;

import unnamed.BottomMenuItem;
import unnamed.DeviceUtils;
import unnamed.MenuClickListener;

/**
 * It populates all the menu items in the bottom menu in the dashboard.
 */
public class DashboardBottomMenuAdapter extends RecyclerView.Adapter<DashboardBottomMenuAdapter.ViewHolderBottomMenu> {

    public Context context;
    public List<BottomMenuItem> items;
    public MenuClickListener listener;
    /**
     * Last position recorded as selected; starts at 0 and is never set to 3 or 8, so it keeps the
     * last highlighted item.
     */
    public int selectedPosition=0;

    public DashboardBottomMenuAdapter(Context context, List<BottomMenuItem> items, MenuClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public List<BottomMenuItem> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolderBottomMenu holder, int position) {
        // Captured by the click listener below, so a tap acts on the position this holder had when
        // it was bound.
        final int adapterPosition = holder.getAdapterPosition();
        holder.TV_MenuItem.setText(items.get(adapterPosition).getTitle());
        if (items.get(adapterPosition).selected) {
            holder.TV_MenuItem.setTextColor(ContextCompat.getColor(context, R.color.color_primary));
            holder.IV_MenuItem.setImageResource(items.get(adapterPosition).getSelectedIcon());
        } else {
            holder.TV_MenuItem.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            holder.IV_MenuItem.setImageResource(items.get(adapterPosition).getIcon());
        }
        // The bubble is hidden explicitly when there is no notification, so a recycled row never
        // keeps a bubble from an earlier item.
        if (items.get(position).hasNotification())
            holder.viewNotificationBubble.setVisibility(View.VISIBLE);
        else
            holder.viewNotificationBubble.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!DeviceUtils.isSampleDataServiceRunning(context)) {
                    clearSelection();

                    // Positions 3 and 8 are never marked, so after tapping one no item stays
                    // highlighted, because clearSelection has just run.
                    if (!(adapterPosition == 3||adapterPosition == 8))
                        items.get(adapterPosition).setSelected(true);

                    notifyDataSetChanged();

                    // Called before selectedPosition changes, so the second argument is the prior
                    // selection: with 1 selected, a tap on 5 reports (5, 1) and then stores 5; a
                    // tap on 3 reports (3, 1) and leaves 1 stored.
                    listener.onMenuItemClick(adapterPosition,selectedPosition);

                    if (!(adapterPosition == 3||adapterPosition == 8))
                        selectedPosition=adapterPosition;
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.syncing_records), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolderBottomMenu onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dashboard_menu_list_item, parent, false);
        return new ViewHolderBottomMenu(view);
    }

    /**
     * Resets the selected flag on every item and requests a redraw; an empty list changes nothing.
     */
    public void clearSelection() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(false);
            notifyDataSetChanged();
        }
    }

    public void setItems(List<BottomMenuItem> items) {
        this.items = items;
    }

    /**
     * Marks item 0 selected and clears items 1 onward; an empty list throws at items.get(0).
     */
    public void selectFirstItem(int position) {

        for (int i = 1; i < items.size(); i++) {
            items.get(i).setSelected(false);
            notifyDataSetChanged();
        }
        items.get(0).setSelected(true);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holder whose three view fields are filled by ButterKnife.bind in the constructor, through
     * the binding class above.
     */
    public class ViewHolderBottomMenu extends RecyclerView.ViewHolder {
        @BindView(R.id.notification_bubble)
        public View viewNotificationBubble;
        @BindView(R.id.menu_item_title)
        public TextView TV_MenuItem;
        @BindView(R.id.menu_item_img)
        public ImageView IV_MenuItem;

        public ViewHolderBottomMenu(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
