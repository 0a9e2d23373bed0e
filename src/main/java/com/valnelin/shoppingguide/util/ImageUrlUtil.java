/*
 * Adds a size query parameter to image URLs; empty or null URLs come back unchanged.
 */
package com.valnelin.shoppingguide.util;

import android.text.TextUtils;

/**
 * 按用途给图片地址加上尺寸：40001 商品图，40003 Banner 与分类头图
 */
public class ImageUrlUtil {

    public static String toSizedUrl(String url, int sizeCode) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String size = sizeCode == 40001 ? "310x310" : "640x320";
        // Every code but 40001 gets 640x320; for 40001, "a.jpg?x=1" becomes
        // "a.jpg?x=1&size=310x310".
        return url + (url.contains("?") ? "&" : "?") + "size=" + size;
    }
}
