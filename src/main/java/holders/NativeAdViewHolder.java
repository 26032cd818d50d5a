/*
 * Keeps the views of one Facebook native ad row, found once by id under the NativeAdLayout root.
 * That root is also the holder's item view. Each field is null when items_ad_native lacks its id.
 */
package holders;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.challenge.appquiz_III.yacinetv.R;
import com.facebook.ads.NativeAdLayout;

/**
 * A Facebook native ad row (items_ad_native).
 */
public class NativeAdViewHolder extends RecyclerView.ViewHolder {
    /**
     * This is the same object as itemView, kept with its NativeAdLayout type so users need no
     * cast.
     */
    public final NativeAdLayout adLayout;
    /**
     * A container found by id. Only its reference is kept here; nothing is added to it in this
     * class.
     */
    public final LinearLayout adChoicesContainer;
    public final ImageView iconView;
    public final ImageView mediaView;
    public final TextView advertiserNameText;
    public final TextView sponsoredLabel;
    public final TextView socialContextText;
    public final TextView bodyText;
    public final Button callToActionButton;

    public NativeAdViewHolder(NativeAdLayout layout) {
        super(layout);
        adLayout = layout;
        adChoicesContainer = layout.findViewById(R.id.ad_choices_container);
        iconView = layout.findViewById(R.id.native_ad_icon);
        mediaView = layout.findViewById(R.id.native_ad_media);
        // The field and the id use different names: this text view has the id native_ad_title.
        advertiserNameText = layout.findViewById(R.id.native_ad_title);
        sponsoredLabel = layout.findViewById(R.id.native_ad_sponsored_label);
        socialContextText = layout.findViewById(R.id.native_ad_social_context);
        bodyText = layout.findViewById(R.id.native_ad_body);
        callToActionButton = layout.findViewById(R.id.native_ad_call_to_action);
    }
}
