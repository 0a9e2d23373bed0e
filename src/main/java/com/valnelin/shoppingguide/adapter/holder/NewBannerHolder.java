/*
 * Supplies the page views for a ConvenientBanner carousel of TodayNewBannerBean items. createView
 * inflates item_banner_new and keeps its image view, then UpdateUI loads each item's image into
 * that view. UpdateUI also wires a click that passes the view and position to the
 * ItemClickListener set through setClickListener.
 */
package com.valnelin.shoppingguide.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app420609.R;
import com.valnelin.shoppingguide.model.TodayNewBannerBean;
import com.valnelin.shoppingguide.util.ImageUrlUtil;

/**
 * 新品 Banner 视图
 */
public class NewBannerHolder implements Holder<TodayNewBannerBean> {

    private ImageView bannerImage;
    private View rootView;

    @Override
    public View createView(Context context) {

        // Inflating with a null parent means the root's layout_* attributes from item_banner_new
        // are not applied.
        rootView = LayoutInflater.from(context).inflate(R.layout.item_banner_new, null);

        bannerImage = (ImageView) rootView.findViewById(R.id.img_new_banner);

        return rootView;
    }

    /**
     * createView must run first, since bannerImage is assigned there. The click listener is
     * replaced on every call, so clicks report this position.
     */
    @Override
    public void UpdateUI(Context context, final int position, TodayNewBannerBean data) {
        bannerImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // listener is read when the click happens, not when UpdateUI runs, so
                // setClickListener takes effect for pages already built.
                listener.onItemClick(view,position);
            }
        });
        // The URL goes through ImageUrlUtil.toSizedUrl with size code 40003, the same code the
        // category header image uses.
        Glide.with(context).load(ImageUrlUtil.toSizedUrl(data.getImage(), 40003)).crossFade().into(bannerImage);

    }

    public interface ItemClickListener{
        public void onItemClick(View view,int position);
    }


    //声明监听器对象
    private ItemClickListener listener;
    //暴露给外部的调用显性方法
    public void setClickListener(ItemClickListener listener){
        this.listener = listener;
    }

}
