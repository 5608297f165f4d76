/*
 * Sets menu item properties so the same call works for support and framework menu items. Each
 * setter first checks for SupportMenuItem and calls its version; otherwise the framework MenuItem
 * method is used only on API 26 and above, and below that the call does nothing and logs nothing.
 */
package unnamed;

import androidx.core.internal.view.SupportMenuItem;
import androidx.core.view.ActionProvider;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public final class MenuItemHelper {

    /**
     * Support items return what setSupportActionProvider returns; any other item is returned
     * unchanged after a warning is logged, with no provider set.
     */
    public static MenuItem setActionProvider(MenuItem item, ActionProvider provider) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem supportItem = (SupportMenuItem)item;
            return supportItem.setSupportActionProvider(provider);
        } else {
            Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring");
            return item;
        }
    }

    /**
     * The modifiers travel with the character; on a framework item below API 26 neither one is
     * applied.
     */
    public static void setAlphabeticShortcut2(MenuItem item, char alphaChar, int alphaModifiers) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem supportItem = (SupportMenuItem)item;
            supportItem.setAlphabeticShortcut(alphaChar, alphaModifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setAlphabeticShortcut(alphaChar, alphaModifiers);
        }

    }

    public static void setContentDescription(MenuItem item, CharSequence contentDescription) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem supportItem = (SupportMenuItem)item;
            supportItem.setContentDescription(contentDescription);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setContentDescription(contentDescription);
        }

    }

    public static void setIconTintList2(MenuItem item, ColorStateList tintList) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem supportItem = (SupportMenuItem)item;
            supportItem.setIconTintList(tintList);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setIconTintList(tintList);
        }

    }

    public static void setIconTintMode2(MenuItem item, PorterDuff.Mode tintMode) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem supportItem = (SupportMenuItem)item;
            supportItem.setIconTintMode(tintMode);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setIconTintMode(tintMode);
        }

    }

    public static void setNumericShortcut2(MenuItem item, char numericChar, int numericModifiers) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem supportItem = (SupportMenuItem)item;
            supportItem.setNumericShortcut(numericChar, numericModifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setNumericShortcut(numericChar, numericModifiers);
        }

    }

    /**
     * Below API 26 a framework item gets no tooltip, and the text is dropped silently.
     */
    public static void setTooltipText(MenuItem item, CharSequence tooltipText) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem supportItem = (SupportMenuItem)item;
            supportItem.setTooltipText(tooltipText);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setTooltipText(tooltipText);
        }

    }
}
