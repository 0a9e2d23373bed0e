/*
 * Runs the today-news page of the index screen: a title bar with logo, search entry and hot-search
 * text, a tab strip and view pager that IndexTodayNewsPresenter fills, and a drop-down grid for
 * jumping to a page. The presenter and the pop and floating-button views live in static fields, so
 * static helpers such as refreshData, handleBackKey and the float-button getters can reach the
 * instance now on screen. createView fills the static views, onCreateView binds the @Bind fields,
 * and initView creates the presenter. initData then wires the tab, pager and listeners, so it
 * needs those three done first. The pop opens and closes only through toggleDeployPop, which keeps
 * popState in step, and onDestroyView releases everything.
 */
package com.valnelin.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app420609.R;
import com.valnelin.shoppingguide.presenter.fragment.IndexTodayNewsPresenter;
import com.valnelin.shoppingguide.ui.activity.GoodsSearchActivity;
import com.valnelin.shoppingguide.ui.fragment.base.BaseFragment;
import com.valnelin.shoppingguide.ui.fragment.views.TabPageViews;
import com.valnelin.shoppingguide.ui.widget.HackyViewPager;
import com.valnelin.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.valnelin.shoppingguide.util.LogUtil;

/**
 * Acts as the presenter's TabPageViews by handing out its views through the getters below.
 */
