/*
 * Builds a horizontally scrolling row of text tabs for a ViewPager, one per TabItem, and keeps the
 * marked tab in step with the pager. setupWithViewPager fills the strip and installs one page
 * listener; markTab, called on every page selection and once at setup, sets the selected state and
 * scrolls the chosen tab toward the middle.
 */
package com.valnelin.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app420609.R;

import java.util.List;

/**
 * 一页一个标签：点击标签切换到该页，显示的页标记其标签
 */
public class CustomTabLayout extends HorizontalScrollView {

    private final LinearLayout tabStrip;
    private ViewPager.OnPageChangeListener pageListener;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        // A HorizontalScrollView holds a single child, so all tabs go into this strip rather than
        // into the view itself.
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setupWithViewPager(final ViewPager viewPager, List<TabItem> items) {
        tabStrip.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(items.get(i).getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(getResources().getColorStateList(R.color.tab_text));
            // 12 dp in pixels, truncated: at density 2.75 this is 33.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewPager.setCurrentItem(position, false);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Calling setup again drops the previous call's listener so listeners do not pile up on
        // the pager.
        if (pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
            }
        };
        viewPager.addOnPageChangeListener(pageListener);
        // Marks the current page now, since the listener fires only on later changes.
        markTab(viewPager.getCurrentItem());
    }

    private void markTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        View tab = tabStrip.getChildAt(position);
        if (tab != null) {
            // Centres the tab in the view: view 1080 wide, tab at 900 and 200 wide gives 900 - 440
            // = 460, and smoothScrollTo keeps the result within the scrollable range. A position
            // with no tab deselects all and scrolls nothing.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }
}
