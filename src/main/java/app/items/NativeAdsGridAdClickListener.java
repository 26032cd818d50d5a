/*
 * Click listener for a content cell's secondary view in NativeAdsGridAdapter; clicks do nothing.
 */
package app.items;

import android.view.View;

public class NativeAdsGridAdClickListener implements View.OnClickListener
{
    public NativeAdsGridAdClickListener(NativeAdsGridAdapter adapter) {

    }

    @Override
    public void onClick(View view) {
    }
}
