package com.challenge.appquiz_III.yacinetv.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The background layer behind the main and settings screens.
 */
public class Particles extends View {
    public Particles(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
