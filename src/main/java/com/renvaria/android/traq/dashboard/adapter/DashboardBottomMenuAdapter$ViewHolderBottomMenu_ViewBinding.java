/*
 * Wires the bottom-menu view holder's image, title and notification-bubble fields to their views
 * inside one item view, and clears them again on unbind. The constructor looks each view up by id
 * in the source view, with the field name as the label if a view is absent, and unbind nulls
 * target first so it can run only once.
 */
package com.renvaria.android.traq.dashboard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvaria.android.traq.R;

public class DashboardBottomMenuAdapter$ViewHolderBottomMenu_ViewBinding implements Unbinder {
  public DashboardBottomMenuAdapter.ViewHolderBottomMenu target;

  public DashboardBottomMenuAdapter$ViewHolderBottomMenu_ViewBinding(
      DashboardBottomMenuAdapter.ViewHolderBottomMenu target, View source) {
    this.target = target;

    target.IV_MenuItem = Utils.findRequiredViewAsType(source, R.id.menu_item_img, "field 'IV_MenuItem'", ImageView.class);
    target.TV_MenuItem = Utils.findRequiredViewAsType(source, R.id.menu_item_title, "field 'TV_MenuItem'", TextView.class);
    target.viewNotificationBubble = Utils.findRequiredView(source, R.id.notification_bubble, "field 'viewNotificationBubble'");
  }

  @Override
  public void unbind() {
    DashboardBottomMenuAdapter.ViewHolderBottomMenu target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.IV_MenuItem = null;
    target.TV_MenuItem = null;
    target.viewNotificationBubble = null;
  }
}
