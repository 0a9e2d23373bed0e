/*
 * Holds the category list's second header, which carries a sort-order radio bar. The constructor
 * looks up the RadioGroup and the linear_order layout directly by ID, and showOrderBar makes that
 * layout visible.
 */
package com.valnelin.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app420609.R;

public class TodayCategoryListHeader2VH extends RecyclerView.ViewHolder {

    private Context context;

    /**
     * Public so that code outside the holder can reach the group directly; showOrderBar reassigns
     * it from itemView using the same ID.
     */
    public RadioGroup orderRadioGroup;


    private Activity activity;

    /**
     * Nothing in this class hides this layout again, so its starting visibility comes from the
     * layout file.
     */
    private LinearLayout orderLayout;

    public TodayCategoryListHeader2VH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = activity.getApplicationContext();
        this.activity=activity;

        orderRadioGroup = (RadioGroup) itemView.findViewById(R.id.rgp_goods_list_order_by);
        orderLayout = (LinearLayout) itemView.findViewById(R.id.linear_order);
    }


    public void showOrderBar(){
            // 显示排序单选栏
            orderLayout.setVisibility(View.VISIBLE);

            orderRadioGroup= (RadioGroup) itemView.findViewById(R.id.rgp_goods_list_order_by);
    }

}
