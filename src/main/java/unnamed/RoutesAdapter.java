/*
 * Lists route items in a RecyclerView in one of two modes. Share mode shows each title with a
 * delete icon. Normal mode shows an options icon plus an optional description and a "shared by"
 * line. Taps are reported to RouteListener as positions, after an analytics tap event is sent. In
 * normal mode, the options icon opens a PopupWindow, and its transfer, delete and share entries
 * are handled by the same click listener, which closes the popup before calling back.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.routes.apimodel.Item;

import java.util.ArrayList;

public class RoutesAdapter extends RecyclerView.Adapter<RoutesAdapter.RouteViewHolder> {
    /**
     * This must be an Activity, because the popup code casts it to Activity to read the display
     * metrics.
     */
    public Context context;
    /**
     * This holds the most recently opened popup. It is shared by all rows, so the popup entries
     * dismiss whichever popup was created last.
     */
    public PopupWindow optionsPopup;
    public RouteListener routeListener;
    /**
     * The caller's list is kept as passed, so the item count and bound contents follow whatever
     * that list holds at bind time.
     */
    public ArrayList<Item> routes;
    public boolean shareViewType;

    /**
     * Each callback receives the adapter position captured when the row was bound.
     */
    public interface RouteListener {
        void onDelete(int i);

        void onItemClick(int i);

        void onShare(int i);

        void onTransfer(int i);
    }

    public class RouteViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView descriptionView;
        public ImageView deleteView;
        public ImageView iconView;
        public TextView sharedByView;
        public TextView titleView;

        /**
         * The views are looked up once per holder and reused across every bind of a recycled row.
         */
        public RouteViewHolder(View itemView) {
            super(itemView);
            this.iconView = (ImageView) itemView.findViewById(R.id.itemview_routes);
            this.titleView = (TextView) itemView.findViewById(R.id.txt_item);
            this.descriptionView = (TextView) itemView.findViewById(R.id.txt_description);
            this.container = (LinearLayout) itemView.findViewById(R.id.ll_text);
            this.deleteView = (ImageView) itemView.findViewById(R.id.itemview_delete);
            this.sharedByView = (TextView) itemView.findViewById(R.id.txt_shared_by);
        }
    }

    public RoutesAdapter(Context context, ArrayList<Item> objects, RouteListener routeListener2, boolean shareView) {
        this.routes = objects;
        this.context = context;
        this.routeListener = routeListener2;
        this.shareViewType = shareView;
    }

    @Override
    public RouteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_routes, parent, false);
        return new RouteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RouteViewHolder holder, int position) {
        // The position is read once per bind and captured by the listeners below, so a callback
        // reports the position the row had when it was last bound.
        final int adapterPosition = holder.getAdapterPosition();

        // In share mode only the title and delete icon remain visible.
        if (this.shareViewType) {
            holder.iconView.setVisibility(View.GONE);
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.descriptionView.setVisibility(View.GONE);
            holder.sharedByView.setVisibility(View.GONE);
        } else {
            // Description and "shared by" are reset to GONE before the checks below, so a recycled
            // row doesn't keep the previous item's text visible.
            holder.iconView.setVisibility(View.VISIBLE);
            holder.deleteView.setVisibility(View.GONE);
            holder.descriptionView.setVisibility(View.GONE);
            holder.sharedByView.setVisibility(View.GONE);
            // The description is shown only if it is non-null and non-empty. For example, null or
            // "" keeps the view hidden.
            if (!(this.routes.get(adapterPosition).getDescription() == null || this.routes.get(adapterPosition).getDescription().isEmpty())) {
                holder.descriptionView.setVisibility(View.VISIBLE);
                holder.descriptionView.setText(this.routes.get(adapterPosition).getDescription());
            }
            if (!(this.routes.get(adapterPosition).getSharedByUserName() == null || this.routes.get(adapterPosition).getSharedByUserName().isEmpty())) {
                holder.sharedByView.setVisibility(View.VISIBLE);
                // The text is the shared_by string resource, a space, and then the sharer's user
                // name.
                holder.sharedByView.setText(this.context.getResources().getString(R.string.shared_by) + " " + this.routes.get(adapterPosition).getSharedByUserName());
            }
        }
        // This listener is attached in both modes, but the delete icon is visible only in share
        // mode. It logs against the watch-routes screen.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.WATCH_ROUTES_SCREEN.toString(), UiAction.DELETE_ROUTE.toString(), ButtonName.BUTTON_DELETE.toString());
                RoutesAdapter.this.routeListener.onDelete(position);
            }
        });
        holder.titleView.setText(((Item) this.routes.get(adapterPosition)).getTitle());
        // Tapping the text area opens the item, independent of the mode.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RoutesAdapter.this.routeListener.onItemClick(adapterPosition);
            }
        });
        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching on the clicked view's id lets one listener instance serve both the row
                // icon and the popup entries wired below with setOnClickListener(this). Ids it
                // does not recognise end in a return and do nothing.
                switch (view.getId()) {
                    case R.id.itemview_delete:
                        DeviceUtils.sendTapEvent(ScreenName.MY_ROUTES_SCREEN.toString(), UiAction.DELETE_ROUTE.toString(), ButtonName.BUTTON_DELETE.toString());
                        RoutesAdapter.this.routeListener.onDelete(adapterPosition);
                        return;
                    case R.id.itemview_routes:
                        DeviceUtils.sendTapEvent(ScreenName.MY_ROUTES_SCREEN.toString(), UiAction.OPEN_ROUTES_POPUP.toString(), ButtonName.OPTION_BUTTON.toString());
                        // The popup layout is inflated without a parent, because it lives in its
                        // own PopupWindow rather than in the row.
                        View optionsView = ((LayoutInflater) RoutesAdapter.this.context.getSystemService("layout_inflater")).inflate(R.layout.view_route_option, null);
                        // -2 is WRAP_CONTENT in both dimensions, so the popup sizes itself to its
                        // entries.
                        RoutesAdapter.this.optionsPopup = new PopupWindow(optionsView, -2, -2);
                        // A non-null background combined with outside-touchable lets a touch
                        // outside the popup dismiss it.
                        RoutesAdapter.this.optionsPopup.setBackgroundDrawable(new BitmapDrawable());
                        RoutesAdapter.this.optionsPopup.setOutsideTouchable(true);
                        // The popup's options are handled by this same listener
                        ((TextView) optionsView.findViewById(R.id.txt_trasfer)).setOnClickListener(this);
                        ((TextView) optionsView.findViewById(R.id.txt_delete)).setOnClickListener(this);
                        ((TextView) optionsView.findViewById(R.id.txt_share)).setOnClickListener(this);
                        RoutesAdapter.this.optionsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                            }
                        });
                        // The popup position depends on how much screen remains below the icon,
                        // measured in raw pixels.
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        ((Activity) RoutesAdapter.this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        float height = (float) displayMetrics.heightPixels;
                        Rect displayRectangle = new Rect();
                        holder.iconView.getGlobalVisibleRect(displayRectangle);
                        // The code compares the space from the icon's top to the screen bottom
                        // with 550 px. For example, on a 1920 px screen with the icon top at 1500,
                        // only 420 px remain, so the popup opens 550 px higher. With the icon top
                        // at 600, it opens with its top aligned to the icon's top. Both cases
                        // shift the popup 300 px left.
                        if (height - ((float) displayRectangle.top) < 550.0f) {
                            RoutesAdapter.this.optionsPopup.showAsDropDown(holder.iconView, -300, -550);
                            return;
                        } else {
                            RoutesAdapter.this.optionsPopup.showAsDropDown(holder.iconView, -300, -holder.iconView.getHeight());
                            return;
                        }
                    default:
                        switch (view.getId()) {
                            case R.id.txt_delete:
                                DeviceUtils.sendTapEventWithValue(ScreenName.MY_ROUTES_POPUP.toString(), ScreenName.MY_ROUTES_SCREEN.toString(), UiAction.DELETE_ROUTE.toString(), ButtonName.BUTTON_DELETE.toString());
                                // The popup is dismissed before the listener runs, so it is gone
                                // before a delete, share or transfer changes the screen.
                                if (RoutesAdapter.this.optionsPopup != null) {
                                    RoutesAdapter.this.optionsPopup.dismiss();
                                }
                                RoutesAdapter.this.routeListener.onDelete(adapterPosition);
                                return;
                            case R.id.txt_share:
                                DeviceUtils.sendTapEventWithValue(ScreenName.MY_ROUTES_POPUP.toString(), ScreenName.MY_ROUTES_SCREEN.toString(), UiAction.SHARE_ROUTE.toString(), ButtonName.BUTTON_SHARE.toString());
                                if (RoutesAdapter.this.optionsPopup != null) {
                                    RoutesAdapter.this.optionsPopup.dismiss();
                                }
                                RoutesAdapter.this.routeListener.onShare(adapterPosition);
                                return;
                            case R.id.txt_trasfer:
                                DeviceUtils.sendTapEventWithValue(ScreenName.MY_ROUTES_POPUP.toString(), ScreenName.MY_ROUTES_SCREEN.toString(), UiAction.TRANSFER_ROUTE.toString(), ButtonName.BUTTON_TRANSFER.toString());
                                if (RoutesAdapter.this.optionsPopup != null) {
                                    RoutesAdapter.this.optionsPopup.dismiss();
                                }
                                RoutesAdapter.this.routeListener.onTransfer(adapterPosition);
                                return;
                            default:
                                return;
                        }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // This reads the caller's list directly, so a null list makes this throw.
        return this.routes.size();
    }
}
