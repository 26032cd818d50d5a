// Stand-in for AppLovin's connection manager: sends a request with HttpURLConnection on the
// calling thread and reports the answer to the listener.
package com.applovin.impl.sdk.network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class a_2 {

    /**
     * What one exchange measured; the callers keep nothing of it.
     */
    public static class a_3 {
    }

    public interface c_2<T> {
        void b(T response, int statusCode);

        void c(int statusCode, String message, T response);
    }

    /**
     * A 2xx answer goes to b, anything else (or -1 when no answer came) to c. A JSON request
     * reads a JSON body; a String one reads the text.
     */
    @SuppressWarnings("unchecked")
    public <T> void e(b_2<T> request, a_3 stats, c_2<T> listener) {
        int status = -1;
        String text;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.a).openConnection();
            connection.setRequestMethod(request.b_4);
            connection.setConnectTimeout(request.timeoutMillis);
            connection.setReadTimeout(request.timeoutMillis);
            if (request.e != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.e.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            text = read(in);
            connection.disconnect();
        } catch (Throwable t) {
            listener.c(status, t.toString(), request.g);
            return;
        }
        if (status < 200 || status >= 300) {
            listener.c(status, text, request.g);
            return;
        }
        T response = request.g;
        if (!text.isEmpty()) {
            try {
                response = request.g instanceof String ? (T) text : (T) new JSONObject(text);
            } catch (Throwable t) {
                listener.c(-800, t.toString(), request.g);
                return;
            }
        }
        listener.b(response, status);
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) return "";
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
