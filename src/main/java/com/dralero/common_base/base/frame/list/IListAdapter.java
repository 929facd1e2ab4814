package com.dralero.common_base.base.frame.list;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dralero.common_base.adapter.BaseViewHolder;

/**
 * What a list page hands to {@link ListManager}: how to load a page, its layout manager and row
 * layouts, and how to fill a row. "Mute" means several row types, paired by index with
 * {@link #getMuteLayouts()}.
 */
public interface IListAdapter<T> {
    void attachActivity(AppCompatActivity activity);

    void dettachActivity();

    void request(int page);

    RecyclerView.LayoutManager getLayoutManager();

    int getItemLayoutId();

    void fillView(BaseViewHolder holder, T item);

    boolean isMuteAdapter();

    int[] getMuteTypes();

    int[] getMuteLayouts();

    default void fillMuteView(BaseViewHolder holder, T item) {
    }
}
