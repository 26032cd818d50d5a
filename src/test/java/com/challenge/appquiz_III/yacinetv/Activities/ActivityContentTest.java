/*
 * Opens the guide's content page as a click on a list row does, then checks how the page lays out
 * its items, how the paging, top and refresh buttons move between pages 1 and 4, and which intent
 * each kind of link button starts. waitForTitle leans on the looper-and-sleep loop from
 * ActivityItemsTest so background loading can finish before a page is read.
 */
package com.challenge.appquiz_III.yacinetv.Activities;

import static com.challenge.appquiz_III.yacinetv.Activities.ActivityItemsTest.app;
import static com.challenge.appquiz_III.yacinetv.Activities.ActivityItemsTest.openList;
import static com.challenge.appquiz_III.yacinetv.Activities.ActivityItemsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.challenge.appquiz_III.yacinetv.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import ads.ServedApp;
import model.ContentItem;

public class ActivityContentTest extends ServedApp {

    /** Opens the page of the list's row at the given position, as a click on it does. */
    static ActivityContent openPage(int row) {
        // The row's holder exists only once the list is laid out, which openList waits for; the
        // click only records the intent, from which the page is then built.
        app("admob");
        ActivityItems list = openList();
        list.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(ActivityContent.class, intent).setup().get();
    }

    static void waitForTitle(ActivityContent page, String title) {
        // The first child is cast to TextView, so a page led by any other view fails with a cast
        // error instead of timing out.
        waitFor(() -> page.itemsLayout.getChildCount() > 0
                && ((TextView) page.itemsLayout.getChildAt(0)).getText().toString().equals(title));
    }

    static Button link(ActivityContent page, String title) {
        // Returns the first button whose text matches exactly, or fails the test with the title as
        // message.
        for (int i = 0; i < page.itemsLayout.getChildCount(); i++) {
            View view = page.itemsLayout.getChildAt(i);
            if (view instanceof Button && ((Button) view).getText().toString().equals(title)) {
                return (Button) view;
            }
        }
        throw new AssertionError(title);
    }

    @Test
    public void pageShowsItsItems() {
        ActivityContent page = openPage(0);
        waitForTitle(page, "Getting started");
        TextView title = (TextView) page.itemsLayout.getChildAt(0);
        assertEquals(Typeface.BOLD, title.getTypeface().getStyle());
        assertEquals(0xFF3F51B5, title.getCurrentTextColor());
        // Across all views, an image needs its drawable set and the ad flag needs a frame layout
        // holding at least one child.
        boolean image = false, ad = false;
        for (int i = 0; i < page.itemsLayout.getChildCount(); i++) {
            View view = page.itemsLayout.getChildAt(i);
            image |= view instanceof ImageView && ((ImageView) view).getDrawable() != null;
            ad |= view instanceof FrameLayout && ((FrameLayout) view).getChildCount() > 0;
        }
        assertTrue(image && ad);
    }

    @Test
    public void buttonsPageBetweenFirstAndLastPage() {
        ActivityContent page = openPage(0);
        waitForTitle(page, "Getting started");
        assertEquals(View.GONE, page.previousButton.getVisibility());
        // Page n's heading is titles[n - 1], so the loops below check each page they reach.
        String[] titles = {"Getting started", "Useful links", "Companion app", "Tips and tricks"};
        for (int n = 2; n <= 4; n++) {
            page.nextButton.performClick();
            waitForTitle(page, titles[n - 1]);
        }
        assertEquals(4, page.currentPage);
        assertEquals(View.GONE, page.nextButton.getVisibility());
        assertEquals(View.VISIBLE, page.finishButton.getVisibility());
        // The top next button on page 4, like the top previous button on page 1 below, leaves the
        // page number unchanged.
        page.findViewById(R.id.content_next_top).performClick();
        assertEquals(4, page.currentPage);
        for (int n = 3; n >= 1; n--) {
            page.previousButton.performClick();
            waitForTitle(page, titles[n - 1]);
        }
        assertEquals(View.GONE, page.previousButton.getVisibility());
        assertEquals(View.GONE, page.finishButton.getVisibility());
        page.findViewById(R.id.content_previous_top).performClick();
        assertEquals(1, page.currentPage);
        // Clearing the views first makes the wait below prove that refresh drew page 1 again
        // rather than passing on the old views.
        page.itemsLayout.removeAllViews();
        page.findViewById(R.id.content_refresh).performClick();
        waitForTitle(page, "Getting started");
        assertEquals(1, page.currentPage);
        page.finishButton.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void webAndInstalledPackageLinksOpen() {
        ActivityContent page = openPage(1);
        waitForTitle(page, "Useful links");
        // The shadow package manager resolves only what is registered; with no browser for this
        // intent the same click toasts, as the last test shows.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/guide"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(page.getPackageManager()).addResolveInfoForIntent(web, browser);
        link(page, "Open the web page").performClick();
        assertEquals(web.getData(), shadowOf(page).getNextStartedActivity().getData());

        page.nextButton.performClick();
        waitForTitle(page, "Companion app");
        // The companion link on page 3 starts the app's own splash screen through an explicit
        // component.
        link(page, "Open the app").performClick();
        Intent app = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivitySplash.class.getName(), app.getComponent().getClassName());

        // A www address opens as http; a package with no launchable activity, its store page.
        Intent www = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com/guide"));
        shadowOf(page.getPackageManager()).addResolveInfoForIntent(www, browser);
        PackageInfo noLauncher = new PackageInfo();
        noLauncher.packageName = "com.example.nolauncher";
        shadowOf(page.getPackageManager()).installPackage(noLauncher);
        // Two items passed straight to showItems come out as buttons labelled www and store,
        // targeting an address with no scheme and the installed package.
        ActivityContent.showItems(page, Arrays.asList(
                new ContentItem("", "", "false", "16", "#212121", "normal", "left", "0", "true", "www", "www.example.com/guide", "false", "false"),
                new ContentItem("", "", "false", "16", "#212121", "normal", "left", "0", "true", "store", noLauncher.packageName, "false", "false")));
        link(page, "www").performClick();
        assertEquals(www.getData(), shadowOf(page).getNextStartedActivity().getData());
        link(page, "store").performClick();
        assertEquals(Uri.parse("market://details?id=com.example.nolauncher"), shadowOf(page).getNextStartedActivity().getData());
    }

    @Test
    public void linkThatCannotOpenToasts() {
        ActivityContent page = openPage(1);
        waitForTitle(page, "Useful links");
        // Nothing is registered to resolve the link here, so no activity starts.
        link(page, "Open the web page").performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals("Retry", ShadowToast.getTextOfLatestToast());
    }
}
