/*
 * Shows a two-column grid of newly arrived goods with pull-to-refresh and an error panel, and
 * delegates loading to a NewsArrivalPresenterImpl built with this fragment as its view. The
 * presenter uses the RecyclerPageViews getters to reach the bound views and the grid manager.
 * Float-button views, the cut line and refreshData are forwarded to static members of
 * IndexTodayNewsFragment. The first load starts from onVisible once visibleToUser and loaded are
 * both true, and initData sets loaded. Because of that, presenter must be created in initView
 * before initData runs.
 */
package com.valnelin.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app420609.R;
import com.valnelin.shoppingguide.presenter.impl.contract.NewsArrivalPresenter;
import com.valnelin.shoppingguide.presenter.impl.NewsArrivalPresenterImpl;
import com.valnelin.shoppingguide.ui.fragment.views.RecyclerPageViews;
import com.valnelin.shoppingguide.ui.fragment.base.BaseFragment;
import com.valnelin.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.valnelin.shoppingguide.util.SpaceItemDecoration;

/**
 * 今日上新列表界面
 */
public class TodayNewsArrivalFragment extends BaseFragment implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener,
		OnRefreshListener, RecyclerPageViews {
	@Bind (R.id.btn_error_reload)
	Button btnErrorReload;
	@Bind (R.id.image_error_reminder)
	ImageView imageErrorReminder;
	@Bind (R.id.swipe_target)
	RecyclerView recyclerNewsArrival;
	@Bind (R.id.swipeToLoadLayout)
	SwipeToLoadLayout mSwipeToLoadLayout;
	@Bind (R.id.tv_error_reminder)
	TextView tvErrorReminder;
	@Bind (R.id.linear_error_reload)
	LinearLayout linearErrorReload;

	/**
	 * Created in initData. The else branch of onVisible reads it, so it has to exist before loaded
	 * is set.
	 */
	private GridLayoutManager gridLayoutManager;
	/**
	 * Set in initView. onVisible and onRefresh call it without a null check.
	 */
	private NewsArrivalPresenter presenter;

	@Override
	protected void onVisible() {
		// 界面可见且视图已初始化时才加载
		if (visibleToUser && loaded) {
			presenter.setPosition(1);
			// Without an adapter, the list is built and loaded with code 60003, and there is no
			// order-by step. Once an adapter is set, only the first visible position is reported.
			// That value is -1 when no item is laid out.
			if (recyclerNewsArrival.getAdapter() == null) {
				presenter.initList();
				presenter.loadData(60003);
			} else {
				presenter.setPosition(gridLayoutManager.findFirstVisibleItemPosition());
			}
		}
	}

	/**
	 * The tag is stored under the key "tag" in the fragment's arguments.
	 */
	public static TodayNewsArrivalFragment newInstance(String tag) {
		Bundle bundle = new Bundle();
		bundle.putString("tag", tag);
		TodayNewsArrivalFragment fragment = new TodayNewsArrivalFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void initData() {
		recyclerNewsArrival.setHasFixedSize(true);
		gridLayoutManager = new GridLayoutManager(getActivity(), 2);
		recyclerNewsArrival.setLayoutManager(gridLayoutManager);
		recyclerNewsArrival.addItemDecoration(new SpaceItemDecoration(
				10001, 8));
		// Here loaded is set and onVisible called before the refresh listener is registered, so a
		// first load can start while pull-to-refresh is still unwired.
		loaded = true;
		onVisible();
		mSwipeToLoadLayout.setOnRefreshListener(this);
	}

	@Override
	public void initView() {
		presenter = new NewsArrivalPresenterImpl(this);
	}

	@Override
	public Activity getHostActivity() {
		return activity;
	}

	@Override
	public RecyclerView getRecyclerView() {
		return recyclerNewsArrival;
	}

	@Override
	public SwipeToLoadLayout getSwipeLayout() {
		return mSwipeToLoadLayout;
	}

	@Override
	public RelativeLayout getFloatBtnLayout() {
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
	public View getCutLine() {
		return IndexTodayNewsFragment.getCutLine();
	}

	@Override
	public LinearLayout getErrorLayout() {
		return linearErrorReload;
	}

	@Override
	public void refreshData() {
		// Forwards to IndexTodayNewsFragment's static refreshData, so the presenter's refresh
		// request goes to that fragment.
		IndexTodayNewsFragment.refreshData();
	}

	@Override
	public GridLayoutManager getLayoutManager() {
		return gridLayoutManager;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// The bound fields are set only after super returns the view, through the generated
		// TodayNewsArrivalFragment$$ViewBinder.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onPageSelected(int value) {
	}

	@Override
	public void onPageScrolled(int i, float v, int i1) {

	}

	@Override
	public void onPageScrollStateChanged(int value) {

	}

	@Override
	public void onRefresh() {
		// A pull-to-refresh load uses the same code, 60003, as the first load in onVisible.
		presenter.loadData(60003);
	}

	@Override
	protected void createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false, so inflating does not add the view to the container.
		rootView = inflater.inflate(R.layout.fragment_today_news_arrival,
				container, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// super.onDestroyView() runs while the views are still bound. After unbind, every bound field is null.
		ButterKnife.unbind(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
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
