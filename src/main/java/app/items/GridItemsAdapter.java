/*
 * Feeds a mixed list to a RecyclerView grid. e5.b_2 entries get view type 1 and the
 * items_ad_unified layout in a UnifiedAdViewHolder. Every other entry is cast to ContentItem and
 * shown in a GridItemViewHolder. getItemViewType drives both onCreateViewHolder and
 * onBindViewHolder, so each entry's class picks both its layout and its cast. A content cell's
 * open view is wired to GridClickListener, which reads the public listener and items fields.
 */
package app.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.challenge.appquiz_III.yacinetv.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

import holders.GridItemViewHolder;
import holders.UnifiedAdViewHolder;
import model.ContentItem;
import app.ads.core.NativeAdImage;
import app.ui.TextAppender;
import util.StringBuilderHelper;

public class GridItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until assigned from outside; while it is null, GridClickListener ignores clicks.
     */
    public GridAdapterListener listener;
    /**
     * Stored by reference, so adapter positions index this list directly, one cell per entry.
     */
    public final List<Object> items;
    public final Context context;
    /**
     * holder, currentItem and previewUrl are overwritten on every content bind and describe only
     * the most recently bound cell.
     */
    public GridItemViewHolder holder;
    public ContentItem currentItem;
    public String previewUrl;

    public interface GridAdapterListener {
    }

    public GridItemsAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not an e5.b_2, including null, gets type 0 and is then handled as a
        // ContentItem.
        if (items.get(position) instanceof e5.b_2) {
            return 1;

        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Branches on the entry at position rather than on the holder's type, so it relies on that
        // entry still matching the holder RecyclerView created for this position.
        if (getItemViewType(position) != 1) {
            this.holder = ((GridItemViewHolder) holder);
            currentItem = (ContentItem) items.get(position);
            previewUrl = "file:///android_asset/preview/" + currentItem.previewUrl;

            TextAppender.appendAndShow(StringBuilderHelper.newBuilder(""), currentItem.title, this.holder.titleText);
            TextAppender.appendAndShow(StringBuilderHelper.newBuilder(""), currentItem.number, this.holder.numberText);

            // The listener keeps this bind's position, so entries moved without a rebind would
            // make a click open a different entry.
            this.holder.openView.setOnClickListener(new GridClickListener(this, position));
            this.holder.secondaryView.setOnClickListener(new GridAdClickListener(this));

            // Values starting with "http", which includes "https", are passed on as given; any
            // other value uses the asset path built above. A null previewUrl throws here.
            if (currentItem.previewUrl.startsWith("http")) {
                com.bumptech.glide.a_2.d(context).j(currentItem.previewUrl).d(j3.k_2.a).t(this.holder.previewImage);
            } else {
                com.bumptech.glide.a_2.d(context).j(previewUrl).d(j3.k_2.a).t(this.holder.previewImage);
            }

        } else {
            e5.b_2 nativeAd = (e5.b_2) items.get(position);
            NativeAdView adView = ((UnifiedAdViewHolder) holder).adView;

            ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());

            // Each optional part (icon, price, store, rating, advertiser) is set INVISIBLE when
            // null, which keeps its layout space. A non-null icon must be a NativeAdImage for the
            // drawable cast below.
            e5.b_2.a_2 icon = nativeAd.f();
            if (icon == null) {
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        ((NativeAdImage) icon).drawable);
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.h() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.h());
            }

            if (nativeAd.j() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.j());
            }

            if (nativeAd.i() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.i().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.b() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Done last, after every asset view has been filled from nativeAd.
            adView.setNativeAd(nativeAd);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 1) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new GridItemViewHolder(layoutInflater, parent);

        } else {
            // attachToRoot is false, so RecyclerView adds the view itself while parent still
            // supplies layout params.
            View unifiedNativeLayoutView =
                    LayoutInflater.from(
                            parent.getContext()).inflate(R.layout.items_ad_unified, parent, false);
            return new UnifiedAdViewHolder(unifiedNativeLayoutView);

        }
    }
}
