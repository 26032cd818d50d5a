/*
 * Shows the guide one page at a time. onCreate reads the first page and the page count from the
 * intent, wires the navigation buttons to listener classes and calls fetchData. fetchData updates
 * the page label and the finish button and starts a ContentLoadCallback for that page. The static
 * helpers take the activity as an argument and change its views or its currentPage. showItems
 * rebuilds a page through addItem, which turns each ContentItem's string fields into text, image,
 * link, native ad and button views.
 */
package com.challenge.appquiz_III.yacinetv.Activities;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;
import com.challenge.appquiz_III.yacinetv.R;
import com.facebook.ads.NativeAd;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.items.ItemsAdapter;
import app.ui.ActionClickListener;
import app.ui.AdLoadCallback;
import app.ui.ContentLoadCallback;
import app.ui.ContentNavClickListener;
import app.ui.ContentNavToggleClickListener;
import app.ui.ContentNextPageAltClickListener;
import app.ui.ContentNextPageClickListener;
import app.ui.ContentRefreshClickListener;
import app.ui.ContentResetClickListener;
import app.ui.ContentStepClickListener;
import app.ui.NativeAdCallback;
import model.ContentItem;

/**
 * The guide's pages: page N is the document's "content"+N array; extraPosition (the item's
 * number) is the first page shown and extraSize (the item count) the last page.
 */
public class ActivityContent extends AppCompatActivity {

    /**
     * The loader gets this address for every page, with the page number sent alongside it as a
     * string.
     */
    public static final String CONTENT_URL = "http://content.example/data/list.php";
    /**
     * Static, so it counts every creation of this screen in the process, not just this instance's.
     */
    public static int openCount;
    public MyApplication app;
    public ScrollView scrollView;
    public LinearLayout itemsLayout;
    public View loadingView, errorView;
    public TextView pageText;
    public Button nextButton, previousButton, finishButton;
    /**
     * goToPreviousPage and goToNextPage keep currentPage between 1 and lastPage by clamping.
     */
    public int currentPage, lastPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        openCount++;
        app = (MyApplication) getApplicationContext();
        scrollView = findViewById(R.id.content_scroll);
        itemsLayout = findViewById(R.id.content_items);
        loadingView = findViewById(R.id.content_loading);
        errorView = findViewById(R.id.content_error);
        pageText = findViewById(R.id.content_page);
        nextButton = findViewById(R.id.content_next);
        previousButton = findViewById(R.id.content_previous);
        finishButton = findViewById(R.id.content_finish);

        // extraPosition arrives as a string and is parsed, while extraSize is an int that defaults
        // to the first page, so without it that page is the last one. For example, position "3"
        // with no size gives currentPage 3 and lastPage 3.
        currentPage = Integer.parseInt(getIntent().getStringExtra("extraPosition"));
        lastPage = getIntent().getIntExtra("extraSize", currentPage);

