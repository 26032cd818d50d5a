/*
 * run caches at most the first media file of the ad's video creative. It then reports the ad to
 * the listener, if there is one, whether or not caching worked. cache names the file in the vast
 * folder of the app cache after the hex hash code of the media address. It downloads into a .part
 * file and sets cachedUri only once the final file exists.
 */
package app.tasks;

import android.net.Uri;
import android.util.Log;

import com.applovin.sdk.AppLovinAdLoadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import app.ads2.AppContext;
import vast.VastAd;
import vast.VastMediaFile;

/**
 * Downloads the ad's first media file into the cache, then hands the ad to the listener. A
 * download that fails leaves the file to be streamed from its address.
 */
public class TaskCacheVastAd extends Task {
    public final VastAd ad;
    public final AppLovinAdLoadListener listener;

    public TaskCacheVastAd(VastAd ad, AppContext sdk, AppLovinAdLoadListener listener) {
        super("TaskCacheVastAd", sdk, false);
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (ad.videoCreative != null && ad.videoCreative.mediaFiles != null && !ad.videoCreative.mediaFiles.isEmpty()) {
            cache(ad.videoCreative.mediaFiles.get(0));
        }
        if (listener != null) listener.adReceived(ad);
    }

    private void cache(VastMediaFile mediaFile) {
        File dir = new File(sdk.getContext().getCacheDir(), "vast");
        // The same address always maps to the same name, so a later run finds the existing file
        // and skips the download.
        File file = new File(dir, Integer.toHexString(mediaFile.uri.toString().hashCode()));
        try {
            if (!file.exists()) {
                dir.mkdirs();
                // Writing to a separate .part file means an interrupted download never sits under
                // the final name, where exists() would later accept it.
                File partial = new File(dir, file.getName() + ".part");
                try (InputStream in = new URL(mediaFile.uri.toString()).openStream();
                     OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                // A failed rename returns before cachedUri is set, so the media file keeps only
                // its original uri.
                if (!partial.renameTo(file)) return;
            }
            mediaFile.cachedUri = Uri.fromFile(file);
        } catch (Exception e) {
            // Any download or file error is caught and only logged, so run still goes on to notify
            // the listener.
            if (logger.isEnabled()) Log.w(name, "caching " + mediaFile.uri + " failed", e);
        }
    }
}
