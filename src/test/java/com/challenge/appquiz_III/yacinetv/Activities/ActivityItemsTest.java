package com.challenge.appquiz_III.yacinetv.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;
import com.challenge.appquiz_III.yacinetv.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import ads.ServedApp;
import holders.ItemViewHolder;
import holders.NativeAdViewHolder;
import holders.UnifiedAdViewHolder;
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
                item |= row.titleText.length() > 0 && row.previewImage.getDrawable() != null;
            }
            ad |= holder instanceof UnifiedAdViewHolder || holder instanceof NativeAdViewHolder;
        }
        return item && ad;
    }

    @Test
    public void unreachableServerWithNoCacheShowsFailureAndRetryLoads() throws Exception {
        MyApplication app = app("admob");
        new File(app.getFilesDir(), "motyaData.json").delete();
        GuideServer.stop();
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
