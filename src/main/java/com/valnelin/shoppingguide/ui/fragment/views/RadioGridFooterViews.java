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
     * Has every getter of RadioGridViews, plus getTopBar and getExtraView. The extra view is typed
     * as plain View, so only View methods are reachable without a cast.
     */
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();//RecyclerView

    String getTitle();

    SwipeToLoadLayout getSwipeLayout();//SwipeToLoadLayout

    GridLayoutManager getLayoutManager();//LayoutManager

    RelativeLayout getRelativeLayout();

    LinearLayout getLinearLayout();

    TextView getTopTextView();

    TextView getBottomTextView();

    LinearLayout getHeaderLayout();

    RadioGroup getRadioGroup();

    LinearLayout getFooterLayout();

    LinearLayout getBottomBar();

    LinearLayout getTopBar();

    Button getButton();

    View getExtraView();

}
