/*
 * Keeps a MaterialCardView's stroke in step with its foreground and its content padding. Stroke
 * color and width come from style attributes or from the setters. Each change rebuilds the
 * foreground drawable, and a width change also shifts the content padding, using
 * appliedStrokeWidth to take out the old width before adding the new.
 */
package unnamed;

import com.google.android.material.R;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.material.card.MaterialCardView;

public class CardStrokeHelper {

    public final MaterialCardView card;

    public int strokeColor;
    public int strokeWidth;

    // Stroke width already included in the card's content padding.
    private int appliedStrokeWidth;

    public CardStrokeHelper(MaterialCardView card) {
        this.card = card;
    }

    public final void applyContentPadding() {
        // Swaps the old stroke width for the new one on every side; e.g. padding 16 with 4 applied
        // and a new width of 2 gives 16 - 4 + 2 = 14, and calling again with the same width leaves
        // it at 14.
        int startPadding = card.getContentPaddingLeft() - appliedStrokeWidth + strokeWidth;
        int topPadding = card.getContentPaddingTop() - appliedStrokeWidth + strokeWidth;
        int endPadding = card.getContentPaddingRight() - appliedStrokeWidth + strokeWidth;
        int bottomPadding = card.getContentPaddingBottom() - appliedStrokeWidth + strokeWidth;

        card.setContentPadding(startPadding, topPadding, endPadding, bottomPadding);
        appliedStrokeWidth = strokeWidth;
    }

    public final Drawable createStrokeDrawable() {
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(card.getRadius());
        // -1 means no stroke color was set
        if (strokeColor != -1) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    public int getStrokeColor() {
        return this.strokeColor;
    }

    public int getStrokeWidth() {
        return this.strokeWidth;
    }

    public void readStyleAttributes(final TypedArray a) {
        // Both values are read before the foreground and padding updates below, which use them; a
        // missing attribute gives -1 (no stroke drawn) and width 0.
        this.strokeColor = a.getColor(R.styleable.MaterialCardView_strokeColor, -1);
        this.strokeWidth = a.getDimensionPixelSize(R.styleable.MaterialCardView_strokeWidth, 0);

        updateForeground();
        applyContentPadding();
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        // Only the drawable changes here, because the padding depends on width alone.
        updateForeground();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateForeground();
        applyContentPadding();
    }

    public void updateForeground() {
        card.setForeground(createStrokeDrawable());
    }

}
