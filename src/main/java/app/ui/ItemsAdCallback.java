package app.ui;

import android.content.Context;

import app.remote.ItemListTask;
import com.challenge.appquiz_III.yacinetv.Activities.ActivityItems;

import java.util.List;

/**
 * Receives the loaded item list and hands it to the ad loader that matches the app's ad network
 * setting, compared without regard to case.
 */
public class ItemsAdCallback extends ItemListTask {

    public final ActivityItems items2;
    public ItemsAdCallback(ActivityItems activity, Context context, String url) {
        super(context, url);
        this.items2 = activity;
    }
    @Override
    public void showLoading() {

        items2.setLoading(true);
    }
    @Override
    public void deliver(String result, List<Object> arrayList, String outcome,
                           int id_categorie_from) {
        int size = arrayList.size();
        if (outcome.equalsIgnoreCase("done")) {
            if(items2.app.adNetwork.equalsIgnoreCase("admob")){
                items2.loadAdmobAds(items2.app.secondaryId,arrayList,id_categorie_from);
            } else if (items2.app.adNetwork.equalsIgnoreCase("facebook")) {
                items2.loadFacebookAds(items2.app.tertiaryId,arrayList,id_categorie_from);

            } else if (items2.app.adNetwork.equalsIgnoreCase("mix")) {
               // "mix" is the only branch that passes both ad ids.
               ActivityItems.loadMixedAds(items2,items2.app.secondaryId,items2.app.tertiaryId,arrayList,id_categorie_from);
            }else {
                // no known network configured: use whichever ad id is set
                if(!items2.app.secondaryId.isEmpty()){
                    // The secondary id wins when both are set. With both empty, no loader runs.
                    items2.loadAdmobAds(items2.app.secondaryId,arrayList,id_categorie_from);
                }else{
                    if(!items2.app.tertiaryId.isEmpty()){
                        items2.loadFacebookAds(items2.app.tertiaryId,arrayList,id_categorie_from);
                    }
                }
            }
        } else {
            // Any outcome other than "done" is reported as a failed load.
            ActivityItems.onItemsLoadFailed(items2);
        }
    }
 }
