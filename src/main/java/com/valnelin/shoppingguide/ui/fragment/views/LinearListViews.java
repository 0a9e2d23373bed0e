/*
 * Declares the getters a linear-list screen supplies, in the same shape as GridListViews. It
 * differs in using a LinearLayoutManager, an int page index instead of a String category tag, and
 * extra empty and loading layouts.
 */
package com.valnelin.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valnelin.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * 封装线性列表Fragment中的View
 */
public interface LinearListViews {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();//RecyclerView

    int getPageIndex();

    SwipeToLoadLayout getSwipeLayout();//SwipeToLoadLayout

    LinearLayoutManager getLayoutManager();//LayoutManager

    RelativeLayout getEmptyLayout();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getFloatBtnNumCurrent();

    TextView getFloatBtnNumTotal();

    LinearLayout getFloatBtnToTopLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    Button getReloadButton();

}