public class IndexTodayNewsFragment extends BaseFragment
        implements View.OnClickListener, TabPageViews {

    /**
     * Assigned in initData from the inflated custom tab layout, so getTabLayout returns null
     * before that.
     */
    private CustomTabLayout tabLayout;
    /**
     * Static, so all instances share one presenter; initView replaces it, and refreshData and the
     * static helpers use the one from whichever instance ran initView last, until onDestroyView
     * releases it.
     */
    private static IndexTodayNewsPresenter presenter;
    /**
     * These views are static and filled in by createView; each new view overwrites them, and
     * onDestroyView releases them, so the static getters return the views while they are shown.
     */
    private static LinearLayout popLayout;
    private static ImageView deployIcon;
    private static GridView deployGrid;
    private static TextView chosenTypeText;
    private static Animation deployAnim;
    private static Animation popAnim;
    private static Animation layoutDismissAnim;
    private static View popCloseView;
    private static TextView tvFloatBtnNumCurrent;
    private static TextView floatBtnNumTotal;
    private static LinearLayout floatBtnNumLayout;
    private static LinearLayout floatBtnToTopLayout;
    private static RelativeLayout floatBtnLayout;
    private static View cutLine;

    //0==close   1==open
    private static int popState;

    /**
     * These float-button getters return null before createView and after onDestroyView, so outside
     * callers must handle that.
     */
    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static View getCutLine() {
        return cutLine;
    }

    public static LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    public static TextView getFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public static TextView getFloatBtnNumTotal() {
        return floatBtnNumTotal;
    }

    public static LinearLayout getFloatBtnToTopLayout() {
        return floatBtnToTopLayout;
    }

    /**
     * Reloads title and tab data and refreshes the pager through the static presenter, so it acts
     * on whichever instance ran initView last and needs that presenter still set.
     */
    public static void refreshData() {
        presenter.loadTitleData();
        presenter.loadTabData();
        presenter.refreshPager();
    }

    /**
     * Filled by ButterKnife.bind in onCreateView and nulled by unbind in onDestroyView.
     */
    @Bind(R.id.image_title_today_logo)
    ImageView imageTitleTodayLogo;
    @Bind(R.id.linear_title_today_search)
    LinearLayout linearTitleTodaySearch;
    @Bind(R.id.linear_index_title_logo)
    LinearLayout linearIndexTitleLogo;
    @Bind(R.id.tv_title_today_hot_search_desc)
    TextView tvTitleTodayHotSearchDesc;
    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.viewpager)
    HackyViewPager viewPagerTodayNew;

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;

    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    private static LinearLayout titleNewLayout;

    /**
     * @param str ：传递上个界面的今日上新tag
     */
    public static IndexTodayNewsFragment newInstance(String str) {
        // The tag is kept in the arguments Bundle under the key "tag", which Android keeps when it
        // re-creates the fragment.
        Bundle args = new Bundle();
        args.putString("tag", str);
        IndexTodayNewsFragment fragment = new IndexTodayNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LinearLayout getTitleLogoLayout() {
        return linearIndexTitleLogo;
    }

    @Override
    protected void onVisible() {
    }

    @Override
    protected void initData() {

        // Inflates with attachToRoot false and then adds the view explicitly, so the tab container
        // holds exactly this one child.
        tab.addView(LayoutInflater.from(getActivity()).
                        inflate(R.layout.layout_custom_tab_new, tab, false)
        );
        // Looked up inside the tab container just filled, before the presenter calls below, so
        // getTabLayout already returns it.
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);

        presenter.loadTitleData();
        presenter.loadTabData();
        presenter.initPager();

        linearTitleTodaySearch.setOnClickListener(this);
        // Reset on every new view because popState is static and could still hold 1 from an
        // earlier instance.
        popState = 0;
        popCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDeployPop(false);
            }
        });

        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Assigns deployAnim before either branch, because toggleDeployPop calls
                // deployAnim.reset() first and deployAnim is still null on the first tap.
                deployAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
                deployIcon.setAnimation(deployAnim);
                // With popState 0 the grid is filled and opened; with 1 the pop closes and the
                // pager is made non-focusable.
                if (popState == 0) {
                    bindGridItemClick();
                    toggleDeployPop(true);
                } else if (popState == 1) {
                    toggleDeployPop(false);
                    viewPagerTodayNew.setFocusable(false);
                }
            }
        });
    }

    /**
     * 选择页面后调用该方法，即页面跳转
     *
     * @param position ：选择的页面索引
     */
    private void selectPage(int position) {
        // 首页点击后收缩pop列表
        toggleDeployPop(false);
        // 进行页面跳转
        viewPagerTodayNew.setCurrentItem(position, true);
    }

    /**
     * 收缩或展开pop列表
     *
     * @param isEnable ：true：展开；false：收缩
     */
    private static void toggleDeployPop(boolean isEnable) {
        // Opening rotates the icon from 0 to 180, shows popLayout, animates the grid in, shows the
        // chosen-type label and sets popState to 1, loading each animation fresh from the pop's
        // context.
        if (isEnable) {
            deployAnim.reset();
            deployAnim = AnimationUtils.loadAnimation(popLayout.getContext(), R.anim.anim_rorate_deploy_0_180);
            deployIcon.startAnimation(deployAnim);
            popLayout.setVisibility(View.VISIBLE);
            popAnim = AnimationUtils.loadAnimation(popLayout.getContext(), R.anim.anim_pop_rdgp_show);
            deployGrid.startAnimation(popAnim);
            chosenTypeText.setVisibility(View.VISIBLE);
            popState = 1;
        } else {
            // Closing acts only while popLayout is on screen, so closing from search, a page pick
            // or the back key does nothing and leaves popState alone when the pop is already
            // hidden.
            if (popLayout.isShown()) {
                deployAnim.reset();
                deployAnim = AnimationUtils.loadAnimation(popLayout.getContext(), R.anim.anim_rorate_deploy_180_360);
                deployIcon.startAnimation(deployAnim);

                popAnim = AnimationUtils.loadAnimation(popLayout.getContext(), R.anim.anim_pop_rdgp_dismiss);
                deployGrid.startAnimation(popAnim);
                layoutDismissAnim = AnimationUtils.loadAnimation(popLayout.getContext(), R.anim.anim_pop_layout_dismiss);

                // popLayout stays visible until the grid's dismiss animation ends, so the grid
                // animates out first, while popState drops to 0 at once.
                popAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        chosenTypeText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        popCloseView.setClickable(true);
                        popLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                popState = 0;
            }
        }
    }

    @Override
    public void initView() {
        // Replaces the static presenter with one bound to this instance; initData calls it, so
        // this must run first.
        presenter = new IndexTodayNewsPresenter(this);
    }

    // 返回键在pop列表展开时收起列表；其他按键一律视为已处理
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        // Example: back with the pop shown closes it and returns true; back with it hidden returns
        // false so the host can run its default back action. popLayout must be set, meaning a view
        // must exist.
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popLayout.isShown()) {
                toggleDeployPop(false);
            } else {
                handled = false;
            }
        }
        return handled;
    }

    /**
     * 列表项点击事件
     */
    private void bindGridItemClick() {
        // Runs on each opening: the presenter fills the grid again and a new listener replaces the
        // old one.
        presenter.initDeployGrid();
        deployGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The grid position is used directly as the pager page index, so grid item i must
                // correspond to page i.
                selectPage(position);
                // The floating buttons are hidden after each jump to a page.
                floatBtnLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields through IndexTodayNewsFragment$$ViewBinder, which throws if any
        // of their ids is missing from this layout.
        ButterKnife.bind(this, layout);
        LogUtil.log("Frag_status------->", "onCreateView");
        return layout;
    }

    @Override
    public TextView getHotSearchView() {
        return tvTitleTodayHotSearchDesc;
    }

    @Override
    public ImageView getImageView() {
        return imageTitleTodayLogo;
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every static view below is looked up in this layout; each cast expects the view type the
        // layout declares for that id.
        rootView = inflater.inflate(R.layout.fragment_index_today, container, false);
        popLayout = (LinearLayout) rootView.findViewById(R.id.layout_today_pop);
        deployIcon = (ImageView) rootView.findViewById(R.id.img_today_deploy);
        deployGrid = (GridView) rootView.findViewById(R.id.grid_today_deploy_pop);
        chosenTypeText = (TextView) rootView.findViewById(R.id.tv_today_chose_type);
        popCloseView = rootView.findViewById(R.id.view_pop_close);
        tvFloatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        floatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        floatBtnNumLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        floatBtnToTopLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        titleNewLayout = (LinearLayout) rootView.findViewById(R.id.linear_title_today_new);
        cutLine = rootView.findViewById(R.id.view_cut_line);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls only the @Bind fields; the static views set in createView and the
        // presenter, which holds this fragment, are released here.
        ButterKnife.unbind(this);
        // From here until the next initView and createView, the static helpers have no presenter
        // or views to work with.
        presenter = null;
        popLayout = null;
        deployIcon = null;
        deployGrid = null;
        chosenTypeText = null;
        popCloseView = null;
        tvFloatBtnNumCurrent = null;
        floatBtnNumTotal = null;
        floatBtnNumLayout = null;
        floatBtnToTopLayout = null;
        floatBtnLayout = null;
        titleNewLayout = null;
        cutLine = null;
        LogUtil.log("Frag_status------->", "onDestroyView");
    }

    /**
     * 此方法用以实现View.OnClickListener接口
     */
    @Override
    public void onClick(View view) {
        // Only linearTitleTodaySearch registers this listener, in initData, so other ids fall
        // through.
        switch (view.getId()) {
            case R.id.linear_title_today_search:
                openSearch();
                break;
            default:
                break;
        }
    }

    private void openSearch() {
        // Closes the pop first, so it is not still open when the user comes back from search.
        toggleDeployPop(false);
        Intent intent = new Intent(activity, GoodsSearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public HackyViewPager getViewPager() {
        // getViewPager and getErrorLayout return @Bind fields, so both are null after
        // onDestroyView.
        return viewPagerTodayNew;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public GridView getGridView() {
        return deployGrid;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("Frag_status------->", "onResume");
    }
}
