/*
 * Drives the personal page of the index screen. It binds its rows and header views, routes row
 * taps to a PersonalPresenter and hands header views back to that presenter through the
 * HeaderViews getters. initView creates the presenter, and initData attaches this fragment as
 * click listener to eleven rows, sets loaded and calls onVisible. onVisible asks the presenter to
 * load data whenever the page is both visible and loaded. Views are bound in onCreateView and
 * unbound in onDestroyView, so the getters and onClick work only between those two calls.
 */
package com.valnelin.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app420609.R;
import com.valnelin.shoppingguide.presenter.impl.PersonalPresenterImpl;
import com.valnelin.shoppingguide.presenter.impl.api.PersonalPresenter;
import com.valnelin.shoppingguide.ui.fragment.base.BaseFragment;
import com.valnelin.shoppingguide.ui.fragment.views.HeaderViews;

/**
 * @desc : 首页-我的界面
 */
public class IndexPersonalFragment extends BaseFragment implements View.OnClickListener, HeaderViews {

    /**
     * Built in initView with this fragment as its view. onVisible and onClick dereference it, so
     * initView must have run before either of them.
     */
    private PersonalPresenter presenter;

    @Bind(R.id.linear_to_myorder)
    LinearLayout linearToMyorder;// 我的订单

    @Bind(R.id.linear_to_mycar)
    LinearLayout linearToMycar;// 购物车

    @Bind(R.id.linear_to_logistics)
    LinearLayout linearToLogistics;// 物流单号

    @Bind(R.id.linear_to_after_sale)
    LinearLayout linearToAfterSale;// 售后订单

    @Bind(R.id.linear_personal_foot)
    LinearLayout linearPersonalFoot;// 我的足迹

    @Bind(R.id.linear_personal_suggestion)
    LinearLayout linearPersonalSuggestion;// 意见反馈

    @Bind(R.id.linear_personal_service)
    LinearLayout linearPersonalService;// 客服中心

    @Bind(R.id.linear_personal_about_us)
    LinearLayout linearPersonalAboutUs;// 关于我们

    @Bind(R.id.linear_personal_clear_cache)
    LinearLayout linearPersonalClearCache;// 清理缓存

    @Bind(R.id.linear_personal_share)
    LinearLayout linearPersonalShare;// 分享给好友

    @Bind(R.id.linear_personal_update)
    LinearLayout linearPersonalUpdate;// 版本更新

    @Bind(R.id.image_personal_top_logo)
    ImageView imagePersonalTopLogo;// 品牌logo

    @Bind(R.id.tv_personal_cache_size)
    TextView tvPersonalCacheSize;// 缓存大小

    @Bind(R.id.tv_personal_version_name)
    TextView tvPersonalVersionName;// 版本名称

    @Bind(R.id.linear_version_name)
    LinearLayout linearVersionName;// 版本名称布局

    /**
     * Returns false only for KEYCODE_BACK and true for every other key. event is never read, so
     * the answer depends on keyCode alone.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }

    /**
     * @desc 获取实例
     */
    public static IndexPersonalFragment newInstance
    (
            String fragmentTag// 添加Fragment标识
    ) {
        // The tag is kept in the arguments Bundle under the key "tag" rather than in a field, so
        // it survives when the framework recreates the fragment from its arguments.
        Bundle args = new Bundle();
        args.putString("tag", fragmentTag);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onVisible() {
        // Both flags must hold. loaded is set only at the end of initData, so a visibility change
        // before the rows are wired does not reach the presenter. This class never resets loaded,
        // so every later visible call loads again.
        if (visibleToUser && loaded) {
            presenter.loadData();
        }
    }

    @Override
    protected void initData() {
        // Only the eleven tappable rows get this fragment as listener. The logo, the two text
        // views and linearVersionName are not registered, so taps on them never reach onClick.
        linearToMyorder.setOnClickListener(this);
        linearToMycar.setOnClickListener(this);
        linearToLogistics.setOnClickListener(this);
        linearToAfterSale.setOnClickListener(this);
        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linearPersonalClearCache.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdate.setOnClickListener(this);
        // loaded is raised before calling onVisible, so if the page is already visible the first
        // data load happens here instead of waiting for the next visibility change.
        loaded = true;
        onVisible();
    }

    @Override
    public void initView() {
        presenter = new PersonalPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow super.onCreateView because the returned view is the tree in which
        // the @Bind ids are looked up.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The presenter gets its header views through these getters.
     */
    @Override
    public TextView getCacheSizeView() {
        return tvPersonalCacheSize;
    }

    @Override
    public TextView getVersionNameView() {
        return tvPersonalVersionName;
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the container only supplies layout parameters and
        // the fragment framework attaches the view.
        rootView = inflater
                .inflate(R.layout.fragment_index_personal, container, false);
    }

    @Override
    public LinearLayout getVersionNameLayout() {
        return linearVersionName;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every @Bind field, so the getters below return null from here until the
        // next onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public ImageView getImageView() {
        return imagePersonalTopLogo;
    }

    @Override
    public void onClick(View view) {
        // Info rows call openPage and order rows call openOrderPage, each with a fixed code. Clear
        // cache, share and update have their own presenter calls. Every registered row has a case,
        // so default is reached only by ids that were not registered here.
        switch (view.getId()) {
            case R.id.linear_personal_foot: // 我的足迹
                presenter.openPage(20005);
                break;
            case R.id.linear_personal_suggestion: // 意见反馈
                presenter.openPage(20006);
                break;
            case R.id.linear_personal_service: // 客服中心
                presenter.openPage(20007);
                break;
            case R.id.linear_personal_clear_cache: // 清理缓存
                presenter.clearCache();
                break;
            case R.id.linear_personal_share: // 分享给好友
                presenter.share();
                break;
            case R.id.linear_personal_update: // 版本更新
                presenter.checkUpdate();
                break;
            case R.id.linear_personal_about_us: // 关于我们
                presenter.openPage(20008);
                break;
            case R.id.linear_to_myorder: // 我的订单
                presenter.openOrderPage(30002);
                break;
            case R.id.linear_to_mycar: // 购物车
                presenter.openOrderPage(30001);
                break;
            case R.id.linear_to_logistics: // 物流单号
                presenter.openOrderPage(30003);
                break;
            case R.id.linear_to_after_sale: // 售后订单
                presenter.openOrderPage(30004);
                break;
            default:
                break;
        }
    }

}
