/*
 * Stand-in for the loading-button library's CircularProgressButton (br.com.simplepass:loading-button-android),
 * which is not served: a plain button that keeps its loading state and shows the done icon. Only
 * the members the app calls.
 */
package br.com.simplepass.loadingbutton.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CircularProgressButton extends AppCompatButton {

    private boolean loading;
    private CharSequence initialText;
    private Drawable initialBackground;

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the button as busy: no text, no clicks, until done or reverted.
     */
    public void startAnimation() {
        if (loading) {
            return;
        }
        loading = true;
        initialText = getText();
        initialBackground = getBackground();
        setText("");
        setClickable(false);
    }

    /**
     * Ends the busy state showing the bitmap on the fill colour.
     */
    public void doneLoadingAnimation(int fillColor, Bitmap bitmap) {
        setBackground(new ColorDrawable(fillColor));
        setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), bitmap), null, null);
    }

    /**
     * Back to how the button was before startAnimation.
     */
    public void revertAnimation() {
        if (!loading) {
            return;
        }
        loading = false;
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        setBackground(initialBackground);
        setText(initialText);
        setClickable(true);
    }
}
