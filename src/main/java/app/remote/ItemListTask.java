/*
 * Fetches JSON in the background with the same rule as the other remote tasks: the network when
 * connected, otherwise the shared cache file. On the UI thread it builds a numbered list of
 * ContentItem objects from the "items" array. It then passes the raw text, the list, a status and
 * the array length to the subclass. showLoading runs first, parseItems fills items, status and
 * itemCount, and deliver reads them last.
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

public abstract class ItemListTask extends AsyncTask {

    public abstract void showLoading();

    /**
     * listSize is itemCount, the length of the array, which can be larger than items.size() when
     * an entry fails to parse.
     */
    public abstract void deliver(String code,  List<Object> items, String status, int listSize);

    public Context context;
    public URL url = null;
    public String endpoint;
    public String cacheName = "motyaData.json";
    public List<Object> items = new ArrayList<>();
    public BufferedReader reader;
    public HttpURLConnection connection;
    public OutputStreamWriter writer;
    public File cacheFile;
    public String status;
    public NetworkInfo networkInfo;
    /**
     * Set from the array length before the loop. It stays 0 when the text is not JSON or lacks
     * GuideData or items.
     */
    public int itemCount;

    public ItemListTask(Context context, String endpoint) {
        this.context = context;
        this.endpoint = endpoint;
    }

    /**
     * Joins the lines with no line endings. With cacheData true, it also overwrites the shared
     * cache file, logging a failed write but still returning the text. An I/O error returns the
     * exception text.
     */
    public String readStream(Reader rd, boolean cacheData) {
        String out;
        try {
            reader = new BufferedReader(rd);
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

    public String parseItems(String code) {
        try {
            JSONObject json = new JSONObject(code);
            JSONObject guide = json.getJSONObject("GuideData");
            JSONArray fullGuide = guide.getJSONArray("items");

            // Numbers start at 1 whatever i is. The post-increment passes the current value, so
            // three entries get "1", "2" and "3".
            int orderIndex = 1;
            itemCount = fullGuide.length();
            for (int i = 0; i < fullGuide.length(); i++) {
                JSONObject obj = fullGuide.getJSONObject(i);
                // Each entry needs title and image. A missing one throws, status becomes "failed",
                // and the items added before it remain.
                String title = obj.getString("title");
                String imageURL = obj.getString("image");
                ContentItem item = new ContentItem(imageURL, title, orderIndex++ + "");
                items.add(item);
            }
            status = "done";
            return status;
        } catch (JSONException e) {
            status = "failed";
            return status;
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        showLoading();
    }

    @Override
    public Object doInBackground(Object[] params) {
        Object out = null;
        // Same path that openFileOutput writes in readStream.
        cacheFile = new File(context.getFilesDir().getPath() + "/"  + cacheName);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo = connectivityManager.getActiveNetworkInfo();

        boolean connected;
        // A Wi-Fi or mobile network counts as connected even before it connects. A null active
        // network means offline.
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
                // Stays the result unless a branch below replaces it.
                out = "failed";
            } catch (IOException e) {
                e.printStackTrace();
                return e.toString();
            }

            try {
                // The request is sent here. Only a 200 reply is read and cached; any other code
                // falls back to the cache if it exists.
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
                // With no cache file, the exception text stays the result, and parseItems then
                // reports "failed".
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
                    // Runs on every path through this try, releasing the connection.
                    connection.disconnect();
            }
        } else {
            try {
                // Offline with no cache file, FileReader throws and the exception text is
                // returned.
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
        // parseItems must run before deliver, which reads the items, status and itemCount it sets.
        parseItems((String) code);
        deliver((String) code, items, status, itemCount);
    }
}
