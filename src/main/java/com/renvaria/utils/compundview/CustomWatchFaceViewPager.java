package com.renvaria.utils.compundview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of watch faces: the pages beside the current one shrink when animation is on, and fade
 * by the fade factor when fading is on.
 */
public class CustomWatchFaceViewPager extends ViewPager {

    public boolean animationEnabled;
    public boolean fadeEnabled;
    public float fadeFactor;

    public CustomWatchFaceViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, this::transformPage);
    }

    private void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = animationEnabled ? 1f - 0.2f * distance : 1f;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(fadeEnabled ? 1f - fadeFactor * distance : 1f);
    }

    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
    }

    public void setFadeFactor(float fadeFactor) {
        this.fadeFactor = fadeFactor;
    }
}
