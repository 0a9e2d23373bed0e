package com.valnelin.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dataoke.shoppingguide.app420609.R;
import com.sun.net.httpserver.HttpServer;
import com.valnelin.shoppingguide.ui.activity.MainActivity;
import com.valnelin.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.valnelin.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The launcher's six tabs, and the back key going to the shown tab. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest {

    @Test
    public void startsWithSixTabsThatShowTheirPages() throws Exception {
        HttpServer server = AppTestSupport.startServer(AppTestSupport.SAMPLE_DATA);
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            final MainActivity activity = controller.get();
            final ViewPager pager = (ViewPager) activity.findViewById(R.id.main_viewpager);
            RadioGroup tabs = (RadioGroup) activity.findViewById(R.id.rgp_main_tab);
            assertEquals(6, tabs.getChildCount());
            assertEquals(6, pager.getAdapter().getCount());
            AppTestSupport.waitUntil(() -> ((android.widget.TextView) activity.findViewById(R.id.tv_title_today_hot_search_desc))
                    .getText().length() > 0
                    && ((android.widget.ImageView) activity.findViewById(R.id.image_title_today_logo)).getDrawable() != null);

            View root = activity.getWindow().getDecorView();
            Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(screen));
            new File("target").mkdirs();
            try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            StringBuilder titles = new StringBuilder();
            for (int i = 0; i < tabs.getChildCount(); i++) {
                titles.append(i == 0 ? "" : " | ").append(((RadioButton) tabs.getChildAt(i)).getText());
            }
            System.out.println("Launcher tabs: " + titles + " (screen: target/launcher.png)");

            ((RadioButton) tabs.getChildAt(5)).performClick();
            assertEquals(5, pager.getCurrentItem());
            assertTrue(activity.findViewById(R.id.linear_personal_update).isShown());
            // The mine tab's handler takes every key but back; back falls to the activity, which finishes.
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
            assertFalse(activity.isFinishing());
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertTrue(activity.isFinishing());

            // Once the activity is gone, the tabs' static fields hold none of its views, and the cart's web view is destroyed.
            WebView cart = (WebView) activity.findViewById(R.id.webview_shop_car);
            controller.pause().stop().destroy();
            assertTrue(shadowOf(cart).wasDestroyCalled());
            assertNull(IndexTodayNewsFragment.getFloatBtnLayout());
            assertNull(IndexNineNineFragment.getFloatBtnLayout());
        } finally {
            server.stop(0);
        }
    }
}
