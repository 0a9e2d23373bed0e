/*
 * Switches the cart header's two views each time a page starts.
 */
package com.valnelin.shoppingguide.util;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 页面开始加载时调整购物车顶栏：离开购物车首页后显示“回到首页”按钮，
 * 在首页时隐藏它，由占位文字 fixText 保持标题居中
 */
public class WebLoadHelper {

    public static void handlePageStarted(Activity activity, String url, WebView webView,
                                         LinearLayout reloadLayout, TextView fixText) {
        // Any URL containing "cart.html" counts as the cart start page; a null URL counts as
        // elsewhere, so the return button shows.
        boolean cartPage = url != null && url.contains("cart.html");
        reloadLayout.setVisibility(cartPage ? View.GONE : View.VISIBLE);
        fixText.setVisibility(cartPage ? View.VISIBLE : View.GONE);
    }
}
