/*
 * Opens ActivityContent for the ContentItem at the adapter position captured when the grid cell
 * was bound. The adapter's listener supplies the launching activity and the size sent as
 * "extraSize". If the adapter has no listener, the click is ignored. After starting the activity,
 * it calls ActivityItems.onContentOpened.
 */
package app.items;

import android.content.Intent;
import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityContent;
import com.challenge.appquiz_III.yacinetv.Activities.ActivityItems;

import java.util.List;

import model.ContentItem;

public class GridClickListener implements View.OnClickListener {
	public final GridItemsAdapter adapter;
	public final int position;

	public GridClickListener(GridItemsAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		GridItemsAdapter.GridAdapterListener listener = adapter.listener;
		
		if (listener != null) {
			// The listener must be an ActivityItems.GridItemClickHandler; any other implementation
			// makes this cast throw.
			ActivityItems activity = ((ActivityItems.GridItemClickHandler) listener).activity;
			final int size=((ActivityItems.GridItemClickHandler) listener).size;
			List<?> items = adapter.items;
			
			String number = ((ContentItem) items.get(position)).number;
			
			Intent intent = new Intent(activity.getApplicationContext(), ActivityContent.class);
			
			// The "extraPosition" extra holds the item's number, not an index.
			intent.putExtra("extraPosition",number);
			intent.putExtra("extraSize",size);
			// With CLEAR_TOP, an ActivityContent already in the task is reused and the activities
			// above it are cleared, instead of a new one being stacked.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);
			ActivityItems.onContentOpened(activity);
		}
	}
}
