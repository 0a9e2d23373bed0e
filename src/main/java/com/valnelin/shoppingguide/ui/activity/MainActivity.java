/*
 * Hosts the six bottom tabs as pages of one pager and keeps the pager and the RadioGroup of tab
 * buttons in step both ways. AppUtil is initialised first, before the layout and pages are made.
 * Key presses go to the shown tab's static handler before the activity's default handling sees
 * them.
 */
package com.valnelin.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.dataoke.shoppingguide.app420609.R;
import com.valnelin.shoppingguide.adapter.BaseFragmentAdapter;
import com.valnelin.shoppingguide.ui.fragment.base.BaseFragment;
import com.valnelin.shoppingguide.ui.fragment.index.IndexBroadcastFragment;
import com.valnelin.shoppingguide.ui.fragment.index.IndexDdqFragment;
import com.valnelin.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.valnelin.shoppingguide.ui.fragment.index.IndexPersonalFragment;
import com.valnelin.shoppingguide.ui.fragment.index.IndexShopCarFragment;
import com.valnelin.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.valnelin.shoppingguide.ui.widget.HackyViewPager;
import com.valnelin.shoppingguide.util.AppUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 启动界面：底部六个标签，每个标签一页
 */
public class MainActivity extends FragmentActivity {

    private HackyViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before anything else here so AppUtil.isPackageInstalled has a context; without it
        // that call throws on a null appContext.
        AppUtil.init(this);
        setContentView(R.layout.activity_main);
        viewPager = (HackyViewPager) findViewById(R.id.main_viewpager);
        final RadioGroup tabGroup = (RadioGroup) findViewById(R.id.rgp_main_tab);

        // This order is the page order and must match both the main_tab_name titles and the order
        // of the radio buttons, since both listeners map by index.
        List<BaseFragment> fragments = Arrays.<BaseFragment>asList(
                IndexTodayNewsFragment.newInstance("today"),
                IndexNineNineFragment.newInstance("nine"),
                new IndexDdqFragment(),
                new IndexBroadcastFragment(),
                new IndexShopCarFragment(),
                IndexPersonalFragment.newInstance("personal"));
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), this);
        adapter.setData(Arrays.asList(getResources().getStringArray(R.array.main_tab_name)), fragments);
        // With six pages the limit is 5, so once built every page stays alive and switching tabs
        // never destroys one, keeping each tab's state.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(adapter);

        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's index among the group's children is the page index; this
                // relies on the radio buttons being direct children in page order.
                viewPager.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)), false);
            }
        });
        viewPager.addOnPageChangeListener(new HackyViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The two listeners trigger each other, but the loop ends because re-checking the
                // checked button and selecting the current page are both ignored.
                tabGroup.check(tabGroup.getChildAt(position).getId());
            }
        });
    }

    /**
     * The shown tab's handler sees the key first; what it does not take goes on as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean taken;
        switch (viewPager.getCurrentItem()) {
            case 0:
                taken = IndexTodayNewsFragment.handleBackKey(keyCode, event);
                break;
            case 2:
                taken = IndexDdqFragment.isNotBackKey(keyCode, event);
                break;
            case 3:
                taken = IndexBroadcastFragment.isNotBackKey(keyCode, event);
                break;
            case 4:
                taken = IndexShopCarFragment.onBackKeyPressed(keyCode, event);
                break;
            case 5:
                taken = IndexPersonalFragment.isNotBackKey(keyCode, event);
                break;
            // Tab 1 has no handler, so its keys always go to the default handling.
            default:
                taken = false;
                break;
        }
        // When a handler returns true, super is skipped: a back press the cart tab takes, for
        // example, does not finish the activity.
        return taken || super.onKeyDown(keyCode, event);
    }
}
