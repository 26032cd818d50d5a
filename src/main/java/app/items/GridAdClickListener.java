/*
 * Click listener for a grid cell's secondary view; clicks trigger no action.
 */
package app.items;

import android.view.View;

public class GridAdClickListener implements View.OnClickListener 
{
	public GridAdClickListener(GridItemsAdapter adapter) {
		
	}
	@Override
	public void onClick(View view) {
	}
}
