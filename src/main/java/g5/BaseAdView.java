/*
 * Measures and places one ad view centred inside this group. onMeasure takes its size from child
 * 0, or from the ad size when that child is missing or GONE. onLayout then centres the same child
 * 0 in the space it was given.
 */
package g5;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import t4.d_2;

/**
 * Only the first child is measured and placed, so any later children get no size or position from
 * this class.
 */
public final class BaseAdView extends ViewGroup {
    @RecentlyNonNull
    public t4.a_2 getAdListener() {
        throw null;
    }

    @RecentlyNullable
    public d_2 getAdSize() {
        throw null;
    }

    @RecentlyNonNull
    public String getAdUnitId() {
        throw null;
    }

    /**
     * Centres the first child. Example: a 320-wide parent with a 300-wide child gives childLeft
     * 10.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Positions are relative to this view, so the usable width and height are right - left and
        // bottom - top, not the raw coordinates.
        View child = getChildAt(0);
        if (child != null && child.getVisibility() != GONE) {
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // Integer division rounds an odd leftover down: a 321-wide parent with a 300-wide
            // child gives 10, leaving 11 on the right. A child wider than the parent gets a
            // negative offset, e.g. 300 - 320 gives -10, so it overflows equally on both sides.
            int childLeft = (right - left - width) / 2;
            int childTop = (bottom - top - height) / 2;
            child.layout(childLeft, childTop, childLeft + width, childTop + height);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no child, or a GONE one, the size comes from the ad size. A NullPointerException
        // from getAdSize is swallowed, leaving 0x0.
        d_2 adSize = null;
        int width;
        int height;
        // This is the same child index as onLayout, so the size measured here is the size that
        // onLayout centres.
        View child = this.getChildAt(0);
        if (child == null || child.getVisibility() == GONE) {
            try {
                adSize = this.getAdSize();
            } catch (NullPointerException e) {
            }
            if (adSize != null) {
                Context context = this.getContext();
                width = adSize.d(context);
                height = adSize.b(context);
            } else {
                width = 0;
                height = 0;
            }
        } else {
            // measureChild derives the child's specs from this view's specs minus its padding, so
            // the child's measured size already fits inside that padding.
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        }
        // Suggested minimums are applied first. resolveSize then fits the result to the parent's
        // measure specs.
        width = Math.max(width, this.getSuggestedMinimumWidth());
        height = Math.max(height, this.getSuggestedMinimumHeight());
        // resolveSize keeps the wanted size under UNSPECIFIED and takes the given size under
        // EXACTLY. Under AT_MOST it takes the smaller of the two: wanting 320 against AT_MOST 300
        // gives 300, and against EXACTLY 400 gives 400.
        this.setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
    }

    public void setAdListener(@RecentlyNonNull t4.a_2 adListener) {
        throw null;
    }

    public void setAdSize(@RecentlyNonNull d_2 adSize) {
        throw null;
    }

    public void setAdUnitId(@RecentlyNonNull String adUnitId) {
        throw null;
    }

    /**
     * There is no constructor taking an AttributeSet, so the view is built in code with a context
     * only and not inflated from a layout file.
     */
    protected BaseAdView(Context context) {
        super(context);
    }
}
