/*
 * Starts ActivityContent for the ContentItem at the position captured when the row was bound,
 * passing its number and the handler's size. Nothing happens while the adapter has no listener.
 */
package app.items;

import android.content.Intent;
import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityContent;
import com.challenge.appquiz_III.yacinetv.Activities.ActivityItems;

import java.util.List;

import model.ContentItem;

public class ItemsClickListener implements View.OnClickListener {
    public final ItemsAdapter adapter;
    public final int position;

    public ItemsClickListener(ItemsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ItemsAdapter.ItemsAdapterListener listener = adapter.listener;
        if (listener != null) {
            List<?> items = adapter.items;
            // Requires the listener to be an ActivityItems.ListItemClickHandler, or this cast
            // throws ClassCastException.
            ActivityItems activity = ((ActivityItems.ListItemClickHandler) listener).activity;
            int size = ((ActivityItems.ListItemClickHandler) listener).size;
            String number = ((ContentItem) items.get(position)).number;
            Intent intent = new Intent(activity.getApplicationContext(), ActivityContent.class);
            // Despite its key name, "extraPosition" carries the item's number, not an index.
            intent.putExtra("extraPosition", number);
            intent.putExtra("extraSize", size);
            // With CLEAR_TOP, an ActivityContent already in the task is brought forward and the
            // activities above it are cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
    }
}
