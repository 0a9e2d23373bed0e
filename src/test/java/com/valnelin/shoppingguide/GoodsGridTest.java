package com.valnelin.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.dataoke.shoppingguide.app420609.R;
import com.sun.net.httpserver.HttpServer;
import com.valnelin.shoppingguide.ui.activity.MainActivity;
import com.valnelin.shoppingguide.ui.fragment.NineNineListFragment;
import com.valnelin.shoppingguide.ui.fragment.TodayCategoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Category pages and the 9.9 tab: goods grids with order bars. */
@RunWith(RobolectricTestRunner.class)
public class GoodsGridTest {

    private static Fragment tab(MainActivity activity, int position) {
        return AppTestSupport.page(activity.getSupportFragmentManager(), R.id.main_viewpager, position);
    }

    private static void waitForNames(final RecyclerView list, String... names) throws Exception {
        AppTestSupport.waitUntil(() -> AppTestSupport.itemTexts(list, R.id.item_snap_recycler_tv_goods_name)
                .equals(Arrays.asList(names)));
    }

    @Test
    public void categoryPageShowsItsGoodsAndEitherOrderBarResorts() throws Exception {
        HttpServer server = AppTestSupport.startServer(AppTestSupport.SAMPLE_DATA);
        try {
            MainActivity activity = AppTestSupport.launch();
            final ViewGroup tabStrip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.custom_smart_text_tab)).getChildAt(0);
            AppTestSupport.waitUntil(() -> tabStrip.getChildCount() == 4);
            tabStrip.getChildAt(1).performClick();
            TodayCategoryFragment women = (TodayCategoryFragment) AppTestSupport.page(
                    tab(activity, 0).getChildFragmentManager(), R.id.viewpager, 1);
            RecyclerView list = women.getRecyclerView();
            waitForNames(list, "Silk scarf", "Wool coat", "Linen skirt");

            // The header's order bar: by price, and the fragment's own bar follows.
            RadioGroup headerBar = (RadioGroup) list.findViewHolderForAdapterPosition(1).itemView
                    .findViewById(R.id.rgp_goods_list_order_by);
            headerBar.findViewById(R.id.rbt_order_by_price).performClick();
            waitForNames(list, "Silk scarf", "Linen skirt", "Wool coat");
            assertEquals(R.id.rbt_order_by_price, women.getRadioGroup().getCheckedRadioButtonId());
            assertFalse(women.getOrderLayout().isShown());

            // The fragment's own bar, shown once the header has scrolled away: by sales.
            list.scrollBy(0, 10000);
            assertTrue(women.getOrderLayout().isShown());
            women.getRadioGroup().findViewById(R.id.rbt_order_by_sell).performClick();
            waitForNames(list, "Linen skirt", "Silk scarf", "Wool coat");
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void nineNineTabsListTheirTagsGoodsAndResort() throws Exception {
        HttpServer server = AppTestSupport.startServer(AppTestSupport.SAMPLE_DATA);
        try {
            MainActivity activity = AppTestSupport.launch();
            ((RadioGroup) activity.findViewById(R.id.rgp_main_tab)).check(R.id.rbt_main_nine_nine);
            Fragment nineNine = tab(activity, 1);
            ViewGroup tabStrip = (ViewGroup) ((ViewGroup) nineNine.getView().findViewById(R.id.custom_smart_text_tab)).getChildAt(0);
            assertEquals(2, tabStrip.getChildCount());

            NineNineListFragment under9 = (NineNineListFragment) AppTestSupport.page(nineNine.getChildFragmentManager(), R.id.viewpager, 0);
            assertEquals("Under 9.9", under9.getCategoryTag());
            waitForNames(under9.getRecyclerView(), "Phone stand", "Hair clips", "Notebook");
            under9.getRadioGroup().findViewById(R.id.rbt_order_by_sell).performClick();
            waitForNames(under9.getRecyclerView(), "Hair clips", "Phone stand", "Notebook");

            tabStrip.getChildAt(1).performClick();
            NineNineListFragment under19 = (NineNineListFragment) AppTestSupport.page(nineNine.getChildFragmentManager(), R.id.viewpager, 1);
            waitForNames(under19.getRecyclerView(), "Socks, 5 pairs", "Cable organiser");
            under19.getRadioGroup().findViewById(R.id.rbt_order_by_price).performClick();
            waitForNames(under19.getRecyclerView(), "Cable organiser", "Socks, 5 pairs");
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void gridsShowTheirErrorPanelWhenTheServerIsDown() throws Exception {
        AppTestSupport.pointAppAtNothing();
        MainActivity activity = AppTestSupport.launch();
        ((RadioGroup) activity.findViewById(R.id.rgp_main_tab)).check(R.id.rbt_main_nine_nine);
        final NineNineListFragment under9 = (NineNineListFragment) AppTestSupport.page(
                tab(activity, 1).getChildFragmentManager(), R.id.viewpager, 0);
        AppTestSupport.waitUntil(() -> under9.getErrorLayout().isShown() && !under9.getLoadingLayout().isShown());
    }
}
