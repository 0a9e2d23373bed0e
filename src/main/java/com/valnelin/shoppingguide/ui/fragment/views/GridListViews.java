/*
 * Declares the getters a grid-list screen supplies: host activity, category tag, recycler view
 * with its GridLayoutManager, swipe layout, the floating-button views, and an error layout with a
 * reload button. Callers work with the screen only through these getters.
 */
package com.valnelin.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valnelin.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * 封装网格列表Fragment中的View
 */
public interface GridListViews {
    Activity getHostActivity();
    BetterRecyclerView getRecyclerView();//RecyclerView
    String getCategoryTag();
    SwipeToLoadLayout getSwipeLayout();//SwipeToLoadLayout
    GridLayoutManager getLayoutManager();//LayoutManager

    RelativeLayout getFloatBtnLayout();
    LinearLayout getFloatBtnNumLayout();
    TextView getFloatBtnNumCurrent();
    TextView getFloatBtnNumTotal();
    LinearLayout getFloatBtnToTopLayout();
    LinearLayout getErrorLayout();
    Button getReloadButton();
}
