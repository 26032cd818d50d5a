/*
 * Fetches the guide JSON in the background, falling back to the shared cache file, then on the UI
 * thread turns one section of it into ContentItem objects. It hands the raw text, that list and a
 * status to the subclass. Calls follow AsyncTask order: onPreExecute calls showLoading,
 * doInBackground returns the text, and onPostExecute runs parseItems and then deliver.
 * contentSuffix chooses which section is read.
 */
package app.remote;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import model.ContentItem;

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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class GuideContentTask extends AsyncTask {

    /**
     * Called on the UI thread before the background work starts.
     */
    public abstract void showLoading();
    /**
     * Gets the raw text, the parsed items and either "done" or "failed". When the status is
     * "failed", items may hold only some of the entries.
     */
    public abstract void deliver(String code,  List<Object> items, String status);

    public Context context;
    public URL url = null;
    public String endpoint;
    public String cacheName = "motyaData.json";
    /**
     * parseItems appends to this list and never clears it.
     */
    public List<Object> items = new ArrayList<>();
    public BufferedReader reader;
    public HttpURLConnection connection;
    public OutputStreamWriter writer;
    public File cacheFile;
    public String status;
    /**
     * Appended to "content" to name the array that is read; "2", for example, reads "content2".
     */
    public String contentSuffix;
    public NetworkInfo networkInfo;

    public GuideContentTask(Context context, String endpoint, String contentSuffix) {
        this.context = context;
        this.endpoint = endpoint;
        this.contentSuffix = contentSuffix;
    }

    /**
     * Each entry must have all thirteen keys. A missing key throws JSONException, so status
     * becomes "failed", while entries added before it stay in items. Text that is not JSON, such
     * as "failed", also gives "failed".
     */
    public final String parseItems(String code) {
        try {
            JSONObject guideRaw = new JSONObject(code);
            JSONObject guide = guideRaw.getJSONObject("GuideData");
            JSONArray fullGuide = guide.getJSONArray("content" + contentSuffix);
            for (int i = 0; i < fullGuide.length(); i++) {
                JSONObject obj = fullGuide.getJSONObject(i);
                String text = obj.getString("text");
                String mediaURL = obj.getString("image_link");
                String order = obj.getString("ordered");
                String size = obj.getString("text_size");
                String color = obj.getString("color");
                String style = obj.getString("style");
                String gravity = obj.getString("gravity");
                String left = obj.getString("left");
                String isLink = obj.getString("isLink");
                String setLink = obj.getString("setLink");
                String linkTitle = obj.getString("link_title");
                String isNative = obj.getString("isNative");
                String showNextPreview = obj.getString("ShowNext_Preview");

                // Arguments follow the constructor's order, in which linkTitle comes before
                // setLink, the reverse of the reads above.
                ContentItem item = new ContentItem(text, mediaURL, order, size, color, style, gravity, left, isLink, linkTitle, setLink, isNative, showNextPreview);
                items.add(item);
            }
            status = "done";
            return status;
        } catch (JSONException e) {
            status = "failed";
            return status;
        }
    }

    /**
     * Joins the lines with their line endings dropped. With cacheData true, the text overwrites
     * the shared cache file, and a failed write is only logged. A read error returns the exception
     * text.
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
        showLoading();
    }

    @Override
    public Object doInBackground(Object[] params) {
        Object out = null;
        // Points at the file readStream writes when cacheData is true.
        cacheFile = new File(context.getFilesDir().getPath() + "/" + cacheName);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo = connectivityManager.getActiveNetworkInfo();

        boolean connected;
        // A Wi-Fi or mobile network counts as connected even before it connects. A null active
        // network means offline, and only the cache is tried.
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
                // The read timeout is 15 s and the connect timeout 10 s; either one throws an
                // IOException, which the catch below handles.
                connection.setReadTimeout(15000);
                connection.setConnectTimeout(10000);
                connection.setRequestMethod("GET");
            } catch (IOException e) {
                e.printStackTrace();
                return e.toString();
            }

            try {
                // The request is sent here. A 200 reply is read and cached; any other code uses
                // the cache when it exists.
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
                // With no cache file, the result stays "failed", which parseItems then rejects.
                out = "failed";
                // A failed or timed-out request reads the cached copy, as a non-OK answer does.
                if (cacheFile.exists()) {
                    try {
                        out = readStream(new FileReader(cacheFile), false);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            } finally {
                // Runs on every path through this try, so the connection is released even after a
                // cache read.
                connection.disconnect();
            }
        } else {
            try {
                // Offline with no cache file, FileReader throws and the exception text becomes the
                // result.
                out = readStream(new FileReader(cacheFile), false);
            } catch (IOException e1) {
                e1.printStackTrace();
                out = e1.toString();
            }
        }
        return out;
    }

    @Override
    public void onPostExecute(Object code) {
        super.onPostExecute(code);
        // parseItems must run first, because deliver reads the items and status it sets.
        parseItems((String) code);
        deliver((String) code, items, status);
    }
}
