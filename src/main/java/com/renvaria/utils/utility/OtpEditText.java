/*
 * Subclasses AppCompatEditText without adding behaviour; each of its three constructors forwards
 * its arguments unchanged to the matching superclass constructor, so layout inflation and styles
 * work as usual.
 */
package com.renvaria.utils.utility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The field the one-time code is typed into.
 */
public class OtpEditText extends AppCompatEditText {

    public OtpEditText(Context context) {
        super(context);
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
