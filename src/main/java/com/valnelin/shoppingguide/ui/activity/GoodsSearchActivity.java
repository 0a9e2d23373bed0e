/*
 * Shows the goods search screen by inflating its layout; the layout alone defines what appears,
 * with no behavior added.
 */
package com.valnelin.shoppingguide.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dataoke.shoppingguide.app420609.R;

/**
 * 商品搜索界面
 */
public class GoodsSearchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_search);
    }
}
