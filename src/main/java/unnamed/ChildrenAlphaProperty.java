/*
 * Exposes one alpha value on a ViewGroup as an animatable Property, storing it in a view tag and
 * copying it to each child's alpha.
 */
package unnamed;

import com.google.android.material.R;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> childrenAlphaProperty =
            new ChildrenAlphaProperty("childrenAlpha");

    @Override
    public Float get(ViewGroup object) {
        Float value = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
        // A group never set reads as 1f, fully opaque.
        return value != null ? value : 1f;
    }

    @Override
    public void set(ViewGroup object, Float value) {
        // Unboxing throws NullPointerException if value is null.
        float floatValue = value;
        object.setTag(R.id.mtrl_internal_children_alpha_tag, floatValue);
        // Only children present now get the alpha; children added later keep theirs until the next
        // set.
        for (int i = 0, count = object.getChildCount(); i < count; i++) {
            final View child = object.getChildAt(i);
            child.setAlpha(floatValue);
        }
    }

    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }
}
