/*
 * Shows a shopping cart web page inside the index screen and keeps a title bar, a progress bar and
 * the device back key in step with it. createView inflates the layout, stores the web view and
 * title view in static fields and triggers onVisible, which posts a delayed message whose handler
 * loads cartUrl. initData wires the reload and refresh rows and installs the page and chrome
 * clients. The static skipBackNavigation flag decides whether onBackKeyPressed lets the web view
 * consume the back key. onDestroyView cancels pending messages and destroys the web view.
 */
package com.valnelin.shoppingguide.ui.fragment.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app420609.R;
import com.valnelin.shoppingguide.ui.fragment.base.BaseFragment;
import com.valnelin.shoppingguide.util.AppUtil;
import com.valnelin.shoppingguide.util.LogUtil;
import com.valnelin.shoppingguide.util.WebLoadHelper;

import im.delight.android.webview.AdvancedWebView;

public class IndexShopCarFragment extends BaseFragment implements View.OnClickListener, AdvancedWebView.Listener {

    /**
     * Static, so webView, titleView and skipBackNavigation are shared by all instances and can be
     * read by the static back-key handler. They refer to the views from the most recent
     * createView until onDestroyView releases them.
     */
    private static AdvancedWebView webView;

    private static String cartUrl = "http://h5.m.taobao.com/mlapp/cart.html";

    /**
     * When true, the next back key must not step back in the web view. onBackKeyPressed clears it
     * whenever it declines the key.
     */
    private static boolean skipBackNavigation = false;

    @Bind(R.id.tv_fix)
    TextView tvFix;

    @Bind(R.id.linear_shop_car_top_refresh)
    LinearLayout linearShopCarTopRefresh;

    @Bind(R.id.linear_shop_car_top_load_base)
    LinearLayout linearShopCarTopReload;

    @Bind(R.id.progress_shop_car)
    ProgressBar progressShopCar;

    private static TextView titleView;

    /**
     * Message 0 is the delayed cart load posted by onVisible. The handler runs on the thread that
     * created the fragment, so loadCartUrl touches the web view from there.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                loadCartUrl();
            } else if (msg.what == 1) {

            }
        }

    };

    /**
     * canGoBack guards goBack, so a call with no history does nothing. The log line only reports
     * the flag.
     */
    private static void goBackWebView() {
        LogUtil.log("true---->?", String.valueOf(skipBackNavigation));
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    private void loadCartUrl() {
        if (null != cartUrl && !"".equals(cartUrl)) {
            if (cartUrl.startsWith("http://")
                    || cartUrl.startsWith("https://")) {
                webView.loadUrl(cartUrl);
            } else if (cartUrl.startsWith("www.")
                    || cartUrl.startsWith("m.")
                    || cartUrl.startsWith("h5.")) {
                cartUrl = "http://" + cartUrl;
                webView.loadUrl(cartUrl);
            } else {
                webView.loadUrl(cartUrl);
            }
        }
    }

    /**
     * Consumes the key (returns true) only when the web view has history and skipBackNavigation is
     * false; it then steps back and shows the new title. Otherwise it clears the flag and returns
     * false so the caller handles back. For example, after the reload row sets the flag, one back
     * press passes through and resets it. webView is null after onDestroyView, so callers may use
     * this only while the view exists.
     */
    public static boolean onBackKeyPressed(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack() && !skipBackNavigation) {
            goBackWebView();
            titleView.setText(webView.getTitle());
            return true;
        } else {
            skipBackNavigation = false;
        }
        return false;
    }

    /**
     * Only two scheme names map to a package check. Any other scheme yields false, so its intent
     * is never started.
     */
    private boolean isAppInstalled(String protocol) {
        boolean result = false;
        if (protocol.equals("tmall")) {
            result = AppUtil.isPackageInstalled("com.tmall.wireless");
        } else if (protocol.equals("taobao")) {
            result = AppUtil.isPackageInstalled("com.taobao.taobao");
        }
        return result;
    }


