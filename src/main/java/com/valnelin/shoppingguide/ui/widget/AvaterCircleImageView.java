/*
 * An ImageView with no added behavior, built only from layout XML through the attribute
 * constructor.
 */
package com.valnelin.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AvaterCircleImageView extends ImageView {

    public AvaterCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
