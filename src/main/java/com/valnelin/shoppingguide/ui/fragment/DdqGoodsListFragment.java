/*
 * Shows one page of goods as a vertical list inside a pull-to-refresh layout, and leaves loading
 * and display to a DdqGoodsListPresenter, which reads the fragment's views through the
 * LinearListViews getters. createView inflates the layout and reads typeTag from the arguments,
 * and onCreateView binds the annotated fields. initView creates the presenter, and initData then
 * sets up the RecyclerView, marks the page loaded and calls onVisible. onVisible starts the first
 * load only when the page is both visible and loaded and has no adapter yet; later visits only
 * report the scroll position. The floating-button views come from static DdqActivity methods, so
 * every page shares them.
 */
package com.valnelin.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app420609.R;
import com.valnelin.shoppingguide.presenter.fragment.DdqGoodsListPresenter;
import com.valnelin.shoppingguide.presenter.fragment.contract.GoodsListPresenter;
import com.valnelin.shoppingguide.ui.activity.DdqActivity;
import com.valnelin.shoppingguide.ui.fragment.base.BaseFragment;
import com.valnelin.shoppingguide.ui.fragment.views.LinearListViews;
import com.valnelin.shoppingguide.ui.widget.BetterRecyclerView;
import com.valnelin.shoppingguide.util.LogUtil;
import com.valnelin.shoppingguide.util.SpaceItemDecoration;

public class DdqGoodsListFragment extends BaseFragment
        implements OnRefreshListener, OnItemClickListener, LinearListViews {

    /**
     * Page index read from the "typeTag" argument in createView and returned by getPageIndex; it
     * stays 0 when the argument is absent.
     */
    private int typeTag = 0;
    /**
     * Static, so every instance shares it. onResume() sets it to 0 and onPause() sets it to 1, so the value
     * reflects whichever fragment changed state last.
     */
    public static int pauseState = 0;

    //成员变量
    private GoodsListPresenter presenter;
    /**
     * Created in initData; onVisible reads it to report the first visible row to the presenter.
     */
    private LinearLayoutManager layoutManager;

    /**
     * These fields are filled by DdqGoodsListFragment$$ViewBinder when ButterKnife.bind runs in
     * onCreateView.
     */
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;

    /**
     * The index goes into the arguments Bundle rather than a field, so it survives when the system
     * recreates the fragment. For example, newInstance(2) makes getPageIndex return 2 once
     * createView has run.
     */
    public static DdqGoodsListFragment newInstance(int typeTag) {
        Bundle bundle = new Bundle();
        bundle.putInt("typeTag", typeTag);

        DdqGoodsListFragment ddqGoodsListFragment = new DdqGoodsListFragment();
        ddqGoodsListFragment.setArguments(bundle);
        return ddqGoodsListFragment;
    }

    @Override
    protected void onVisible() {
        LogUtil.log("isVisible-->" + visibleToUser);
        // Both flags must be true. A call from initData while the page is hidden does nothing, and
        // so does a visibility call that arrives before initData has set loaded.
        if (visibleToUser && loaded) {
            // The position is first reset to 1; the else branch below replaces it with the real
            // first visible row.
            presenter.updatePosition(1);
            // A missing adapter means this view has not shown any data yet, so the presenter is
            // initialised and the first load starts. The activity check skips this while the
            // fragment has no host.
            if (recyclerGoodsList.getAdapter() == null) {
                if (activity != null) {
                    presenter.init();
                    // The initial load passes 70004, while onRefresh passes 70001; the argument is
                    // the only difference between the two calls.
                    presenter.loadData(70004);
                }
            } else {
                // If the list is scrolled so that row 15 is at the top, the presenter receives 15
                // in place of the 1 set above.
                presenter.updatePosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initData() {
        recyclerGoodsList.setHasFixedSize(true);
        // A vertical list that is not reversed, so row 0 sits at the top.
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);//列表
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10010, 8));

        // This must be set before the onVisible call below, or that call returns without loading
        // anything.
        loaded = true;

        //初始化数据
        onVisible();

        //刷新
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initView() {
        // The presenter is given this fragment as its view, so it needs the getters below to
        // return bound views by the time it loads.
        presenter = new DdqGoodsListPresenter(this);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public int getPageIndex() {
        return typeTag;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getEmptyLayout() {
        return relativeEmptyBase;
    }

    /**
     * This getter and the four after it return whatever views DdqActivity holds statically, not
     * views of this fragment.
     */
    @Override
    public RelativeLayout getFloatBtnLayout() {
        return DdqActivity.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return DdqActivity.getFloatBtnNumLayout();
    }

    @Override
    public TextView getFloatBtnNumCurrent() {
        return DdqActivity.getFloatBtnNumCurrent();
    }

    @Override
    public TextView getFloatBtnNumTotal() {
        return DdqActivity.getFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return DdqActivity.getFloatBtnToTopLayout();
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads through the same presenter, passing 70001 instead of the 70004
        // used for the initial load.
        presenter.loadData(70001);
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ddq_goods_list, container, false);
        Bundle bundle = getArguments();
        // Needs the arguments set by newInstance; getArguments() returns null for a fragment built
        // any other way, and this call would then throw.
        typeTag = bundle.getInt("typeTag", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields are null until this call and become null again once onDestroyView() unbinds.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls every @Bind field, so nothing may touch the views after this
        // point.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        pauseState = 0;
        LogUtil.log("onFragment--->onResume" + pauseState);
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseState = 1;
        LogUtil.log("onFragment--->onPause" + pauseState);
    }
}
