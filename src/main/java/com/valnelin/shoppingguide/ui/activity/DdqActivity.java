/*
 * Shows the flash-sale sessions as swipeable pages, one DdqGoodsListFragment per name in the
 * ddq_page_name array, and opens on the page the caller asked for. onCreate looks up the floating
 * button views and keeps them in static fields that the getters hand out, so code with no
 * reference to this activity can reach them; onDestroy clears them again. Paging goes through
 * BaseFragmentAdapter, which receives the page titles and the fragments in the same order.
 */
package com.valnelin.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app420609.R;
import com.valnelin.shoppingguide.adapter.BaseFragmentAdapter;
import com.valnelin.shoppingguide.ui.fragment.DdqGoodsListFragment;
import com.valnelin.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 咚咚抢：每个场次一页 DdqGoodsListFragment，打开时显示 Intent 中 "page" 指定的场次
 */
public class DdqActivity extends FragmentActivity {

    /**
     * Static, so the pages reach the float views of the last created activity, until onDestroy
     * releases them.
     */
    private static RelativeLayout floatBtn;
    private static LinearLayout floatBtnNumLayout;
    private static TextView floatBtnNumCurrent;
    private static TextView floatBtnNumTotal;
    private static LinearLayout floatBtnToTopLayout;

    public static RelativeLayout getFloatBtnLayout() {
        return floatBtn;
    }

    public static LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    public static TextView getFloatBtnNumCurrent() {
        return floatBtnNumCurrent;
    }

    public static TextView getFloatBtnNumTotal() {
        return floatBtnNumTotal;
    }

    public static LinearLayout getFloatBtnToTopLayout() {
        return floatBtnToTopLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddq);
        floatBtn = (RelativeLayout) findViewById(R.id.relative_float_btn);
        floatBtnNumLayout = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        floatBtnNumCurrent = (TextView) findViewById(R.id.tv_float_btn_num_current);
        floatBtnNumTotal = (TextView) findViewById(R.id.tv_float_btn_num_total);
        floatBtnToTopLayout = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);

        String[] pageNames = getResources().getStringArray(R.array.ddq_page_name);
        List<BaseFragment> pages = new ArrayList<>();
        // Page i gets index i, so a page's index matches both its title's place in the array and
        // its position in the pager.
        for (int i = 0; i < pageNames.length; i++) {
            pages.add(DdqGoodsListFragment.newInstance(i));
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), this);
        adapter.setData(Arrays.asList(pageNames), pages);
        ViewPager viewPager = (ViewPager) findViewById(R.id.ddq_viewpager);
        viewPager.setAdapter(adapter);
        // Without a "page" extra the pager opens at index 1, the second page; false skips the
        // scroll animation so the requested page shows at once.
        viewPager.setCurrentItem(getIntent().getIntExtra("page", 1), false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the statics drops the references to this activity's views once it is gone; from
        // here the getters return null until another DdqActivity is created.
        floatBtn = null;
        floatBtnNumLayout = null;
        floatBtnNumCurrent = null;
        floatBtnNumTotal = null;
        floatBtnToTopLayout = null;
    }
}
