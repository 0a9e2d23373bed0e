package com.valnelin.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app420609.R;
import com.sun.net.httpserver.HttpServer;
import com.valnelin.shoppingguide.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

/** The mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MainActivity showMine() {
        MainActivity activity = AppTestSupport.launch();
        ((RadioGroup) activity.findViewById(R.id.rgp_main_tab)).check(R.id.rbt_main_personal);
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsVersionAndCacheSizeThatClearCacheEmpties() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "pages.bin"))) {
            out.write(new byte[20000]);
        }
        MainActivity activity = showMine();
        assertEquals("1.0.0", text(activity, R.id.tv_personal_version_name));
        String before = text(activity, R.id.tv_personal_cache_size);
        assertNotEquals("0 B", before);
        activity.findViewById(R.id.linear_personal_clear_cache).performClick();
        assertEquals("0 B", text(activity, R.id.tv_personal_cache_size));
    }

    @Test
    public void checkUpdateTellsANewerVersionFromTheLatest() throws Exception {
        File data = AppTestSupport.copyOfSampleData(folder);
        HttpServer server = AppTestSupport.startServer(data);
        try {
            MainActivity activity = showMine();
            activity.findViewById(R.id.linear_personal_update).performClick();
            AppTestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("This is the latest version", ShadowToast.getTextOfLatestToast());

            String newer = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)
                    .replace("version\t1\t1.0.0", "version\t2\t1.1.0");
            Files.write(data.toPath(), newer.getBytes(StandardCharsets.UTF_8));
            activity.findViewById(R.id.linear_personal_update).performClick();
            AppTestSupport.waitUntil(() -> ShadowToast.shownToastCount() == 2);
            assertEquals("Version 1.1.0 is available", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void eachRowOpensItsOwnPageAndShareOffersTheApp() throws Exception {
        HttpServer server = AppTestSupport.startServer(AppTestSupport.SAMPLE_DATA);
        MainActivity activity = showMine();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        int[] rows = {R.id.linear_personal_foot, R.id.linear_personal_suggestion, R.id.linear_personal_service,
                R.id.linear_personal_about_us, R.id.linear_to_mycar, R.id.linear_to_myorder, R.id.linear_to_logistics,
                R.id.linear_to_after_sale};
        String[] pages = {base + "page/footprint", base + "page/feedback", base + "page/service", base + "page/about-us",
                "http://h5.m.taobao.com/mlapp/cart.html", "http://h5.m.taobao.com/mlapp/olist.html",
                "http://h5.m.taobao.com/mlapp/olist.html?tabCode=waitConfirm",
                "http://h5.m.taobao.com/mlapp/olist.html?tabCode=refund"};
        String[] titles = {"Footprints", "Feedback", "Customer service", "About us"};
        try {
            for (int i = 0; i < rows.length; i++) {
                activity.findViewById(rows[i]).performClick();
                assertEquals(pages[i], shadowOf(activity).getNextStartedActivity().getDataString());
                if (i < titles.length) {
                    HttpURLConnection page = (HttpURLConnection) new URL(pages[i]).openConnection();
                    assertEquals(200, page.getResponseCode());
                    try (Scanner body = new Scanner(page.getInputStream(), "UTF-8")) {
                        assertTrue(body.useDelimiter("\\A").next().contains("<title>" + titles[i] + "</title>"));
                    }
                }
            }
        } finally {
            server.stop(0);
        }

        activity.findViewById(R.id.linear_personal_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Shopping Guide: coupons and deals every day", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
