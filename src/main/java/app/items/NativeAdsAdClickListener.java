/*
 * Click listener for a content row's secondary view in NativeAdsAdapter; clicks do nothing.
 */
package app.items;

import android.view.View;

public class NativeAdsAdClickListener implements View.OnClickListener {
    public NativeAdsAdClickListener(NativeAdsAdapter adapter) {

    }

    @Override
    public void onClick(View view) {
    }
}
