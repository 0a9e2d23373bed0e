/*
 * Holds the category list's image header. The constructor binds toCategoryDesc and keeps the
 * activity and its application context. loadImage stores the URL and has Glide load a sized,
 * center-cropped version into the image.
 */
package com.valnelin.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app420609.R;
import com.valnelin.shoppingguide.util.ImageUrlUtil;

public class TodayCategoryListHeader1VH extends RecyclerView.ViewHolder {

    private Activity activity;
    private Context context;

    @Bind(R.id.image_category_list_header1)
    ImageView toCategoryDesc;

    private String imageUrl;

    public TodayCategoryListHeader1VH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // Glide is given the application context, so its requests follow the application's
        // lifecycle rather than the activity's.
        this.context = this.activity.getApplicationContext();
    }

    public void loadImage(String imgurl) {
        this.imageUrl = imgurl;
        Glide.with(context)
                .load(ImageUrlUtil.toSizedUrl(this.imageUrl, 40003))
                .centerCrop()
                .crossFade()
                .into(toCategoryDesc);
    }
}
