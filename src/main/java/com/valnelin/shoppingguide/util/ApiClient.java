/*
 * Fetches JSON from the data server: get builds the URL from the stored base address, reads it on
 * a pooled background thread and posts one of onSuccess or onFailure to the main thread.
 */
package com.valnelin.shoppingguide.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.dataoke.shoppingguide.app420609.R;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 从数据服务器读取 JSON：请求在后台线程，结果回到主线程。
 * 服务器地址为设置项 base_url，默认取资源 R.string.base_url
 */
public class ApiClient {

    public interface Callback {
        void onSuccess(JSONObject json);

        void onFailure(Exception e);
    }

    /**
     * Cached pool: each request runs at once on an idle or new thread, and idle threads are
     * reused.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static String baseUrl(Context context) {
        // Read on every call, so a base_url written to preferences applies to the next request
        // without a restart.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("base_url", context.getString(R.string.base_url));
    }

    public static void get(Context context, String path, final Callback callback) {
        // No separator is added, so the base must end with "/" unless the path starts with one.
        final String url = baseUrl(context) + path;
        // Bound to the main looper, not the caller's, so callbacks land on the main thread
        // whichever thread called get.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final JSONObject json = new JSONObject(read(url));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(json);
                        }
                    });
                } catch (final Exception e) {
                    // Any failure, whether connection, timeout, a status other than 200 or
                    // unparsable JSON, is logged and reported through onFailure.
                    LogUtil.log("ApiClient", url + " failed: " + e);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });
                }
            }
        });
    }

    private static String read(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            // Any status but 200 fails with a message such as "HTTP 404", even if a body came
            // back.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads until read returns -1 at end of stream; the body is then decoded as UTF-8 in
            // one piece.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            // Runs on success and on every throw, so the connection is released either way.
            connection.disconnect();
        }
    }
}
