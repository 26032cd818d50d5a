/*
 * Click listener for a list row's secondary view; clicks trigger no action.
 */
package app.items;

import android.view.View;

public class ItemsAdClickListener implements View.OnClickListener {
    public ItemsAdClickListener(ItemsAdapter adapter) {

    }

    @Override
    public void onClick(View view) {
    }
}
