/*
 * Shows the goods of one category in a two-column grid inside a pull-to-refresh layout, with sort
 * buttons above it. Loading and display are left to a NineNineListPresenterImpl, which reads views
 * and the category through the RadioGridViews getters. createView inflates the layout and keeps a
 * non-empty "categoryTag" argument, and onCreateView binds the annotated fields. initView creates
 * the presenter, and initData then sets up the grid, marks the page loaded and calls onVisible.
 * onVisible loads only once the page is visible and loaded and has no adapter yet. The
 * floating-button views come from static IndexNineNineFragment methods, so every page shares them.
 */
package com.valnelin.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app420609.R;
import com.valnelin.shoppingguide.presenter.fragment.NineNineListPresenterImpl;
import com.valnelin.shoppingguide.presenter.fragment.contract.NineNineListPresenter;
import com.valnelin.shoppingguide.ui.fragment.base.BaseFragment;
import com.valnelin.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.valnelin.shoppingguide.ui.fragment.views.RadioGridViews;
import com.valnelin.shoppingguide.ui.widget.BetterRecyclerView;
import com.valnelin.shoppingguide.util.SpaceItemDecoration;

public class NineNineListFragment extends BaseFragment
        implements OnRefreshListener, OnItemClickListener, RadioGridViews {

    /**
     * Starts as "" and is replaced only by a non-empty argument, so getCategoryTag() never returns null.
     */
    private String categoryTag = "";

    //成员变量
    private NineNineListPresenter presenter;
    /**
     * Created in initData; onVisible reads it to report the first visible item to the presenter.
     */
    private GridLayoutManager layoutManager;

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
    @Bind(R.id.rbt_order_by_average)
    RadioButton rbtOrderByAverage;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbtOrderByLatest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbtOrderBySell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbtOrderByPrice;
    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(R.id.linear_order)
    LinearLayout linearOrder;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    /**
     * The tag goes into the arguments Bundle so it survives when the system recreates the
     * fragment; a null or empty tag leaves categoryTag as "".
     */
    public static NineNineListFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("categoryTag", tag);

        NineNineListFragment nineNineListFragment = new NineNineListFragment();
        nineNineListFragment.setArguments(bundle);
        return nineNineListFragment;
    }

    @Override
    protected void onVisible() {

        // Both flags must be true, so a call from initData while the page is hidden does nothing,
        // and neither does a visibility call before initData.
        if (visibleToUser && loaded) {
            presenter.updatePosition(1);
            // A missing adapter means no data has been shown yet, so the presenter is initialised
            // and the first load starts, with 70002 here and 70001 from onRefresh. The activity
            // check skips this while the fragment has no host.
            if (recyclerGoodsList.getAdapter() == null) {
                if (activity != null) {
                    presenter.init();
                    presenter.loadData(70002);
                }
            } else {
                // Replaces the 1 set above with the first visible item index, for example 6 when
                // the third grid row is at the top.
                presenter.updatePosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initData() {
        recyclerGoodsList.setHasFixedSize(true);
        // Two items per row, so 10 goods fill 5 rows; getFirstVisibleItemPosition still counts
        // items, not rows.
        layoutManager = new GridLayoutManager(getActivity(), 2);//两列显示列表
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10006, 8));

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
        // The presenter is given this fragment as its view and reads the grid, the sort group and
        // the category through the getters below.
        presenter = new NineNineListPresenterImpl(this);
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
    public String getCategoryTag() {
        return categoryTag;
    }

    /**
     * Only the group is exposed; the presenter receives sort choices through it, not through the
     * four bound radio buttons.
     */
    @Override
    public RadioGroup getRadioGroup() {
        return rgpGoodsListOrderBy;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * This getter and the four after it return views held statically by IndexNineNineFragment, not
     * views of this fragment.
     */
    @Override
    public RelativeLayout getFloatBtnLayout() {
        return IndexNineNineFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return IndexNineNineFragment.getFloatBtnNumLayout();
    }

    @Override
    public TextView getFloatBtnNumCurrent() {
        return IndexNineNineFragment.getFloatBtnNumCurrent();
    }

    @Override
    public TextView getFloatBtnNumTotal() {
        return IndexNineNineFragment.getFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return IndexNineNineFragment.getFloatBtnToTopLayout();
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
        // Pull-to-refresh reloads through the same presenter with 70001, unlike the 70002 of the
        // initial load.
        presenter.loadData(70001);
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_nine_nine_list, container, false);

        Bundle bundle = getArguments();
        // getString returns null when the key is absent, and TextUtils.isEmpty treats null and ""
        // alike, so either case keeps the default "". This line throws if the fragment has no
        // arguments at all, so it must be created through newInstance.
        String tag = bundle.getString("categoryTag");
        if (!TextUtils.isEmpty(tag)) {
            categoryTag = tag;
        }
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

        // Unbinding nulls every @Bind field, so the presenter must not reach the views after this
        // point.
        ButterKnife.unbind(this);
    }
}
