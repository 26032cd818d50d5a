package holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.challenge.appquiz_III.yacinetv.R;

/**
 * One grid cell: the row's views in the items_grid layout.
 */
public class GridItemViewHolder extends ItemViewHolder {
    public GridItemViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.items_grid, parent, false));
    }
}
