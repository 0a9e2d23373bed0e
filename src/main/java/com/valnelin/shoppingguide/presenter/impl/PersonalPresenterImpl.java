/*
 * Backs the personal page: cache size and clearing, the version name and an update check against
 * the server, sharing, and opening web pages. Cache figures walk the app's cache directory
 * recursively. clearCache counts again right after deleting, so the shown size reflects what is
 * left. Page opens map numeric page codes onto fixed string resources by offset.
 */
package com.valnelin.shoppingguide.presenter.impl;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.format.Formatter;
import android.widget.Toast;

import com.dataoke.shoppingguide.app420609.R;
import com.valnelin.shoppingguide.presenter.impl.api.PersonalPresenter;
import com.valnelin.shoppingguide.ui.fragment.views.HeaderViews;
import com.valnelin.shoppingguide.util.ApiClient;

import org.json.JSONObject;

import java.io.File;

/**
 * 我的：缓存大小与清理、版本名称与检查更新、分享、各功能页与订单页
 */
public class PersonalPresenterImpl implements PersonalPresenter {

    private final HeaderViews view;

    public PersonalPresenterImpl(HeaderViews view) {
        this.view = view;
    }

    /**
     * Adds a file's own length to its children's sizes, recursing into subdirectories. listFiles
     * returns null for plain files, which ends the recursion.
     */
    private static long sizeOf(File file) {
        long size = file.length();
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Deletes depth first and empties each subdirectory before deleting it, because a non-empty
     * directory cannot be deleted. The directory passed in is kept.
     */
    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }

    private PackageInfo packageInfo() {
        Activity activity = view.getHostActivity();
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so a failed lookup is treated as
            // impossible.
            throw new IllegalStateException(e);
        }
    }

    private void showCacheSize() {
        File cacheDir = view.getHostActivity().getCacheDir();
        long size = 0;
        // Sums the children rather than the directory itself, so the figure covers the contents
        // alone.
        for (File child : cacheDir.listFiles()) {
            size += sizeOf(child);
        }
        view.getCacheSizeView().setText(Formatter.formatFileSize(view.getHostActivity(), size));
    }

    @Override
    public void loadData() {
        showCacheSize();
        view.getVersionNameView().setText(packageInfo().versionName);
    }

    @Override
    public void clearCache() {
        deleteContents(view.getHostActivity().getCacheDir());
        showCacheSize();
    }

    @Override
    public void share() {
        Activity activity = view.getHostActivity();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text, activity.getString(R.string.app_name)));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_title)));
    }

    @Override
    public void checkUpdate() {
        final Activity activity = view.getHostActivity();
        ApiClient.get(activity, "version", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                // A missing version_code reads as 0, which is not newer than any positive
                // installed version code.
                boolean newer = json.optInt("version_code") > packageInfo().versionCode;
                Toast.makeText(activity, newer
                        ? activity.getString(R.string.update_newer, json.optString("version_name"))
                        : activity.getString(R.string.update_latest), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(activity, R.string.update_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void open(String address) {
        // Hands the address to whichever app handles ACTION_VIEW for it.
        view.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }

    @Override
    public void openPage(int page) {
        // Codes 20005 to 20008 map onto these in order, so 20006 picks page_feedback. The path is
        // appended to the API base URL.
        int[] paths = {R.string.page_footprint, R.string.page_feedback, R.string.page_service, R.string.page_about_us};
        open(ApiClient.baseUrl(view.getHostActivity()) + view.getHostActivity().getString(paths[page - 20005]));
    }

    @Override
    public void openOrderPage(int page) {
        // Codes 30001 to 30004 map onto these in order, so 30003 picks url_order_logistics. These
        // are full addresses and are opened as they are.
        int[] addresses = {R.string.url_order_cart, R.string.url_order_list, R.string.url_order_logistics,
                R.string.url_order_after_sale};
        open(view.getHostActivity().getString(addresses[page - 30001]));
    }
}
