/*
 * Measures and lays out a BaseAdView holding one 300 by 50 child. The banner takes the child's
 * width and the exact height and centres the child. When the child is gone, it measures to zero.
 */
package g5;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerLayoutTest {
    @Test
    public void measuresAndCentresTheChild() {
        BaseAdView banner = new BaseAdView(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        banner.addView(child, new ViewGroup.LayoutParams(300, 50));

        banner.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(90, MeasureSpec.EXACTLY));
        assertEquals(300, banner.getMeasuredWidth());
        assertEquals(90, banner.getMeasuredHeight());

        banner.layout(0, 0, 320, 90);
        // Centred in 320 by 90, the left is (320 - 300) / 2 = 10, the top is (90 - 50) / 2 = 20
        // and the right is 10 + 300 = 310.
        assertEquals(10, child.getLeft());
        assertEquals(20, child.getTop());
        assertEquals(310, child.getRight());

        child.setVisibility(View.GONE);
        banner.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(90, MeasureSpec.AT_MOST));
        assertEquals(0, banner.getMeasuredWidth());
        assertEquals(0, banner.getMeasuredHeight());
    }
}
