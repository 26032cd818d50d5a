/*
 * Receives the outcome of an item-list load run by its superclass, shows the activity's loading
 * state when asked, and on a "done" status picks which of the activity's ad-loading routines gets
 * the items and list size, based on the application's configured network name. Any other status
 * goes to the activity's failure handler.
 */
package app.ui;

import android.content.Context;

import app.remote.ItemListTask;
import com.challenge.appquiz_III.yacinetv.Activities.ActivityItems;

import java.util.List;

public class ItemsAdCallback extends ItemListTask {

    public final ActivityItems activity;
    public ItemsAdCallback(ActivityItems activity, Context context, String url) {
        super(context, url);
        this.activity = activity;
    }
    @Override
    public void showLoading() {

        // Called by the superclass before results arrive; the activity owns the loading indicator.
        activity.setLoading(true);
    }
    @Override
    public void deliver(String result, List<Object> items, String status,
                           int listSize) {
        // The match ignores case, so "DONE" also counts as success; status must be non-null
        // because it is the receiver of the call.
        if (status.equalsIgnoreCase("done")) {
            // The network names are compared without case, in this order, so only the first match
            // runs.
            if(activity.app.adNetwork.equalsIgnoreCase("admob")){
                activity.loadAdmobAds(activity.app.secondaryId,items,listSize);
            } else if (activity.app.adNetwork.equalsIgnoreCase("facebook")) {
                activity.loadFacebookAds(activity.app.tertiaryId,items,listSize);

            } else if (activity.app.adNetwork.equalsIgnoreCase("mix")) {
               // "mix" is the only branch that passes both the secondary and the tertiary id,
               // through a static loader that takes the activity explicitly.
               ActivityItems.loadMixedAds(activity,activity.app.secondaryId,activity.app.tertiaryId,items,listSize);
            }else {
                // no known network configured: use whichever ad id is set
                if(!activity.app.secondaryId.isEmpty()){
                    activity.loadAdmobAds(activity.app.secondaryId,items,listSize);
                }else{
                    // If both ids are empty, nothing is loaded and no failure is reported.
                    if(!activity.app.tertiaryId.isEmpty()){
                        activity.loadFacebookAds(activity.app.tertiaryId,items,listSize);
                    }
                }
            }
        } else {
            // Any status other than "done" is reported as a failed load.
            ActivityItems.onItemsLoadFailed(activity);
        }
    }
 }
