package app.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.challenge.appquiz_III.yacinetv.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import holders.ItemViewHolder;
import holders.NativeAdViewHolder;
import model.ContentItem;
import app.ui.TextAppender;
import util.StringBuilderHelper;

/**
 * List adapter that interleaves ContentItem rows with Facebook native ads taken from adsManager;
 * loadedAds caches the ads handed out so far by their slot.
 */
public class NativeAdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public NativeAdsAdapterListener listener;
    public Context context;
    public List<Object> items;
    public ItemViewHolder holder;
    public NativeAdsManager adsManager;
    public Map<Integer, NativeAd> loadedAds;
    public ContentItem currentItem;
    public String previewUrl;

    public interface NativeAdsAdapterListener {

    }

    public NativeAdsAdapter(Context context, List<Object> items, NativeAdsManager adsManager) {
        this.context = context;
        this.items = items;
        this.adsManager = adsManager;
        loadedAds = new HashMap<>();
    }


    /**
     * Every ad slot counts, loaded or not: each leads a run of interval - 1 items, so the total
     * stays the same while slots bind and no item is pushed past the end.
     */
    @Override
    public int getItemCount() {
        return (items.size() + (items.size() + getAdInterval() - 2) / (getAdInterval() - 1));
    }


    /**
     * Position 0 and every multiple of the interval are ad slots; for example, 10 items give an
     * interval of 5 and ads at 0, 5 and 10.
     */
    @Override
    public int getItemViewType(int position) {
        return (position % getAdInterval() == 0 ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() != 1) {
            this.holder = ((ItemViewHolder) holder);
            // Content index once the ad slots before this position are skipped
            int tempPos = position - (position / getAdInterval()) - 1;
            // For example, with an interval of 5, position 7 has ad slots 0 and 5 before it: 7 - 1
            // - 1 = 5.
            currentItem = (ContentItem) items.get(tempPos);
            previewUrl = "file:///android_asset/preview/" + currentItem.previewUrl;

            TextAppender.appendAndShow(StringBuilderHelper.newBuilder(""), currentItem.title, this.holder.titleText);
            TextAppender.appendAndShow(StringBuilderHelper.newBuilder(""), currentItem.number, this.holder.numberText);

            // tempPos is passed, so the click listener indexes items directly.
            this.holder.openView.setOnClickListener(new NativeAdsClickListener(this, tempPos));
            this.holder.secondaryView.setOnClickListener(new NativeAdsAdClickListener(this));

            if (currentItem.previewUrl.startsWith("http")) {
                com.bumptech.glide.a_2.d(context).j(currentItem.previewUrl).d(j3.k_2.a).t(this.holder.previewImage);
            } else {
                com.bumptech.glide.a_2.d(context).j(previewUrl).d(j3.k_2.a).t(this.holder.previewImage);
            }
        } else {
            NativeAd currentAd;
            // Ad slot n is position / interval; an ad already cached for that slot is reused, so a
            // rebind shows the same ad.
            if (loadedAds.containsKey(position / getAdInterval()))
                currentAd = loadedAds.get(position / getAdInterval());
            else {
                currentAd = null;
                try {
                    // An invalidated ad is neither shown nor cached, so the next bind of this slot
                    // asks the manager again; an exception or a null from nextNativeAd leaves
                    // currentAd null.
                    currentAd = (adsManager.nextNativeAd());
                    if (!currentAd.isAdInvalidated()) {
                        loadedAds.put(position / getAdInterval(), currentAd);
                    } else {
                        currentAd = null;
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
            NativeAdViewHolder adHolder = ((NativeAdViewHolder) holder);
            // Cleared before the null check so a recycled holder drops the previous ad's options
            // view.
            adHolder.adChoicesContainer.removeAllViews();

            if (currentAd == null)
                return;
            adHolder.advertiserNameText.setText(currentAd.getAdvertiserName());
            adHolder.bodyText.setText(currentAd.getAdBodyText());
            adHolder.socialContextText.setText(currentAd.getAdSocialContext());
            adHolder.sponsoredLabel.setText("Sponsored");
            adHolder.callToActionButton.setText(currentAd.getAdCallToAction());
            adHolder.callToActionButton.setVisibility(
                    currentAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

            // Add the AdOptionsView
            AdOptionsView adOptionsView = new AdOptionsView(context, currentAd, adHolder.adLayout);
            adHolder.adChoicesContainer.removeAllViews();
            // Index 0 places the options view first in the container.
            adHolder.adChoicesContainer.addView(adOptionsView, 0);

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(adHolder.iconView);
            clickableViews.add(adHolder.mediaView);
            clickableViews.add(adHolder.callToActionButton);

            // Register the icon, media and CTA views to listen for clicks.
            currentAd.registerViewForInteraction(adHolder.adLayout, adHolder.mediaView, adHolder.iconView,
                    clickableViews);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 1 inflates items_ad_native, whose root must be a NativeAdLayout for this cast.
        if (viewType != 1) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new ItemViewHolder(layoutInflater, parent);

        } else {
            NativeAdLayout adLayout = (NativeAdLayout) LayoutInflater.from(
                    parent.getContext()).inflate(R.layout.items_ad_native, parent, false);
            return new NativeAdViewHolder(adLayout);

        }
    }

    /**
     * Spacing between ad slots: 3 or fewer items give 2, an ad before each item; otherwise
     * items.size() / 2, so 7 items give 3.
     */
    public final int getAdInterval() {
        final int itemCount = items.size();
        if (itemCount <= 3) {
            return 2;
        }
        try {
            return itemCount / 2;
        } catch (Exception e) {
            return 0;
        }
    }
}
