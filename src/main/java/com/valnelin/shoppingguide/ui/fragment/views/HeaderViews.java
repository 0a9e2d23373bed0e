/*
 * Declares getters for a header's host activity, cache-size and version-name text views, version
 * layout and image view.
 */
package com.valnelin.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 封装Header中的View
 *
 */
public interface HeaderViews {
    Activity getHostActivity();
    TextView getCacheSizeView();
    TextView getVersionNameView();
    LinearLayout getVersionNameLayout();
    ImageView getImageView();
}
