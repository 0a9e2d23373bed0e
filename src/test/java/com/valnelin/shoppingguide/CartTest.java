/*
 * Drives the cart tab's web view through Robolectric's ShadowWebView: showCart launches the app
 * and switches to the tab, then each test feeds page events, history entries and back presses and
 * checks the header views, goBack counts, loaded URLs and started activities.
 */
package com.valnelin.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioGroup;

import com.dataoke.shoppingguide.app420609.R;
import com.valnelin.shoppingguide.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/** The cart tab's web page. Under Robolectric no page is fetched: the tests send the events a page would. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /**
     * The page the tab must load once shown, and the one WebLoadHelper treats as the cart start
     * page.
     */
    private static final String CART = "http://h5.m.taobao.com/mlapp/cart.html";

    private MainActivity activity;
    private WebView webView;

    private ShadowWebView showCart() {
        activity = AppTestSupport.launch();
        webView = (WebView) activity.findViewById(R.id.webview_shop_car);
        // Nothing is loaded while the tab is hidden; loading starts only when the tab is shown.
        assertNull(shadowOf(webView).getLastLoadedUrl());
        ((RadioGroup) activity.findViewById(R.id.rgp_main_tab)).check(R.id.rbt_main_shop_car);
        // Advances the main looper clock 200 ms so the work the tab switch posts, delayed or not,
        // has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return shadowOf(webView);
    }

    private boolean back() {
        // Calls onKeyDown directly, so its result shows whether a tab handler or the activity took
        // the key.
        return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void loadsTheCartOnceShownAndBackWalksTheHistoryThenFallsToTheActivity() {
        ShadowWebView shadow = showCart();
        assertEquals(CART, shadow.getLastLoadedUrl());

        WebViewClient client = shadow.getWebViewClient();
        String detail = "http://h5.m.taobao.com/awp/core/detail.htm?id=1";
        // A non-cart page start shows the return button and hides the centring text.
        client.onPageStarted(webView, detail, null);
        assertTrue(activity.findViewById(R.id.linear_shop_car_top_load_base).isShown());
        assertFalse(activity.findViewById(R.id.tv_fix).isShown());
        // Two entries make canGoBack true, so the next back press goes back in the web view
        // instead of leaving.
        shadow.pushEntryToHistory(CART);
        shadow.pushEntryToHistory(detail);

        assertTrue(back());
        assertEquals(1, shadow.getGoBackInvocations());
        client.onPageStarted(webView, CART, null);
        assertFalse(activity.findViewById(R.id.linear_shop_car_top_load_base).isShown());
        assertTrue(activity.findViewById(R.id.tv_fix).isShown());

        // Nothing left to go back to: the key falls to the activity's default.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backToStartReloadsTheCartAndTheNextBackSkipsTheWebView() {
        ShadowWebView shadow = showCart();
        // Loading a detail page first lets the click's reload be seen replacing it with the cart.
        webView.loadUrl("http://h5.m.taobao.com/awp/core/detail.htm?id=2");
        activity.findViewById(R.id.linear_shop_car_top_load_base).performClick();
        assertEquals(CART, shadow.getLastLoadedUrl());
        assertTrue(shadow.wasClearHistoryCalled());

        // The skip rule: with history to go back to, one back press still goes past the web view.
        shadow.pushEntryToHistory(CART);
        shadow.pushEntryToHistory("http://h5.m.taobao.com/awp/core/detail.htm?id=3");
        back();
        assertEquals(0, shadow.getGoBackInvocations());
        back();
        assertEquals(1, shadow.getGoBackInvocations());
    }

    @Test
    public void shopAppLinksStartTheAppOnlyWhereItIsInstalled() {
        ShadowWebView shadow = showCart();
        String link = "taobao://item.taobao.com/item.htm?id=1";
        // A custom-scheme link is always taken over, so the web view never tries to load it; only
        // whether an app starts depends on the install.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, link));
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        // Registering the shop app's package with the shadow package manager makes the installed
        // check pass.
        shadowOf(activity.getPackageManager()).installPackage(taobao);
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, link));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(link, started.getDataString());
    }
}
