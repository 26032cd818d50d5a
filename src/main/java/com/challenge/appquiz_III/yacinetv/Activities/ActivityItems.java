/*
 * Shows the guide's items in a RecyclerView, as a one-column list or a two-column grid depending
 * on a boolean resource. onCreate starts the load through ItemsFetchClickListener. The ad loaders
 * then choose the adapter: the AdMob path shows the items at once and inserts ads as they arrive,
 * while the Facebook path shows nothing until the ads manager answers. The nested handlers carry
 * the activity and the size to the adapters. Back opens a non-cancelable rate dialog instead of
 * leaving.
 */
package com.challenge.appquiz_III.yacinetv.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;
import com.challenge.appquiz_III.yacinetv.R;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;

import java.util.List;
import java.util.Random;

import app.items.GridItemsAdapter;
import app.items.ItemsAdapter;
import app.items.NativeAdsAdapter;
import app.items.NativeAdsGridAdapter;
import app.ui.ItemsCloseClickListener;
import app.ui.ItemsFetchClickListener;
import app.ui.ItemsFinishClickListener;
import app.ui.ItemsRateClickListener;

/**
 * The guide's item list: ItemsFetchClickListener fetches it (also on retry), ItemsAdCallback
 * hands it to the ad loader of the app's network, which shows it as a list or, where
 * R.bool.guide_grid says so, as a grid.
 */
public class ActivityItems extends AppCompatActivity {

    /** Items between two AdMob native ads; Facebook's adapters space their own ads. */
    public static final int AD_INTERVAL = 3;
    /**
     * Number of ads the NativeAdsManager is asked for in each load.
     */
    public static final int FACEBOOK_ADS = 5;
    /**
     * Static, so it counts content opens across every instance in the process.
     */
    public static int clickCount;
    public MyApplication app;
    public AlertDialog rateDialog;
    public RecyclerView recyclerView;
    public View loadingView, failureView;
    /**
     * Set once in onCreate. The grid flag picks both the layout manager and which adapters the
     * loaders build.
     */
    public boolean grid;
    /**
     * Counts the ads inserted during the current load and fixes the index of the next one.
     */
    public int admobAds;

    /**
     * Holds the activity and the size passed with the items; showItems sets it as the list
     * adapter's listener.
     */
    public static class ListItemClickHandler implements ItemsAdapter.ItemsAdapterListener {
        public final ActivityItems activity;
        public final int size;

        public ListItemClickHandler(ActivityItems activity, int size) {
            this.activity = activity;
            this.size = size;
        }
    }

    /**
     * The grid counterpart of ListItemClickHandler, set as the listener in grid mode by showItems.
     */
    public static class GridItemClickHandler implements GridItemsAdapter.GridAdapterListener {
        public final ActivityItems activity;
        public final int size;

        public GridItemClickHandler(ActivityItems activity, int size) {
            this.activity = activity;
            this.size = size;
        }
    }

    /**
     * Set as the listener of the native-ads list adapter once the ads manager has loaded.
     */
    public static class NativeListItemClickHandler implements NativeAdsAdapter.NativeAdsAdapterListener {
        public final ActivityItems activity;
        public final int size;

        public NativeListItemClickHandler(ActivityItems activity, int size) {
            this.activity = activity;
            this.size = size;
        }
    }

    /**
     * Set as the listener of the native-ads grid adapter once the ads manager has loaded.
     */
    public static class NativeGridItemClickHandler implements NativeAdsGridAdapter.NativeAdsGridAdapterListener {
        public final ActivityItems activity;
        public final int size;

        public NativeGridItemClickHandler(ActivityItems activity, int size) {
            this.activity = activity;
            this.size = size;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_items);
        app = (MyApplication) getApplicationContext();
        recyclerView = findViewById(R.id.items_list);
        loadingView = findViewById(R.id.items_loading);
        failureView = findViewById(R.id.items_failure);
        grid = getResources().getBoolean(R.bool.guide_grid);
        // Grid mode uses two columns.
        recyclerView.setLayoutManager(grid ? new GridLayoutManager(this, 2) : new LinearLayoutManager(this));

        ItemsFetchClickListener fetch = new ItemsFetchClickListener(this);
        // The retry button reuses the same listener object that starts the first load.
        findViewById(R.id.items_retry).setOnClickListener(fetch);
        findViewById(R.id.items_back).setOnClickListener(new ItemsFinishClickListener(this));
        // The first load is the same fetch that the retry button starts.
        fetch.onClick(recyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is requested on every resume, not only on creation, with the app's network
        // name and this container.
        RelativeLayout layout = findViewById(R.id.adView);
        try {
            app.showBanner(this, app.adNetwork, layout);
        } catch (Exception e) {
            // the banner is optional; failures are ignored
        }
    }

