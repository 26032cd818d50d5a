package com.challenge.appquiz_III.yacinetv.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The clickable icons of the main and settings screens.
 */
public class ImageViews extends ImageView {
    public ImageViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
