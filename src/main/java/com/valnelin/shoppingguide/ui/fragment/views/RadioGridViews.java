/*
 * Declares the getters a grid-list screen with a RadioGroup supplies: host activity, category tag,
 * recycler view and GridLayoutManager, swipe layout, floating-button views, error and loading
 * layouts, and a reload button.
 */
package com.valnelin.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valnelin.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * 封装带RadioGroup的网格列表Fragment中的View
 */
public interface RadioGridViews {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();//RecyclerView

    /**
     * Returns a String tag, as GridListViews does; RadioGridFooterViews declares getCategoryId in
     * its place.
     */
    String getCategoryTag();


    /**
     * This RadioGroup and getLoadingLayout are what this interface adds to GridListViews. All the
     * other grid getters match.
     */
    RadioGroup getRadioGroup();//RadioGroup

    SwipeToLoadLayout getSwipeLayout();//SwipeToLoadLayout

    GridLayoutManager getLayoutManager();//LayoutManager

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getFloatBtnNumCurrent();

    TextView getFloatBtnNumTotal();

    LinearLayout getFloatBtnToTopLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();
    Button getReloadButton();

}