        previousButton.setOnClickListener(new ContentNavClickListener(this));
        nextButton.setOnClickListener(new ContentNextPageClickListener(this));
        findViewById(R.id.content_previous_top).setOnClickListener(new ContentNavToggleClickListener(this));
        findViewById(R.id.content_next_top).setOnClickListener(new ContentNextPageAltClickListener(this));
        findViewById(R.id.content_refresh).setOnClickListener(new ContentRefreshClickListener(this));
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Because setButtonEnabled also hides a disabled button, previous appears only after page
        // 1 and next only before the last page. At 3 of 3, previous shows and next is hidden.
        setButtonEnabled(this, previousButton, currentPage > 1);
        setButtonEnabled(this, nextButton, currentPage < lastPage);
        fetchData(currentPage);
    }

    @Override
    public void onResume() {
        super.onResume();
        RelativeLayout layout = findViewById(R.id.adView);
        try {
            app.showBanner(this, app.adNetwork, layout);
        } catch (Exception e) {
            // the banner is optional; failures are ignored
        }
    }

    public void fetchData(int page) {
        // Fills the guide_page format with the page and lastPage, for example page 2 of 5.
        pageText.setText(getString(R.string.guide_page, page, lastPage));
        // Finish shows only on the last page. At 5 of 5 it appears in the place that onCreate's
        // next button left empty.
        setButtonEnabled(this, finishButton, page >= lastPage);
        // The page number goes to the loader as a string, which selects that page's content array.
        new ContentLoadCallback(this, getApplicationContext(), CONTENT_URL, String.valueOf(page)).execute();
    }

    /** Called by ActionClickListener before it toasts that a link could not be opened. */
    public void onOpenFailed() {
        Log.w("ActivityContent", "link could not be opened on page " + currentPage);
    }

    public static void showItems(ActivityContent content, List<Object> items) {
        // Clears the previous page's views first, so a new page replaces the old one instead of
        // being appended to it.
        content.itemsLayout.removeAllViews();
        for (Object item : items) {
            // Every entry must be a ContentItem; anything else makes the cast throw
            // ClassCastException.
            content.addItem((ContentItem) item);
        }
    }

    public static void setLoading(ActivityContent content, boolean loading) {
        content.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        // Starting a load hides any earlier error. Ending one only hides the spinner and leaves
        // the error view to showLoadError.
        if (loading) {
            content.errorView.setVisibility(View.GONE);
        }
    }

    public static void showLoadError(ActivityContent content) {
        content.loadingView.setVisibility(View.GONE);
        // Removes the items of a stale page so the error view is shown on its own.
        content.itemsLayout.removeAllViews();
        content.errorView.setVisibility(View.VISIBLE);
    }

    public static void prepareNavigation(ActivityContent content) {
        // Only hides the error view; it neither changes the page nor starts a load.
        content.errorView.setVisibility(View.GONE);
    }

    public static void goToPreviousPage(ActivityContent content) {
        // Clamped at 1, so from page 1 it stays at 1. Only the number changes, and showing the
        // page takes a separate fetchData call.
        content.currentPage = Math.max(1, content.currentPage - 1);
    }

    public static void goToNextPage(ActivityContent content) {
        // Clamped at lastPage: at 5 of 5 it stays 5.
        content.currentPage = Math.min(content.lastPage, content.currentPage + 1);
    }

    /** A disabled button is also hidden, so finish takes next's place on the last page. */
    public static void setButtonEnabled(ActivityContent content, Button button, boolean enabled) {
        button.setEnabled(enabled);
        button.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Adds an item's views in order: text (a bullet when ordered, left its indent in dp), image,
     * link button, native ad slot, page buttons.
     */
    public void addItem(ContentItem item) {
        // One set of full-width, wrap-height parameters is shared by the text, the image and the
        // ad slot.
        LinearLayout.LayoutParams fill = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each part is checked on a string field, so an empty string means the part is absent. The
        // flags below must equal "true" exactly, and calling isEmpty and equals on them requires
        // every field to be non-null.
        if (!item.text.isEmpty()) {
            TextView text = new TextView(this);
            text.setText(item.order.equals("true") ? "\u2022 " + item.text : item.text);
            if (!item.left.isEmpty()) {
                // left is read as dp and scaled by the screen density. For example, "16" at
                // density 2.0 gives 32 px of left padding.
                text.setPadding(Math.round(Float.parseFloat(item.left)
                        * getResources().getDisplayMetrics().density), 0, 0, 0);
            }
            if (!item.textSize.isEmpty()) {
                // setTextSize(float) takes scaled pixels, so "18" means 18sp.
                text.setTextSize(Float.parseFloat(item.textSize));
            }
            if (!item.color.isEmpty()) {
                // The value is parsed by Color.parseColor, for example "#FF0000", and a string it
                // cannot parse throws IllegalArgumentException.
                text.setTextColor(Color.parseColor(item.color));
            }
            // style is matched by substring, so "bold italic" sets both bits and gives
            // BOLD_ITALIC, while any other text gives the normal style.
            int style = (item.style.contains("bold") ? Typeface.BOLD : 0)
                    | (item.style.contains("italic") ? Typeface.ITALIC : 0);
            text.setTypeface(null, style);
            // Any gravity other than "center" or "right" falls back to start alignment.
            text.setGravity(item.gravity.equals("center") ? Gravity.CENTER_HORIZONTAL
                    : item.gravity.equals("right") ? Gravity.END : Gravity.START);
            itemsLayout.addView(text, fill);
        }
        if (!item.imageUrl.isEmpty()) {
            ImageView image = new ImageView(this);
            image.setAdjustViewBounds(true);
            // Addresses starting with http, https included, are used as given. Any other value is
            // taken as a file name in the app's preview assets.
            String url = item.imageUrl.startsWith("http") ? item.imageUrl
                    : "file:///android_asset/preview/" + item.imageUrl;
            com.bumptech.glide.a_2.d(this).j(url).d(j3.k_2.a).t(image);
            itemsLayout.addView(image, fill);
        }
        if (item.linkEnabled.equals("true")) {
            Button link = new Button(this);
            link.setText(item.linkTitle);
            link.setOnClickListener(new ActionClickListener(this, item));
            itemsLayout.addView(link);
        }
        if (item.isNative.equals("true")) {
            FrameLayout slot = new FrameLayout(this);
            itemsLayout.addView(slot, fill);
            // The slot is added to the page before the ad loads, so a late ad still appears at
            // this item's place in the page.
            loadNativeAd(slot);
        }
        // These buttons inside the page use their own listeners, separate from the bottom
        // navigation buttons.
        if (item.showNextPreview.equals("true")) {
            LinearLayout row = new LinearLayout(this);
            Button previous = new Button(this);
            previous.setText(R.string.guide_previous);
            previous.setOnClickListener(new ContentResetClickListener(this));
            row.addView(previous);
            Button next = new Button(this);
            next.setText(R.string.guide_next);
            next.setOnClickListener(new ContentStepClickListener(this));
            row.addView(next);
            itemsLayout.addView(row);
        }
    }

    /** Fills a slot with one native ad of the app's network; "mix" picks one at random. */
    public void loadNativeAd(final FrameLayout slot) {
        // "mix" is decided again for each slot, so one page can show ads from both networks.
        String network = app.adNetwork;
        if (network.equalsIgnoreCase("mix")) {
            network = new Random().nextBoolean() ? "admob" : "facebook";
        }
        // Any other network name loads nothing, and the slot added by addItem stays empty.
        if (network.equalsIgnoreCase("admob")) {
            new e5.a_2(app.secondaryId, new e5.b_2.c_2() {
                @Override
                public void a(e5.b_2 ad) {
                    // The list's adapter binds the ad, so a page shows it as a list row does.
                    ItemsAdapter adapter = new ItemsAdapter(ActivityContent.this, Collections.<Object>singletonList(ad));
                    RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(slot, 1);
                    adapter.onBindViewHolder(holder, 0);
                    // The bound row's view is added to the slot that addItem placed in the page.
                    slot.addView(holder.itemView);
                }
            }, new AdLoadCallback(this)).a(new t4.c_2.a_2().a(), 1);
        } else if (network.equalsIgnoreCase("facebook")) {
            NativeAd ad = new NativeAd(this, app.tertiaryId);
            // The listener is set before loadAd, so it receives the outcome of this load.
            ad.setAdListener(new NativeAdCallback(this, slot, ad));
            ad.loadAd();
        }
    }
}
