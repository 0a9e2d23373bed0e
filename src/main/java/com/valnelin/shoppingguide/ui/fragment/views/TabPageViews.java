/*
 * Declares getters for a tabbed page: title logo and hot-search views, an image, the host
 * activity, the BaseFragment itself, a HackyViewPager with its CustomTabLayout, a GridView and an
 * error layout.
 */
package com.valnelin.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnelin.shoppingguide.ui.fragment.base.BaseFragment;
import com.valnelin.shoppingguide.ui.widget.HackyViewPager;
import com.valnelin.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * 封装Tab分页Fragment中的View
 *
 */
public interface TabPageViews {
    LinearLayout getTitleLogoLayout();
    TextView getHotSearchView();
    ImageView getImageView();
    Activity getHostActivity();
    BaseFragment getFragment();
    HackyViewPager getViewPager();
    CustomTabLayout getTabLayout();
    GridView getGridView();
    LinearLayout getErrorLayout();
}