    public void setLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        // A new load hides the failure view left by an earlier attempt.
        if (loading) {
            failureView.setVisibility(View.GONE);
        }
    }

    /** Shows the items at once, then puts one AdMob native ad after every AD_INTERVAL items. */
    public void loadAdmobAds(String adUnitId, final List<Object> items, int size) {
        // The items are visible before any ad arrives. Ads are then inserted into this same list
        // object, which the adapter shows.
        final RecyclerView.Adapter<?> adapter = showItems(items, size);
        // Reset for each load, so ad positions start from the top again.
        admobAds = 0;
        // The count passed with the request is size / AD_INTERVAL, so 10 items give 3, because
        // integer division drops a partial group.
        new e5.a_2(adUnitId, new e5.b_2.c_2() {
            @Override
            public void a(e5.b_2 ad) {
                // Ad n, counted from 0, goes to index n*(AD_INTERVAL+1)+AD_INTERVAL, which gives
                // 3, 7, 11 and leaves three items before each ad once earlier ads are counted.
                // Math.min appends the ad at the end when the list is shorter.
                items.add(Math.min(items.size(), admobAds++ * (AD_INTERVAL + 1) + AD_INTERVAL), ad);
                // Rebinds every row, so each click listener holds its row's new position.
                adapter.notifyDataSetChanged();
            }
        }, null).a(new t4.c_2.a_2().a(), size / AD_INTERVAL);
    }

    /** Shows the items with Facebook native ads once they loaded, or without ads if they failed. */
    public void loadFacebookAds(String placementId, final List<Object> items, final int size) {
        // Asks the manager for FACEBOOK_ADS ads from the given placement.
        final NativeAdsManager manager = new NativeAdsManager(this, placementId, FACEBOOK_ADS);
        manager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {
                // Until this callback or onAdError runs, the loading view stays up and no adapter
                // is set.
                setLoading(false);
                if (grid) {
                    NativeAdsGridAdapter adapter = new NativeAdsGridAdapter(ActivityItems.this, items, manager);
                    adapter.listener = new NativeGridItemClickHandler(ActivityItems.this, size);
                    recyclerView.setAdapter(adapter);
                } else {
                    NativeAdsAdapter adapter = new NativeAdsAdapter(ActivityItems.this, items, manager);
                    adapter.listener = new NativeListItemClickHandler(ActivityItems.this, size);
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onAdError(AdError adError) {
                // showItems also hides the loading view and installs the plain adapter.
                showItems(items, size);
            }
        });
        // The listener is attached before loadAds, so both outcomes reach it.
        manager.loadAds();
    }

    /** Like the banners' "mix": each load picks AdMob or Facebook at random. */
    public static void loadMixedAds(ActivityItems activity, String admobId, String facebookId,
                                    List<Object> items, int size) {
        // Decided anew on every call, so a retry can switch networks.
        if (new Random().nextBoolean()) {
            activity.loadAdmobAds(admobId, items, size);
        } else {
            activity.loadFacebookAds(facebookId, items, size);
        }
    }

    /**
     * Returns the adapter so loadAdmobAds can notify it when ads are added to the items list.
     */
    public RecyclerView.Adapter<?> showItems(List<Object> items, int size) {
        setLoading(false);
        if (grid) {
            GridItemsAdapter adapter = new GridItemsAdapter(this, items);
            adapter.listener = new GridItemClickHandler(this, size);
            recyclerView.setAdapter(adapter);
            return adapter;
        }
        ItemsAdapter adapter = new ItemsAdapter(this, items);
        adapter.listener = new ListItemClickHandler(this, size);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    public static void onItemsLoadFailed(ActivityItems activity) {
        // Hides the spinner and shows the failure view.
        activity.loadingView.setVisibility(View.GONE);
        activity.failureView.setVisibility(View.VISIBLE);
    }

    public static void onContentOpened(ActivityItems activity) {
        // Increments the counter shared by every instance.
        clickCount++;
    }

    /** Closes the rate dialog so it does not outlive the finishing screen. */
    public static void prepareExit(ActivityItems activity) {
        // rateDialog stays null until back has been pressed at least once.
        if (activity.rateDialog != null) {
            activity.rateDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never calls super, so pressing it only builds and shows the rate dialog.
        View v = getLayoutInflater().inflate(R.layout.dialog_rate, null);
        // Not cancelable, so back presses and outside touches do not dismiss it.
        rateDialog = new AlertDialog.Builder(this).setView(v).setCancelable(false).create();
        v.findViewById(R.id.rate_me).setOnClickListener(new ItemsRateClickListener(this));
        v.findViewById(R.id.rate_no).setOnClickListener(new ItemsCloseClickListener(this));
        rateDialog.show();
    }
}
