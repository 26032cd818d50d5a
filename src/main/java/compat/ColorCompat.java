package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * A colour resource as an int, through androidx.core on every API level.
 */
public final class ColorCompat {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
