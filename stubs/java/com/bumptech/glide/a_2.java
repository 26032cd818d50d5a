// Stand-in for Glide's entry point and request builder: d(context) is with(context), j(url) is
// load(url), d(strategy) is diskCacheStrategy(strategy) and t(view) is into(view). It really
// loads file:///android_asset/... images from the app's assets and http(s) images off the main
// thread, decodes them with BitmapFactory and shows them in the ImageView on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import j3.k_2;

public class a_2 {
    static final String ASSETS = "file:///android_asset/";
    static final Map<String, Bitmap> kept = new ConcurrentHashMap<>();

    final Context context;
    String url;
    k_2 strategy;

    a_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static a_2 d(Context context) {
        return new a_2(context);
    }

    public a_2 j(String url) {
        this.url = url;
        return this;
    }

    public a_2 d(k_2 strategy) {
        this.strategy = strategy;
        return this;
    }

    public void t(final ImageView view) {
        final String address = url;
        view.setTag(address);
        Bitmap bitmap = kept.get(address);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (address.startsWith(ASSETS)) {
            show(view, address, load(address));
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap loaded = load(address);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            show(view, address, loaded);
                        }
                    });
                }
            }).start();
        }
    }

    Bitmap load(String address) {
        try (InputStream in = address.startsWith(ASSETS)
                ? context.getAssets().open(address.substring(ASSETS.length()))
                : new URL(address).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    // A recycled view may have been asked for another image meanwhile: only its latest one shows.
    void show(ImageView view, String address, Bitmap bitmap) {
        if (bitmap == null || !address.equals(view.getTag())) {
            return;
        }
        if (strategy != null && strategy.keep) {
            kept.put(address, bitmap);
        }
        view.setImageBitmap(bitmap);
    }
}
