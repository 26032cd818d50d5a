/*
 * Launches ActivityContent for a content cell of NativeAdsGridAdapter with the item's number and
 * the handler's size, then calls ActivityItems.onContentOpened. Nothing happens while the adapter
 * has no listener.
 */
package app.items;

import android.content.Intent;
import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityContent;
import com.challenge.appquiz_III.yacinetv.Activities.ActivityItems;

import java.util.List;

import model.ContentItem;

public class NativeAdsGridClickListener implements View.OnClickListener {
    public final NativeAdsGridAdapter adapter;
    /**
     * This is a content index with ad slots removed. The grid adapter's interval is always 2, so
     * adapter position 3 maps to 3 - 1 - 1 = 1.
     */
    public final int position;

    public NativeAdsGridClickListener(NativeAdsGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        NativeAdsGridAdapter.NativeAdsGridAdapterListener listener = adapter.listener;
        if (listener != null) {
            List<?> items = adapter.items;
            // Casting throws unless the listener is an ActivityItems.NativeGridItemClickHandler.
            ActivityItems activity = ((ActivityItems.NativeGridItemClickHandler) listener).activity;
            final int size = ((ActivityItems.NativeGridItemClickHandler) listener).size;
            String number = ((ContentItem) items.get(position)).number;
            Intent intent = new Intent(activity.getApplicationContext(), ActivityContent.class);
            // "extraPosition" holds the item's number, not an index.
            intent.putExtra("extraPosition", number);
            intent.putExtra("extraSize", size);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            ActivityItems.onContentOpened(activity);
            
        }
    }
}
