/*
 * Holds one goods item parsed from a JSON object of a goods list response. Fields are set only in
 * fromJson and are read through getters.
 */
package com.valnelin.shoppingguide.model;

import org.json.JSONObject;

/**
 * 商品列表中的一件商品
 */
public class GoodsNormalBean {

    private String title;
    private String image;
    private double price;
    private double coupon_value;
    private String sell_num;
    private int is_new;
    private int is_tmall;

    /**
     * Missing keys fall back to an empty string for text and 0 for price, coupon value and the two
     * flags, so a partial object still yields a bean.
     */
    public static GoodsNormalBean fromJson(JSONObject json) {
        GoodsNormalBean bean = new GoodsNormalBean();
        bean.title = json.optString("title");
        bean.image = json.optString("image");
        bean.price = json.optDouble("price", 0);
        bean.coupon_value = json.optDouble("coupon_value", 0);
        bean.sell_num = json.optString("sell_num");
        bean.is_new = json.optInt("is_new");
        bean.is_tmall = json.optInt("is_tmall");
        return bean;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public double getPrice() {
        return price;
    }

    public double getCoupon_value() {
        return coupon_value;
    }

    /**
     * Text, so that TextView.setText shows it instead of reading it as a resource id.
     */
    public String getSell_num() {
        return sell_num;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getIs_tmall() {
        return is_tmall;
    }
}
