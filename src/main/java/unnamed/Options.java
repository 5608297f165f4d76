/*
 * Implements the Play services optional ApiOptions marker with eight read-only fields exposed
 * through plain getters, and offers DEFAULT as a shared instance built from false and null
 * arguments.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public final class Options implements Api.ApiOptions.Optional, Api.ApiOptions {

    /**
     * Because the constructor assigns fixed values, DEFAULT holds the same field values as any
     * other instance.
     */
    public static final Options DEFAULT = new Options(false, false, null, false, null, false, null, null);

    public final boolean hidden;

    public final boolean locked;

    public final String title;

    public final boolean selected;

    public final boolean checked;

    public final String label;

    /**
     * Boxed Long so the value can be null; the constructor always leaves it null, as it does end.
     */
    public final Long start;

    public final Long end;

    public final Long getStart() {
        return start;
    }

    public final String getLabel() {
        return label;
    }

    public final Long getEnd() {
        return end;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final boolean isLocked() {
        return locked;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final boolean isChecked() {
        return checked;
    }

    // The arguments are ignored; every instance holds the default values.
    public Options(boolean hidden, boolean locked, String title, boolean selected, String label, boolean checked, Long start, Long end) {
        // The parameter order (hidden, locked, title, selected, label, checked) differs from the
        // field order, which matters only if arguments are later assigned.
        this.hidden = false;
        this.locked = false;
        this.title = null;
        this.selected = false;
        this.checked = false;
        this.label = null;
        this.start = null;
        this.end = null;
    }
}
