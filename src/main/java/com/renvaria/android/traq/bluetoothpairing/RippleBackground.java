/*
 * Fades the whole layout, children included, between full and 40% opacity in an endless
 * back-and-forth.
 */
package com.renvaria.android.traq.bluetoothpairing;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The pulsing backdrop of the search screen.
 */
public class RippleBackground extends RelativeLayout {

    private ObjectAnimator animator;

    public RippleBackground(Context context) {
        super(context);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startRippleAnimation() {
        // Built once and reused. Each fade takes 1000 ms and REVERSE plays it back, so a full
        // pulse lasts two seconds.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0.4f);
            animator.setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
        }
        animator.start();
    }
}
