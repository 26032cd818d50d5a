/*
 * Opens ActivityContent for a content row of NativeAdsAdapter, sending the row's number and the
 * handler's size. The click is dropped if the adapter has no listener.
 */
package app.items;

import android.content.Intent;
import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityContent;
import com.challenge.appquiz_III.yacinetv.Activities.ActivityItems;

import java.util.List;

import model.ContentItem;

public class NativeAdsClickListener implements View.OnClickListener {
    public final NativeAdsAdapter adapter;
    /**
     * This is a content index already stripped of ad slots by NativeAdsAdapter, not an adapter
     * position. For example, with an interval of 3, adapter position 4 gives 4 - 1 - 1 = 2.
     */
    public final int position;

    public NativeAdsClickListener(NativeAdsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        NativeAdsAdapter.NativeAdsAdapterListener listener = adapter.listener;
        if (listener != null) {
            List<?> items = adapter.items;
            // The listener must be an ActivityItems.NativeListItemClickHandler, or this cast
            // throws.
            ActivityItems activity = ((ActivityItems.NativeListItemClickHandler) listener).activity;
            int size = ((ActivityItems.NativeListItemClickHandler) listener).size;
            String number = ((ContentItem) items.get(position)).number;
            Intent intent = new Intent(activity.getApplicationContext(), ActivityContent.class);
            // "extraPosition" carries the item's number rather than an index.
            intent.putExtra("extraPosition", number);
            intent.putExtra("extraSize", size);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
    }
}
