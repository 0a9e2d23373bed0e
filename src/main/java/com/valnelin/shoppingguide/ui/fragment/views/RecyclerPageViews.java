/*
 * Declares what a RecyclerView page supplies: its views plus refreshData, the only method here
 * that is an action rather than a getter. The recycler view is typed as a plain RecyclerView,
 * while getLayoutManager returns a GridLayoutManager.
 */
package com.valnelin.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 封装RecyclerView页面Fragment中的View
 */
public interface RecyclerPageViews {

    Activity getHostActivity();

    RecyclerView getRecyclerView();//RecyclerView

    SwipeToLoadLayout getSwipeLayout();//SwipeToLoadLayout

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getFloatBtnNumCurrent();

    TextView getFloatBtnNumTotal();

    LinearLayout getFloatBtnToTopLayout();

    View getCutLine();

    LinearLayout getErrorLayout();

    void refreshData();

    GridLayoutManager getLayoutManager();

}
