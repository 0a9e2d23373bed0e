/*
 * Shows a two-column grid of goods for one category id, with pull-to-refresh, an order-by radio
 * group, and error and loading panels, and hands the loading work to a CategoryPresenterImpl that
 * gets this fragment as its view. The presenter reaches the fragment's bound views and grid
 * manager through the RadioGridFooterViews getters. The float-button views and cut line come from
 * static getters of IndexTodayNewsFragment. onVisible loads only when visibleToUser and loaded are
 * both true, and initData sets loaded after wiring the grid. Because initData ends by calling
 * onVisible, presenter must already exist from initView and the views must already be bound when
 * initData runs.
 */
package com.valnelin.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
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
import com.valnelin.shoppingguide.presenter.impl.contract.CategoryPresenter;
import com.valnelin.shoppingguide.presenter.impl.CategoryPresenterImpl;
import com.valnelin.shoppingguide.ui.fragment.views.RadioGridFooterViews;
import com.valnelin.shoppingguide.ui.fragment.base.BaseFragment;
import com.valnelin.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.valnelin.shoppingguide.ui.widget.BetterRecyclerView;
import com.valnelin.shoppingguide.util.SpaceItemDecoration;

/**
 * 分类列表界面
 */
public class TodayCategoryFragment extends BaseFragment implements
		OnRefreshListener, OnItemClickListener, RadioGridFooterViews {
	@Bind (R.id.btn_error_reload)
	Button btnErrorReload;
	@Bind (R.id.image_error_reminder)
	ImageView imageErrorReminder;
	@Bind (R.id.linear_order)
	LinearLayout linearOrder;
	@Bind (R.id.swipe_target)
	BetterRecyclerView recyclerGoodsList;
	@Bind (R.id.rbt_order_by_average)
	RadioButton rbt_order_by_average;
	@Bind (R.id.rbt_order_by_latest)
	RadioButton rbt_order_by_latest;
	@Bind (R.id.rbt_order_by_price)
	RadioButton rbt_order_by_price;
	@Bind (R.id.rbt_order_by_sell)
	RadioButton rbt_order_by_sell;
	@Bind (R.id.rgp_goods_list_order_by)
	RadioGroup rgpGoodsListOrderBy;
	@Bind (R.id.swipeToLoadLayout)
	SwipeToLoadLayout mSwipeToLoadLayout;
	@Bind (R.id.linear_error_reload)
	LinearLayout linearErrorReload;
	@Bind (R.id.tv_error_reminder)
	TextView tvErrorReminder;
	@Bind (R.id.linear_loading)
	LinearLayout linearLoading;

	/**
	 * Created in initData and null until then, so getLayoutManager and the else branch of
	 * onVisible depend on initData having run.
	 */
	private GridLayoutManager gridLayoutManager;

	/**
	 * Assigned in initView. onVisible and onRefresh call it without a null check.
	 */
	private CategoryPresenter presenter;

	/**
	 * This starts as an empty string and is replaced only by a non-empty "cid" argument.
	 * getCategoryId returns it.
	 */
	private String categoryId = "";

	@Override
	protected void onVisible() {
		// 界面可见且视图已初始化时才加载
		if (visibleToUser && loaded) {
			// Position starts at 1 and is overwritten in the else branch. For example, with the
			// item at index 14 first on screen, the presenter gets 1 and then 14.
			// findFirstVisibleItemPosition returns -1 when no item is laid out.
			presenter.setPosition(1);
			// A missing adapter marks the first display. That path builds the list and the
			// order-by controls and then loads with code 70002. Later displays only report the
			// scroll position.
			if (recyclerGoodsList.getAdapter() == null) {
				presenter.initList();
				presenter.initOrderBy();
				presenter.loadData(70002);
			} else {
				presenter.setPosition(gridLayoutManager.findFirstVisibleItemPosition());
			}
		}
	}

	/**
	 * The cid is passed through setArguments under the key "cid", which createView reads back, so
	 * it stays with the fragment when the framework recreates it.
	 */
	public static TodayCategoryFragment newInstance(String title, String cid) {
		Bundle bundle = new Bundle();
		bundle.putString("cid", cid);
		TodayCategoryFragment fragment = new TodayCategoryFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void initData() {
		recyclerGoodsList.setHasFixedSize(true);
		// Two spans per row. Every presenter call that reads the position uses this same manager
		// through getLayoutManager.
		gridLayoutManager = new GridLayoutManager(getActivity(), 2);
		recyclerGoodsList.setLayoutManager(gridLayoutManager);
		recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(
				10003, 8));
		// The refresh listener is registered before the first load is triggered below.
		mSwipeToLoadLayout.setOnRefreshListener(this);
		// loaded becomes true only after the grid has its layout manager, so onVisible can safely
		// ask it for positions.
		loaded = true;
		// If visibleToUser is already true, the first load starts here; otherwise it waits for a
		// later onVisible call.
		onVisible();
	}

	@Override
	public void initView() {
		// The presenter keeps this fragment as its view and calls back through the getters below.
		presenter = new CategoryPresenterImpl(this);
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
	public String getCategoryId() {
		return categoryId;
	}

	@Override
	public SwipeToLoadLayout getSwipeLayout() {
		return mSwipeToLoadLayout;
	}

	@Override
	public GridLayoutManager getLayoutManager() {
		return gridLayoutManager;
	}

	@Override
	public RelativeLayout getFloatBtnLayout() {
		// These getters take the float views that IndexTodayNewsFragment holds, not views
		// of this fragment's own layout.
		return IndexTodayNewsFragment.getFloatBtnLayout();
	}

	@Override
	public LinearLayout getFloatBtnNumLayout() {
		return IndexTodayNewsFragment.getFloatBtnNumLayout();
	}

	@Override
	public TextView getFloatBtnNumCurrent() {
		return IndexTodayNewsFragment.getFloatBtnNumCurrent();
	}

	@Override
	public TextView getFloatBtnNumTotal() {
		return IndexTodayNewsFragment.getFloatBtnNumTotal();
	}

	@Override
	public LinearLayout getFloatBtnToTopLayout() {
		return IndexTodayNewsFragment.getFloatBtnToTopLayout();
	}

	@Override
	public RadioGroup getRadioGroup() {
		return rgpGoodsListOrderBy;
	}

	@Override
	public LinearLayout getOrderLayout() {
		return linearOrder;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Binding runs against the view returned by super, through the generated
		// TodayCategoryFragment$$ViewBinder. The bound fields are null until this line.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onItemClick(int position) {
	}

	@Override
	public LinearLayout getErrorLayout() {
		return linearErrorReload;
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
	public View getCutLine() {
		// Like the float-button getters, this returns a view held statically by
		// IndexTodayNewsFragment.
		return IndexTodayNewsFragment.getCutLine();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onRefresh() {
		// A pull-to-refresh load uses code 70001, which differs from the 70002 used for the first
		// load in onVisible.
		presenter.loadData(70001);
	}

	@Override
	protected void createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false, so the container does not receive the view here.
		rootView = inflater.inflate(R.layout.fragment_toady_category,
				container, false);
		String cid = getArguments().getString("cid");
		// TextUtils.isEmpty is true for both null and "", so a null cid from newInstance leaves
		// categoryId unchanged.
		if (!TextUtils.isEmpty(cid)) categoryId = cid;
		Log.e("tabName------------>>>","cid"+ categoryId);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// super.onDestroyView() runs while the views are still bound. After unbind, every bound field is null.
		ButterKnife.unbind(this);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
