/*
 * Reads XML attribute values from a TypedArray, but only when the parser's current tag declares
 * the attribute in the Android namespace. Otherwise each getter returns its default, or null,
 * without touching the array. Callers pass both an attribute name, checked on the parser, and an
 * index into the TypedArray, and the two must refer to the same attribute. The color getters tell
 * inline color ints apart from resource references, and obtainStyledAttributes chooses themed or
 * unthemed resolution.
 */
package unnamed;

import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.ComplexColorFactory;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public class TypedArrayHelper {

    /**
     * Returns null when the attribute is absent; otherwise it returns the array's raw value at the
     * index.
     */
    public static TypedValue peekAttributeValue(TypedArray typedArray, XmlPullParser parser, String attributeName, int index) {
        if (!hasAttribute(parser, attributeName)) {
            return null;
        }
        return typedArray.peekValue(index);
    }

    public static boolean getBooleanAttribute(TypedArray typedArray, XmlPullParser parser, String attributeName, int index, boolean defaultValue) {
        if (!hasAttribute(parser, attributeName)) {
            return defaultValue;
        }
        return typedArray.getBoolean(index, defaultValue);
    }

    public static int getColorAttribute(TypedArray typedArray, XmlPullParser parser, String attributeName, int index, int defaultValue) {
        if (!hasAttribute(parser, attributeName)) {
            return defaultValue;
        }
        return typedArray.getColor(index, defaultValue);
    }

    /**
     * Returns null when the attribute is absent; an unresolved theme attribute reference throws
     * instead of falling back.
     */
    public static ColorStateList getColorStateListAttribute(TypedArray typedArray, XmlPullParser parser, Resources.Theme theme, String attributeName, int index) {
        if (!hasAttribute(parser, attributeName)) {
            return null;
        }
        TypedValue value = new TypedValue();
        typedArray.getValue(index, value);
        int type = value.type;
        // A TYPE_ATTRIBUTE value is a theme reference the array could not resolve, so there is no
        // color to return.
        if (type == TypedValue.TYPE_ATTRIBUTE) {
            throw new UnsupportedOperationException("Failed to resolve attribute at index " + index + ": " + value);
        }
        // Inline color values are wrapped directly; anything else is loaded as a resource
        return (type < TypedValue.TYPE_FIRST_COLOR_INT || type > TypedValue.TYPE_LAST_COLOR_INT) ? ColorStateListInflaterCompat.inflate(typedArray.getResources(), typedArray.getResourceId(index, 0), theme) : toColorStateList(value);
    }

    /**
     * Wraps one color int as a state list that uses that color for every state.
     */
    public static ColorStateList toColorStateList(TypedValue value) {
        return ColorStateList.valueOf(value.data);
    }

    /**
     * Never returns null: an absent attribute and a resource that inflates to null both fall back
     * to a plain color built from defaultValue.
     */
    public static ComplexColorCompat getComplexColorAttribute(TypedArray typedArray, XmlPullParser parser, Resources.Theme theme, String attributeName, int index, int defaultValue) {
        if (!hasAttribute(parser, attributeName)) {
            return ComplexColorFactory.createForColor(defaultValue);
        }
        TypedValue value = new TypedValue();
        typedArray.getValue(index, value);
        int type = value.type;
        // Inline colors, such as a #ff0000 literal stored with a color int type, are wrapped
        // directly without any resource lookup.
        if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return ComplexColorFactory.createForColor(value.data);
        }
        // Anything else is treated as a resource reference; if there is no resource id, 0 is
        // passed to inflate.
        ComplexColorCompat colorFromAttribute = ComplexColorCompat.inflate(
                typedArray.getResources(), typedArray.getResourceId(index, 0), theme);
        return colorFromAttribute == null ? ComplexColorFactory.createForColor(defaultValue)
                : colorFromAttribute;
    }

    public static float getFloatAttribute(TypedArray typedArray, XmlPullParser parser, String attributeName, int index, float defaultValue) {
        if (!hasAttribute(parser, attributeName)) {
            return defaultValue;
        }
        return typedArray.getFloat(index, defaultValue);
    }

    public static int getIntAttribute(TypedArray typedArray, XmlPullParser parser, String attributeName, int index, int defaultValue) {
        if (!hasAttribute(parser, attributeName)) {
            return defaultValue;
        }
        return typedArray.getInt(index, defaultValue);
    }

    public static int getResourceIdAttribute(TypedArray typedArray, XmlPullParser parser, String attributeName, int index, int defaultValue) {
        if (!hasAttribute(parser, attributeName)) {
            return defaultValue;
        }
        return typedArray.getResourceId(index, defaultValue);
    }

    public static String getStringAttribute(TypedArray typedArray, XmlPullParser parser, String attributeName, int index) {
        if (!hasAttribute(parser, attributeName)) {
            return null;
        }
        return typedArray.getString(index);
    }

    /**
     * Looks the attribute up by name in the Android resource namespace on the parser's current
     * tag.
     */
    public static boolean hasAttribute(XmlPullParser parser, String attributeName) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attributeName) != null;
    }

    /**
     * A null theme uses Resources.obtainAttributes, which applies no theme or style; otherwise the
     * theme resolves the set with no default style attribute and no default style resource.
     */
    public static TypedArray obtainStyledAttributes(Resources r, Resources.Theme theme, AttributeSet set, int[] attrs) {
        if (theme == null) {
            return r.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }
}
