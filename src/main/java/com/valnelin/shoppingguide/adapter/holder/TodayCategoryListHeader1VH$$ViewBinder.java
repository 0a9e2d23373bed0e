/*
 * Binds TodayCategoryListHeader1VH's toCategoryDesc field to the image_category_list_header1 view,
 * failing with the quoted field text if the ID is missing or the view cannot be cast to ImageView.
 * unbind sets the field back to null.
 */
package com.valnelin.shoppingguide.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app420609.R;

public class TodayCategoryListHeader1VH$$ViewBinder<T extends com.valnelin.shoppingguide.adapter.holder.TodayCategoryListHeader1VH> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.toCategoryDesc = finder.castView((View) finder.findRequiredView(source, R.id.image_category_list_header1, "field 'toCategoryDesc'"), R.id.image_category_list_header1, "field 'toCategoryDesc'");
    }

    @Override
    public void unbind(T target) {
        target.toCategoryDesc = null;
    }
}
