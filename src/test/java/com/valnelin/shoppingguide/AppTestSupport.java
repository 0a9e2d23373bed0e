/*
 * Sets up the app for Robolectric runs against a local data server. startServer and
 * pointAppAtNothing write base_url, which ApiClient reads on each request, so they must run before
 * anything fetches. waitUntil drains the main looper so callbacks posted from ApiClient's threads
 * run.
 */
package com.valnelin.shoppingguide;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.valnelin.shoppingguide.ui.activity.MainActivity;

import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import dataserver.DataServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Starts the stand-in data server on a free port, points the app at it and launches the app. */
public class AppTestSupport {

    public static final File SAMPLE_DATA = new File("stubs/sample-data.txt");

    public static HttpServer startServer(File data) throws Exception {
        HttpServer server = DataServer.start(data, 0);
        pointAppAt(server.getAddress().getPort());
        return server;
    }

    /** A copy of the sample data that a test may change while the server reads it. */
    public static File copyOfSampleData(TemporaryFolder folder) throws Exception {
        File data = folder.newFile("data.txt");
        // REPLACE_EXISTING is needed because newFile already created the empty file; without it
        // the copy throws FileAlreadyExistsException.
        Files.copy(SAMPLE_DATA.toPath(), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return data;
    }

    /** Points the app at a local port where nothing answers. */
    public static void pointAppAtNothing() throws Exception {
        HttpServer server = DataServer.start(SAMPLE_DATA, 0);
        // The server is started only to learn a port the system just handed out, then stopped at
        // once so requests to it find no listener.
        server.stop(0);
        pointAppAt(server.getAddress().getPort());
    }

    private static void pointAppAt(int port) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("base_url", "http://127.0.0.1:" + port + "/").commit();
    }

    public static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs tasks posted to the main thread, such as ApiClient callbacks; the sleep then
            // gives worker threads time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The deadline is checked after the condition, so a condition that turns true on the
            // last pass still counts.
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    /** The page fragment at position of the pager with id pagerId in fragmentManager. */
    public static Fragment page(FragmentManager fragmentManager, int pagerId, int position) {
        // This is the tag FragmentPagerAdapter gives its pages; a page not yet created gives null.
        return fragmentManager.findFragmentByTag("android:switcher:" + pagerId + ":" + position);
    }

    /** The text of view id in each item of the list that has it, as the list's adapter binds them. */
    public static List<String> itemTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder per position is created and bound, so items not laid out are read
            // too; items whose view lacks the id are skipped, so the result can be shorter than
            // the item count.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView text = (TextView) holder.itemView.findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }
}
