package com.valnelin.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valnelin.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * 封装带RadioGroup的网格列表Fragment中的View
 *
 */
public interface RadioGridFooterViews {

    /**
     * Has every getter of RadioGridViews (getCategoryId for getCategoryTag), plus getOrderLayout and
     * getCutLine. The cut line is typed as plain View, so only View methods are reachable without a
     * cast.
     */
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();//RecyclerView

    String getCategoryId();

    SwipeToLoadLayout getSwipeLayout();//SwipeToLoadLayout

    GridLayoutManager getLayoutManager();//LayoutManager

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getFloatBtnNumCurrent();

    TextView getFloatBtnNumTotal();

    LinearLayout getFloatBtnToTopLayout();

    RadioGroup getRadioGroup();

    LinearLayout getOrderLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    Button getReloadButton();

    View getCutLine();

}
