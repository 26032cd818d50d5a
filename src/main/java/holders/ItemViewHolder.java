/*
 * Keeps the views of one list row, looked up once when the holder is made so binding needs no
 * further searches. The public constructor inflates items_row. The View constructor lets
 * GridItemViewHolder pass its own items_grid layout through the same lookups.
 */
package holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.challenge.appquiz_III.yacinetv.R;

/**
 * One list row: preview image, title and number; the whole row opens the item.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final View openView;
    public final View secondaryView;
    public final TextView titleText;
    public final TextView numberText;
    public final ImageView previewImage;

    public ItemViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while leaving the attaching to the RecyclerView.
        this(inflater.inflate(R.layout.items_row, parent, false));
    }

    ItemViewHolder(View view) {
        super(view);
        openView = view;
        // findViewById returns null when the layout has no such id, so every layout given here
        // needs all four ids for these fields to be set.
        secondaryView = view.findViewById(R.id.item_more);
        titleText = view.findViewById(R.id.item_title);
        numberText = view.findViewById(R.id.item_number);
        previewImage = view.findViewById(R.id.item_image);
    }
}
