/*
 * Opens flash-sale pages the way a user would, from the title buttons of the flash-sale tab, and
 * checks their lists against the local data server and against a server that does not answer, plus
 * the broadcast tab's progress bar.
 */
package com.valnelin.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import com.dataoke.shoppingguide.app420609.R;
import com.sun.net.httpserver.HttpServer;
import com.valnelin.shoppingguide.ui.activity.DdqActivity;
import com.valnelin.shoppingguide.ui.activity.MainActivity;
import com.valnelin.shoppingguide.ui.fragment.DdqGoodsListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The flash-sale list opened from the flash-sale tab, and the broadcast tab. */
@RunWith(RobolectricTestRunner.class)
public class FlashSaleTest {

    /** Taps the flash-sale tab's title button and opens the activity it asks for. */
    private static DdqGoodsListFragment openFromTab(int buttonId) {
        MainActivity activity = AppTestSupport.launch();
        ((RadioGroup) activity.findViewById(R.id.rgp_main_tab)).check(R.id.rbt_main_ddq);
        // The button starts DdqActivity through an intent; Robolectric records it instead of
        // starting it, so it is built here with that same intent.
        activity.findViewById(buttonId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DdqActivity.class.getName(), intent.getComponent().getClassName());
        DdqActivity ddq = Robolectric.buildActivity(DdqActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) ddq.findViewById(R.id.ddq_viewpager);
        // The fragment on the page the intent selected, found by its pager tag.
        return (DdqGoodsListFragment) AppTestSupport.page(ddq.getSupportFragmentManager(), R.id.ddq_viewpager, pager.getCurrentItem());
    }

    @Test
    public void yesterdayButtonOpensThatPagesGoodsAndTomorrowsIsEmpty() throws Exception {
        HttpServer server = AppTestSupport.startServer(AppTestSupport.SAMPLE_DATA);
        try {
            final DdqGoodsListFragment yesterday = openFromTab(R.id.linear_title_ddq_to_ytd);
            // The yesterday button selects the first page; the tomorrow button, further down, the
            // third.
            assertEquals(0, yesterday.getPageIndex());
            // Waits until the request has come back on the main thread and filled the list with
            // two goods.
            AppTestSupport.waitUntil(() -> yesterday.getRecyclerView().getAdapter().getItemCount() == 2);
            // A goods with is_tmall 0 gets the flag, and its title makes room for it.
            assertEquals(Arrays.asList("Rice cooker", "\u3000\u3000\tBluetooth speaker"),
                    AppTestSupport.itemTexts(yesterday.getRecyclerView(), R.id.item_snap_recycler_tv_goods_name));
            // With goods shown, neither the empty nor the loading layout is visible.
            assertFalse(yesterday.getEmptyLayout().isShown());
            assertFalse(yesterday.getLoadingLayout().isShown());

            final DdqGoodsListFragment tomorrow = openFromTab(R.id.linear_title_ddq_to_tmr);
            assertEquals(2, tomorrow.getPageIndex());
            // Tomorrow's page gets no goods, so the wait is for the empty layout, and the list
            // stays at zero items.
            AppTestSupport.waitUntil(() -> tomorrow.getEmptyLayout().isShown());
            assertEquals(0, tomorrow.getRecyclerView().getAdapter().getItemCount());
            // Each page keeps its own activity, though another activity's pages were made since.
            assertSame(yesterday.getActivity(), yesterday.getHostActivity());
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void flashSaleListShowsTheErrorPanelWhenTheServerIsDown() throws Exception {
        AppTestSupport.pointAppAtNothing();
        final DdqGoodsListFragment yesterday = openFromTab(R.id.linear_title_ddq_to_ytd);
        // With nothing listening the request fails, and the page shows its error layout rather
        // than the empty one: a failure is not treated as an empty result.
        AppTestSupport.waitUntil(() -> yesterday.getErrorLayout().isShown());
        assertFalse(yesterday.getEmptyLayout().isShown());
    }

    @Test
    public void broadcastTabShowsItsLayoutAndProgress() {
        MainActivity activity = AppTestSupport.launch();
        ((RadioGroup) activity.findViewById(R.id.rgp_main_tab)).check(R.id.rbt_main_broadcast);
        // One idle lets the tab's posted work run before its progress bar is read.
        shadowOf(Looper.getMainLooper()).idle();
        ProgressBar progress = (ProgressBar) activity.findViewById(R.id.bar_ProgressBar);
        assertTrue(progress.isShown());
        assertEquals(48, progress.getProgress());
    }
}
