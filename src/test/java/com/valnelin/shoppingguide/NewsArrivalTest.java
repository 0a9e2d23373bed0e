package com.valnelin.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app420609.R;
import com.sun.net.httpserver.HttpServer;
import com.valnelin.shoppingguide.ui.activity.MainActivity;
import com.valnelin.shoppingguide.ui.fragment.TodayNewsArrivalFragment;
import com.valnelin.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/** The new-arrivals page of the home tab. */
@RunWith(RobolectricTestRunner.class)
public class NewsArrivalTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static TodayNewsArrivalFragment newsArrival(MainActivity activity) {
        return (TodayNewsArrivalFragment) AppTestSupport.page(AppTestSupport.page(activity.getSupportFragmentManager(),
                R.id.main_viewpager, 0).getChildFragmentManager(), R.id.viewpager, 0);
    }

    @Test
    public void showsBannerAndGoodsInOrderAndRefreshReloadsWhatChanged() throws Exception {
        File data = AppTestSupport.copyOfSampleData(folder);
        HttpServer server = AppTestSupport.startServer(data);
        try {
            MainActivity activity = AppTestSupport.launch();
            final RecyclerView list = newsArrival(activity).getRecyclerView();
            AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 9);
            assertEquals(Arrays.asList("Cotton T-shirt", "Running shoes", "Ceramic mug", "Desk lamp"),
                    AppTestSupport.itemTexts(list, R.id.item_snap_recycler_tv_goods_name).subList(0, 4));
            assertEquals(Arrays.asList("19.9", "89", "12.5", "45"),
                    AppTestSupport.itemTexts(list, R.id.item_snap_recycler_tv_goods_price).subList(0, 4));
            assertEquals(Arrays.asList("1", "2", "3", "4"), AppTestSupport.itemTexts(list, R.id.item_snap_recycler_rank).subList(0, 4));
            View first = list.findViewHolderForAdapterPosition(1).itemView;
            assertEquals("Cotton T-shirt", ((TextView) first.findViewById(R.id.item_snap_recycler_tv_goods_name)).getText().toString());
            // Only a new item (is_new 1) shows the new flag: the T-shirt is new, the shoes are not.
            assertEquals(View.VISIBLE, first.findViewById(R.id.item_snap_recycler_linear_new_flag).getVisibility());
            assertEquals(View.GONE, list.findViewHolderForAdapterPosition(2).itemView
                    .findViewById(R.id.item_snap_recycler_linear_new_flag).getVisibility());

            // The banner's pages come from the data file too.
            android.support.v4.view.ViewPager banner = (android.support.v4.view.ViewPager) list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals(2, banner.getAdapter().getCount());

            // Past the first row the float buttons show position / total; their to-top view scrolls back.
            list.scrollBy(0, 10000);
            AppTestSupport.waitUntil(() -> IndexTodayNewsFragment.getFloatBtnLayout().isShown());
            assertEquals("8", IndexTodayNewsFragment.getFloatBtnNumTotal().getText().toString());
            IndexTodayNewsFragment.getFloatBtnToTopLayout().performClick();
            AppTestSupport.waitUntil(() -> newsArrival(activity).getLayoutManager().findFirstVisibleItemPosition() == 0);
            assertFalse(IndexTodayNewsFragment.getFloatBtnLayout().isShown());

            String changed = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8).replace("Cotton T-shirt", "Linen shirt");
            Files.write(data.toPath(), changed.getBytes(StandardCharsets.UTF_8));
            SwipeToLoadLayout swipe = newsArrival(activity).getSwipeLayout();
            pullDown(swipe);
            assertTrue(swipe.isRefreshing());
            AppTestSupport.waitUntil(() -> AppTestSupport.itemTexts(list, R.id.item_snap_recycler_tv_goods_name).get(0).equals("Linen shirt"));
            assertFalse(swipe.isRefreshing());
        } finally {
            server.stop(0);
        }
    }

    private static void pullDown(View view) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 60; y <= 450; y += 30) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 500, MotionEvent.ACTION_UP, 100, 450, 0));
    }
}
