/*
 * Loads an ads configuration as JSON in the background, or a copy cached in the app's private
 * files, then on the UI thread copies the chosen network and unit ids into the application object
 * and starts the matching ad setup. doInBackground decides between the network and the cache and
 * returns the raw text, and onPostExecute parses it. A fetch that succeeds saves its text under
 * the same cache name the guide and item list tasks use, so the copy each of them falls back to is
 * replaced. The class casts itself to AdsHost, so a concrete subclass must also be an AdsHost.
 */
package app.remote;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;

import ads.AdsHost;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdsConfigTask extends AsyncTask {

    public Context context;
    public URL url = null;
    public String endpoint;
    /**
     * The other two tasks use the same file name, so all three read and write one file in
     * getFilesDir().
     */
    public String cacheName = "motyaData.json";
    public BufferedReader reader;
    public HttpURLConnection connection;
    public OutputStreamWriter writer;
    public File cacheFile;
    /**
     * This and the ad fields below are filled from the last entry of the AdsController array in
     * onPostExecute. They stay null if the array is empty or if parsing fails before they are set.
     */
    public String networkAds;
    public String admobId;
    public String bannerAdmob;
    public String interstitialAdmob;
    public String nativeAdmob;
    public String bannerFacebook;
    public String interstitialFacebook;
    public String nativeFacebook;
    public String maxBanner;
    public String maxInter;
    public NetworkInfo networkInfo;

    public AdsConfigTask(Context context, String endpoint) {
        this.context = context;
        this.endpoint = endpoint;
    }


    /**
     * Joins the reader's lines with no breaks, because readLine drops line endings; the lines "{"
     * and "\"a\":1}" become "{\"a\":1}", which still parses as JSON. With cacheData true, the
     * joined text replaces the cache file, since MODE_PRIVATE overwrites it. A failed write is
     * only logged and the text is still returned. A read error returns the exception's text
     * instead, and that text later fails JSON parsing.
     */
    public String readStream(Reader in, boolean cacheData) {
        String out;
        try {
            reader = new BufferedReader(in);
            StringBuilder sb = new StringBuilder();
            String read;
            while ((read = reader.readLine()) != null) {
                sb.append(read);
            }
            reader.close();
            String output = sb.toString();
            if (cacheData && !sb.toString().equals(null)) {
                try {
                    writer = new OutputStreamWriter(context.openFileOutput(cacheName, Context.MODE_PRIVATE));
                    try {
                        writer.write(output);
                    } finally {
                        writer.close();
                    }
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
            out = sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            out = e.toString();
        }
        return out;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Object doInBackground(Object[] params) {
        Object out = null;
        // Resolves cacheName inside getFilesDir(), the same file that openFileOutput writes in
        // readStream.
        cacheFile = new File(context.getFilesDir().getPath() + "/"  + cacheName);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo = connectivityManager.getActiveNetworkInfo();

        boolean connected = false;
        // Counts as connected when the active network is Wi-Fi or mobile, even if it is not yet
        // connected, or when it reports connected or connecting. A null active network means
        // offline.
        if (networkInfo != null && ((networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                ||  (networkInfo != null && networkInfo.isConnectedOrConnecting()))) {
            connected = true;
        }
        else {
            connected = false;
        }

        if (connected) {
            try {
                url = new URL(endpoint);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            try {
                connection = (HttpURLConnection) url.openConnection();
                // Reads time out after 15 s and connecting after 10 s; either timeout throws an
                // IOException, which the catch below handles.
                connection.setReadTimeout(15000);
                connection.setConnectTimeout(10000);
                connection.setRequestMethod("GET");
                // Stays the result unless a branch below replaces it.
                out = "failed";
            } catch (IOException e) {
                e.printStackTrace();
                return e.toString();
            }

            try {
                // getResponseCode sends the request. Only a 200 reply is read and written to the
                // cache; any other code falls back to the cached copy when one exists.
                int responseCode = connection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream in = connection.getInputStream();
                    out = readStream(new InputStreamReader(in), true);
                } else if (cacheFile.exists()) {
                    out = readStream(new FileReader(cacheFile), false);
                } else {
                    // no usable response and no cached copy
                    out = "failed";
                }
            } catch (IOException e) {
                e.printStackTrace();
                out = e.toString();
                // A failed or timed-out request reads the cached copy, as a non-OK answer does.
                if (cacheFile.exists()) {
                    try {
                        out = readStream(new FileReader(cacheFile), false);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            } finally {
                // Runs on every path through this try, including the cache reads, so the
                // connection is released each time.
                connection.disconnect();
            }
        } else {
            try {
                // Offline, only the cache is tried. With no cache file, FileReader throws, the
                // result becomes the exception text, and onPostExecute then applies nothing.
                out = readStream(new FileReader(cacheFile), false);
            } catch (IOException e1) {
                e1.printStackTrace();
                out = e1.toString();
            }
        }
        return out;
    }

    @Override
    public void onPostExecute(Object result) {
        super.onPostExecute(result);
        try {
            // Text that is not the expected JSON, such as "failed" or an exception message, throws
            // JSONException here, and the method returns before the application is touched.
            JSONObject adData = new JSONObject((String) result);
            JSONObject guide = adData.getJSONObject("GuideData");
            JSONArray adsArray = guide.getJSONArray("AdsController");

            // Each entry overwrites the same fields, so with two entries only the second one's
            // values are applied.
            for (int a = 0; a < adsArray.length(); a++) {
                JSONObject obj = adsArray.getJSONObject(a);

                networkAds = obj.getString("NetworkAds");
                admobId = obj.getString("AdMobId");
                bannerAdmob = obj.getString("BannerAdmob");
                interstitialAdmob = obj.getString("InterstitialAdmob");
                nativeAdmob = obj.getString("NativeAdmob");
                bannerFacebook = obj.getString("BannerFacebook");
                interstitialFacebook = obj.getString("InterstitialFacebook");
                nativeFacebook = obj.getString("NativeFacebook");
                maxBanner = obj.getString("max_banner");
                maxInter = obj.getString("max_inter");
            }
        } catch (JSONException e) {
            return;
        }

        // Throws ClassCastException unless the concrete subclass is an AdsHost.
        AdsHost host = (AdsHost) this;
        MyApplication application = host.application;
        // These four ids are assigned even when none of the network branches below matches.
        application.adNetwork = networkAds;
        application.publisherId = admobId;
        application.secondaryId = nativeAdmob;
        application.tertiaryId = nativeFacebook;
        // The match ignores case, so "AdMob" selects this branch. Null or an unlisted value starts
        // no ad setup.
        if (networkAds != null && networkAds.equalsIgnoreCase("admob")) {
            try {
                host.application.initAdMob(bannerAdmob, interstitialAdmob);
            } catch (Exception e) {
            }
        } else if (networkAds != null && networkAds.equalsIgnoreCase("facebook")) {
            try {
                host.application.initFacebookAds(bannerFacebook, interstitialFacebook);
            } catch (Exception e) {
            }
        } else if (networkAds != null && networkAds.equalsIgnoreCase("max")) {
            try {
                host.application.initMaxAds(maxBanner, maxInter);
            } catch (Exception e) {
            }
        } else if (networkAds != null && networkAds.equalsIgnoreCase("mix")) {
            // All three setups share one try, so if the first one throws, the later ones are
            // skipped. Any exception is swallowed.
            try {
                host.application.initAdMob(bannerAdmob, interstitialAdmob);
                host.application.initFacebookAds(bannerFacebook, interstitialFacebook);
                host.application.initMaxAds(maxBanner, maxInter);
            } catch (Exception e) {
            }
        }
    }
}