    @Override
    protected void onVisible() {
        // loaded is cleared before posting, so the cart loads once per createView even if
        // visibility is reported several times. The 100 ms delay moves the load into a later
        // message.
        if (visibleToUser && loaded) {
            loaded = false;
            LogUtil.log("Title", "" + webView.getTitle());
            handler.sendEmptyMessageDelayed(0, 100);
        }
    }

    @Override
    protected void initData() {
        linearShopCarTopRefresh.setOnClickListener(this);
        linearShopCarTopReload.setOnClickListener(this);
        // 设置AdvancedWebView监听
        webView.setListener(getActivity(), this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Reads the view's current URL instead of the parameter. On any of the cart pages
                // it wipes the history, so back navigation cannot return past the cart.
                url = view.getUrl();
                // 清除所有历史记录
                if (url.contains("http://h5.m.taobao.com/mlapp/cart.html")
                        || url.contains("h5.m.taobao.com/awp/base/cart.html")
                        || url.contains("h5.m.taobao.com/mlapp/cart.html")) {
                    view.clearHistory();
                }
                progressShopCar.setVisibility(View.GONE);
                titleView.setText(view.getTitle());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressShopCar.setVisibility(View.VISIBLE);
                // Passes the reload row and tv_fix to WebLoadHelper together with the URL and the
                // web view. Whether they are shown is decided there.
                WebLoadHelper.handlePageStarted(getActivity(), url, webView,
                        linearShopCarTopReload, tvFix);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The alternate cart URL sets skipBackNavigation and any other link clears it, so
                // the flag reflects the last link followed.
                if (url.contains("h5.m.taobao.com/awp/base/cart.html")) {
                    skipBackNavigation = true;
                } else {
                    skipBackNavigation = false;
                }
                LogUtil.log("url---->?", "" + url);
                // A URL that is not http or https becomes an ACTION_VIEW intent, started only when
                // isAppInstalled accepts its scheme. Returning true keeps the web view from
                // loading it in either case.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    //判断是否安装了应用
                    if (isAppInstalled(intent.getScheme())) {
                        startActivity(intent);
                    }

                    //拦截，交给intent处理
                    return true;
                } else {
                    view.loadUrl(url);
                    return false;
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressShopCar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles can arrive before the page finishes, so the title bar is updated here as
                // well as on finish and on back.
                titleView.setText(title);
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType,
                                    long contentLength, String contentDisposition, String userAgent) {
    }

    @Override
    public void onPageFinished(String url) {
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        rootView = inflater
                .inflate(R.layout.fragment_index_shop_car, container, false);
        titleView = (TextView) rootView
                .findViewById(R.id.tv_shop_car_top_title);
        // titleView and webView are looked up here, not through ButterKnife, so onDestroyView
        // releases them itself.
        webView = (AdvancedWebView) rootView
                .findViewById(R.id.webview_shop_car);
        // createView sets loaded and calls onVisible itself, so the delayed cart load is posted as
        // soon as the view exists if the page is already visible.
        loaded = true;
        onVisible();
    }

    @Override
    public void onExternalPageRequest(String url) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Pending messages are removed before webView is destroyed and nulled, so a delayed
        // message 0 cannot reach loadCartUrl with a null view.
        handler.removeCallbacksAndMessages(null);
        webView.destroy();
        webView = null;
        titleView = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Sets skipBackNavigation, reloads the cart URL and clears history, so the next back
            // press is passed on instead of stepping back in the page.
            case R.id.linear_shop_car_top_load_base:
                skipBackNavigation = true;
                loadCartUrl();
                webView.clearHistory();
                break;
            case R.id.linear_shop_car_top_refresh: // 重新加载
                // Reloads only the current page and leaves the flag and history untouched.
                webView.reload();
                break;
            default:
                break;
        }
    }

}
