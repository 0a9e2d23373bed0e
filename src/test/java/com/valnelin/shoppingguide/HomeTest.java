package com.valnelin.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app420609.R;
import com.sun.net.httpserver.HttpServer;
import com.valnelin.shoppingguide.ui.activity.GoodsSearchActivity;
import com.valnelin.shoppingguide.ui.activity.MainActivity;
import com.valnelin.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.valnelin.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The home tab (and the new-arrivals error panel, loaded with it) and the search screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void showsTitleAndCategoryTabsAndTheDropDownJumpsToAPage() throws Exception {
        HttpServer server = AppTestSupport.startServer(AppTestSupport.SAMPLE_DATA);
        try {
            MainActivity activity = AppTestSupport.launch();
            final ViewGroup tabStrip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.custom_smart_text_tab)).getChildAt(0);
            AppTestSupport.waitUntil(() -> tabStrip.getChildCount() == 4);
            assertEquals("Search goods, coupons and deals",
                    ((TextView) activity.findViewById(R.id.tv_title_today_hot_search_desc)).getText().toString());
            assertEquals("Men", ((TextView) tabStrip.getChildAt(2)).getText().toString());

            View popLayout = activity.findViewById(R.id.layout_today_pop);
            assertFalse(popLayout.isShown());
            activity.findViewById(R.id.linear_today_deploy).performClick();
            assertTrue(popLayout.isShown());
            GridView grid = (GridView) activity.findViewById(R.id.grid_today_deploy_pop);
            assertEquals(4, grid.getAdapter().getCount());
            assertEquals("Men", grid.getAdapter().getItem(2));
            grid.performItemClick(null, 2, 2);
            ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(2, pager.getCurrentItem());
            assertEquals("2", ((TodayCategoryFragment) AppTestSupport.page(
                    home(activity).getChildFragmentManager(), R.id.viewpager, 2)).getCategoryId());
            assertFalse(popLayout.isShown());
            assertTrue(tabStrip.getChildAt(2).isSelected());

            // Back collapses an open drop-down, and with nothing open goes on to the activity.
            activity.findViewById(R.id.linear_today_deploy).performClick();
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertFalse(popLayout.isShown());
            assertFalse(IndexTodayNewsFragment.handleBackKey(KeyEvent.KEYCODE_BACK, null));

            activity.findViewById(R.id.linear_title_today_search).performClick();
            Intent search = shadowOf(activity).getNextStartedActivity();
            assertEquals(GoodsSearchActivity.class.getName(), search.getComponent().getClassName());
            assertTrue(Robolectric.buildActivity(GoodsSearchActivity.class, search).setup().get()
                    .getWindow().getDecorView().isShown());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void homeAndNewArrivalsShowTheirErrorPanelsWhenTheServerIsDown() throws Exception {
        AppTestSupport.pointAppAtNothing();
        MainActivity activity = AppTestSupport.launch();
        final View homePanel = home(activity).getErrorLayout();
        final View newsArrivalPanel = NewsArrivalTest.newsArrival(activity).getErrorLayout();
        AppTestSupport.waitUntil(() -> homePanel.isShown() && newsArrivalPanel.isShown());
    }

    private static IndexTodayNewsFragment home(MainActivity activity) {
        return (IndexTodayNewsFragment) AppTestSupport.page(activity.getSupportFragmentManager(), R.id.main_viewpager, 0);
    }
}
