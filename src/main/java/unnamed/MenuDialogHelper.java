/*
 * Shows a MenuBuilder's items as a list in an AlertDialog and sends the dialog's events back to
 * the menu. show must run before any of the handlers, because they use the dialog and the list
 * presenter that show creates. A tapped row runs its item's action, dismissing the dialog closes
 * the presenter, and the two listed keys close the menu on release. Menu-close events dismiss the
 * dialog and, like sub-menu requests, are passed on to mPresenterCallback when it is set.
 */
package unnamed;

import androidx.appcompat.R;
import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener, MenuPresenter.Callback {
    /**
     * Stays null until show runs; dismiss does nothing while it is null.
     */
    public AlertDialog strokeDialog;
    public MenuBuilder mBuilder;
    /**
     * Created by show and registered with mBuilder; it supplies the dialog's rows and is told when
     * the dialog is dismissed.
     */
    public ListMenuPresenter mMenuAdapter;
    /**
     * Optional listener, null unless assigned, that receives the close and sub-menu events passed
     * on from this helper.
     */
    public MenuPresenter.Callback mPresenterCallback;

    public MenuDialogHelper(MenuBuilder menu) {
        this.mBuilder = menu;
    }

    public void show(IBinder windowToken) {
        MenuBuilder menu = this.mBuilder;
        AlertDialog.Builder builder = new AlertDialog.Builder(menu.getContext());
        // Each call to show creates a new presenter and adds it to the menu.
        this.mMenuAdapter = new ListMenuPresenter(builder.getContext(), R.layout.abc_list_menu_item_layout);
        this.mMenuAdapter.setCallback(this);
        this.mBuilder.addMenuPresenter(this.mMenuAdapter);
        // The index passed to onClick is a position in this adapter's rows.
        builder.setAdapter(this.mMenuAdapter.getAdapter(), this);
        View headerView = menu.getHeaderView();
        // A header view takes the place of both the icon and the title.
        if (headerView != null) {
            builder.setCustomTitle(headerView);
        } else {
            builder.setIcon(menu.getHeaderIcon());
            builder.setTitle(menu.getHeaderTitle());
        }

        builder.setOnKeyListener(this);
        this.strokeDialog = builder.create();
        this.strokeDialog.setOnDismissListener(this);
        // The window type, the token and the flag are set on the layout params before show is
        // called.
        WindowManager.LayoutParams lp = this.strokeDialog.getWindow().getAttributes();
        lp.type = 1003;

        // A null token leaves the token already in the params unchanged.
        if (windowToken != null) {
            lp.token = windowToken;
        }

        lp.flags |= 131072;
        this.strokeDialog.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row's position, so the item is looked up in the same adapter the
        // dialog lists; flags of 0 are passed to performItemAction.
        this.mBuilder.performItemAction((MenuItemImpl) this.mMenuAdapter.getAdapter().getItem(which), 0);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Passing true tells the presenter that all menus are closing.
        this.mMenuAdapter.onCloseMenu(this.mBuilder, true);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // For key codes 82 and 4, a first press (action 0 with repeat count 0) starts tracking
        // through the decor view's dispatcher state and is consumed, and the matching release
        // (action 1, not cancelled) closes the menu and the dialog. Any other key, or a missing
        // window, decor view or state, falls through to shortcut handling.
        if (keyCode == 82 || keyCode == 4) {
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                Window window = this.strokeDialog.getWindow();
                if (window != null) {
                    View decor = window.getDecorView();
                    if (decor != null) {
                        KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
                        if (ds != null) {
                            ds.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == 1 && !event.isCanceled()) {
                Window w = this.strokeDialog.getWindow();
                if (w != null) {
                    View decor = w.getDecorView();
                    if (decor != null) {
                        KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
                        // Only a release whose press was tracked here closes the menu, so a
                        // release without a tracked press goes on to performShortcut.
                        if (ds != null && ds.isTracking(event)) {
                            this.mBuilder.close(true);
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }
        }

        // Returns whether the menu handled the key as a shortcut.
        return this.mBuilder.performShortcut(keyCode, event, 0);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // The dialog closes when all menus close or when this helper's own menu closes. A
        // different menu closing on its own leaves the dialog open.
        if (allMenusAreClosing || menu == this.mBuilder) {
            this.dismiss();
        }

        if (this.mPresenterCallback != null) {
            this.mPresenterCallback.onCloseMenu(menu, allMenusAreClosing);
        }

    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        // With no callback set, the sub-menu request is reported as not handled.
        return this.mPresenterCallback != null ? this.mPresenterCallback.onOpenSubMenu(subMenu) : false;
    }

    public void dismiss() {
        if (this.strokeDialog != null) {
            this.strokeDialog.dismiss();
        }

    }
}
