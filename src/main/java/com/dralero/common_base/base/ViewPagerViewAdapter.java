/*
 * Builds pager pages on demand: each position inflates the same layout and lets the subclass fill
 * it from the item. The view itself serves as the page's key object.
 */
package com.dralero.common_base.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/** Pages of plain views, one inflated layout per item, filled by {@link #fillView}. */
public abstract class ViewPagerViewAdapter<T> extends PagerAdapter {
    private final Context context;
    private final List<T> data;
    private final int layoutResId;

    public ViewPagerViewAdapter(Context context, List<T> data, int layoutResId) {
        this.context = context;
        this.data = data;
        this.layoutResId = layoutResId;
    }

    protected abstract void fillView(View view, int position, T item);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated unattached, filled, then added, so fillView sees the view before it is in the
        // container.
        View view = LayoutInflater.from(context).inflate(layoutResId, container, false);
        fillView(view, position, data.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity works because instantiateItem returns the added view as its key, and
        // destroyItem removes that same view.
        return view == object;
    }
}
