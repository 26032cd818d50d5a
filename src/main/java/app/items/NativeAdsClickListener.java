package app.items;

import android.content.Intent;
import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityContent;
import com.challenge.appquiz_III.yacinetv.Activities.ActivityItems;

import java.util.List;

import model.ContentItem;

/**
 * Opens ActivityContent for one content row of NativeAdsAdapter; position is already the index
 * into items with ad slots subtracted, not the adapter position.
 */
public class NativeAdsClickListener implements View.OnClickListener {
    public final NativeAdsAdapter adapter;
    public final int position;

    public NativeAdsClickListener(NativeAdsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        NativeAdsAdapter adsAdapter = this.adapter;
        NativeAdsAdapter.NativeAdsAdapterListener listener = adsAdapter.listener;
        if (listener != null) {
            List<?> items = adsAdapter.items;
            int itemPosition = this.position;
            // Requires an ActivityItems.NativeListItemClickHandler listener; any other type throws
            // ClassCastException.
            ActivityItems activity = ((ActivityItems.NativeListItemClickHandler) listener).activity;
            int size = ((ActivityItems.NativeListItemClickHandler) listener).size;
            String info = ((ContentItem) items.get(itemPosition)).info;
            Intent intent = new Intent(activity.getApplicationContext(), ActivityContent.class);
            int openCount = ActivityContent.openCount;
            // "extraPosition" carries the item's info string rather than an index.
            intent.putExtra("extraPosition", info);
            intent.putExtra("extraSize", size);
            intent.addFlags(67108864);
            activity.startActivity(intent);
            int clickCount = ActivityItems.clickCount;
        }
    }
}
