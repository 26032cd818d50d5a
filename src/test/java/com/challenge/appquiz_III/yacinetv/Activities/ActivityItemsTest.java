/*
 * Tests the guide's item list and supplies helpers the content-page tests reuse: app starts the
 * application through the inherited start and sets its ad network, waitFor alternates running the
 * main looper with sleeping the test thread so background loads can finish, and openList opens the
 * list once rows appear. The tests cover rows with images and ads for each network in a portrait
 * list and a landscape grid, the positions of native ad slots among items, and the failure view
 * and retry when the server can't be reached.
 */
package com.challenge.appquiz_III.yacinetv.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;
import com.challenge.appquiz_III.yacinetv.R;
import com.facebook.ads.NativeAdsManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import ads.ServedApp;
import app.items.NativeAdsAdapter;
import app.items.NativeAdsGridAdapter;
import holders.ItemViewHolder;
import holders.NativeAdViewHolder;
import holders.UnifiedAdViewHolder;
import model.ContentItem;
import server.GuideServer;

public class ActivityItemsTest extends ServedApp {

    /** Starts the app with its ad configuration and then uses the given network. */
    static MyApplication app(String network) {
        MyApplication app = start();
        app.adNetwork = network;
        return app;
    }

    /** Lets the app's background tasks and the main looper run until done, 10 s at most. */
    static void waitFor(BooleanSupplier done) {
        // Each of at most 500 rounds advances the main looper's clock by 20 ms and then parks this
        // thread for 20 ms of real time, letting threads outside the looper progress; the
        // condition is checked before every round and once more in the assert.
        for (int n = 0; n < 500 && !done.getAsBoolean(); n++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            LockSupport.parkNanos(20_000_000);
        }
        assertTrue(done.getAsBoolean());
    }

    static ActivityItems openList() {
        ActivityItems activity = Robolectric.buildActivity(ActivityItems.class).setup().get();
        waitFor(() -> activity.recyclerView.getChildCount() > 1);
        return activity;
    }

    @Test
    public void listShowsItemsWithImagesAndAdsOfEachNetworkInListAndGrid() {
        // Six runs, both orientations for each of three networks; qualifiers are set before the
        // app and activity are built so the list is laid out for them, as a grid only in
        // landscape.
        for (String qualifiers : new String[] {"+port", "+land"}) {
            for (String network : new String[] {"admob", "facebook", "mix"}) {
                RuntimeEnvironment.setQualifiers(qualifiers);
                app(network);
                RecyclerView list = openList().recyclerView;
                assertEquals(qualifiers.equals("+land"), list.getLayoutManager() instanceof GridLayoutManager);
                waitFor(() -> showsItemWithImageAndAd(list));
            }
        }
    }

    static boolean showsItemWithImageAndAd(RecyclerView list) {
        boolean item = false, ad = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder row = (ItemViewHolder) holder;
                // A row counts only once its title has text and its preview image has a drawable,
                // so the wait also covers image loading.
                item |= row.titleText.length() > 0 && row.previewImage.getDrawable() != null;
            }
            // Either holder type counts as an ad, which lets one check serve every network in the
            // loop above.
            ad |= holder instanceof UnifiedAdViewHolder || holder instanceof NativeAdViewHolder;
        }
        return item && ad;
    }

    @Test
    public void facebookAdSlotsLeaveEveryItemShownAndHoldTheirOwnAd() {
        app("facebook");
        ActivityItems activity = openList();
        // Loaded and then idled so whatever its load posts to the main looper has run before the
        // adapters take ads from it.
        NativeAdsManager loaded = new NativeAdsManager(activity, "native", ActivityItems.FACEBOOK_ADS);
        loaded.loadAds();
        shadowOf(Looper.getMainLooper()).idle();
        // A manager that has not loaded hands out no ads.
        NativeAdsManager empty = new NativeAdsManager(activity, "native", ActivityItems.FACEBOOK_ADS);
        // For sizes 2, 4 and 7, both adapters with either manager must show every title once and
        // in order.
        for (int size : new int[] {2, 4, 7}) {
            List<Object> items = items(size);
            List<String> titles = new ArrayList<>();
            for (Object item : items) {
                titles.add(((ContentItem) item).title);
            }
            for (NativeAdsManager manager : new NativeAdsManager[] {loaded, empty}) {
                assertEquals(titles, shownTitles(activity.recyclerView, new NativeAdsAdapter(activity, items, manager)));
                assertEquals(titles, shownTitles(activity.recyclerView, new NativeAdsGridAdapter(activity, items, manager)));
            }
        }

        // The second ad slot binds first, as after a scroll: each slot keeps an ad of its own.
        NativeAdsAdapter adapter = new NativeAdsAdapter(activity, items(4), loaded);
        bind(activity.recyclerView, adapter, adapter.getAdInterval());
        bind(activity.recyclerView, adapter, 0);
        assertNotNull(adapter.loadedAds.get(0));
        assertNotSame(adapter.loadedAds.get(0), adapter.loadedAds.get(1));
    }

    static List<Object> items(int size) {
        List<Object> items = new ArrayList<>();
        // Numbering starts at 1, so titles run Item 1 to Item size, all sharing one image name.
        for (int i = 1; i <= size; i++) {
            items.add(new ContentItem("item1.png", "Item " + i, String.valueOf(i)));
        }
        return items;
    }

    static RecyclerView.ViewHolder bind(RecyclerView parent, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position) {
        // Creates a holder of the type the adapter gives that position and binds it directly,
        // outside any layout pass, so positions can be bound in any order.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** Binds every position in turn; the titles of the item rows, in order. */
    static List<String> shownTitles(RecyclerView parent, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        int count = adapter.getItemCount();
        List<String> titles = new ArrayList<>();
        for (int position = 0; position < count; position++) {
            RecyclerView.ViewHolder holder = bind(parent, adapter, position);
            if (holder instanceof ItemViewHolder) {
                titles.add(((ItemViewHolder) holder).titleText.getText().toString());
            }
        }
        // Binding the ad slots leaves the count as it was.
        assertEquals(count, adapter.getItemCount());
        return titles;
    }

    @Test
    public void unreachableServerWithNoCacheShowsFailureAndRetryLoads() throws Exception {
        MyApplication app = app("admob");
        // Deleting the saved data file leaves no cached copy for the list to fall back on.
        new File(app.getFilesDir(), "motyaData.json").delete();
        GuideServer.stop();
        // Binding a server socket to port 0 picks a free port; closing it at the end of the try
        // leaves nothing listening there, so requests sent through the proxy set here cannot
        // connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        ActivityItems activity = Robolectric.buildActivity(ActivityItems.class).setup().get();
        waitFor(() -> activity.failureView.getVisibility() == View.VISIBLE);
        assertNull(activity.recyclerView.getAdapter());

        GuideServer.start(0);
        activity.findViewById(R.id.items_retry).performClick();
        waitFor(() -> activity.recyclerView.getChildCount() > 3);
        assertEquals(View.GONE, activity.failureView.getVisibility());
    }
}
