/*
 * Hosts NineNineListFragment pages in a ViewPager under a custom tab strip, and exposes the page's
 * floating-button views to other code through static getters. createView inflates
 * fragment_index_nine_nine and stores the floating-button views in static fields. After
 * BaseFragment binds the @Bind fields, initData inflates the tab layout into tab, builds one page
 * for each of the first two names in nine_nine_tab_name, and links the tabs to the pager.
 * onDestroyView unbinds the fields and nulls the statics.
 */
package com.valnelin.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app420609.R;
import com.valnelin.shoppingguide.adapter.BaseFragmentAdapter;
import com.valnelin.shoppingguide.ui.fragment.NineNineListFragment;
import com.valnelin.shoppingguide.ui.fragment.base.BaseFragment;
import com.valnelin.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.valnelin.shoppingguide.ui.widget.tablayout.TabItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexNineNineFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    private BaseFragmentAdapter pagerAdapter;
    /**
     * Filled in initData with one TabItem per title, in title order, so tab i matches pager page
     * i.
     */
    private List<TabItem> tabItems = new ArrayList<>();
    private CustomTabLayout tabLayout;
    private String[] tabNames;
    /**
     * Holds the pages in the same order as tabNames, so the adapter pairs page i with title i.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * These fields are static, so the getters return views of the most recently created instance,
     * and null until createView has run and again once onDestroyView has released them.
     */
    private static TextView floatBtnNumCurrent;
    private static LinearLayout floatBtnToTop;
    private static RelativeLayout floatBtn;

    private static TextView floatBtnNumTotal;
    private static LinearLayout floatBtnNumLayout;

    //获取控件
    public static RelativeLayout getFloatBtnLayout() {
        return floatBtn;
    }

    public static TextView getFloatBtnNumCurrent() {
        return floatBtnNumCurrent;
    }

    public static TextView getFloatBtnNumTotal() {
        return floatBtnNumTotal;
    }

    public static LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    public static LinearLayout getFloatBtnToTopLayout() {
        return floatBtnToTop;
    }

    /**
     * Stores the tag under the key "tag" in a new Bundle, which is then passed to setArguments.
     */
    public static IndexNineNineFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexNineNineFragment fragment = new IndexNineNineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void initData() {
        //tabLayout
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_custom_tab_nine, tab, false));
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        tabNames = getResources().getStringArray(R.array.nine_nine_tab_name);
        // Only indexes 0 and 1 are read, so the string array needs at least two entries or an
        // ArrayIndexOutOfBoundsException is thrown. Each name is passed to
        // NineNineListFragment.newInstance.
        fragments.add(NineNineListFragment.newInstance(tabNames[0]));
        fragments.add(NineNineListFragment.newInstance(tabNames[1]));
        // getChildFragmentManager is used because the pages are fragments nested inside this one;
        // activity was cached by BaseFragment before initData runs.
        pagerAdapter = new BaseFragmentAdapter(this.getChildFragmentManager(), activity);
        List<String> tabTitles = Arrays.asList(tabNames);
        pagerAdapter.setData(tabTitles, fragments);
        viewpager.setAdapter(pagerAdapter);
        // Builds one TabItem per title, for example two titles give two items, which
        // setupWithViewPager matches to pages by position.
        for (String str : tabTitles) {
            TabItem tabItem = new TabItem();
            tabItem.setTitle(str);
            tabItems.add(tabItem);
        }
        tabLayout.setupWithViewPager(viewpager, tabItems);
        // A limit of 2 keeps up to two pages on each side of the current page alive, so with two
        // pages neither list is destroyed when the user switches tabs.
        viewpager.setOffscreenPageLimit(2);

    }

    @Override
    public void initView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_nine_nine, container, false);
        // Uses findViewById on the fresh rootView, because createView runs before BaseFragment
        // calls ButterKnife.bind.
        floatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        floatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        floatBtnNumLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        floatBtnToTop = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtn = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Nulling the statics stops them from holding the destroyed hierarchy. Because the fields
        // are shared, this also clears views stored by any other instance created later.
        floatBtnNumCurrent = null;
        floatBtnNumTotal = null;
        floatBtnNumLayout = null;
        floatBtnToTop = null;
        floatBtn = null;
    }


    @Override
    public void onClick(View view) {

    }
}
