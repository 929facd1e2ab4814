/*
 * Backs a RecyclerView with a mutable list of rows plus at most one footer row. Layouts are looked
 * up by view type: type 0 comes from the constructor and subclasses add more. getItemViewType asks
 * the subclass for a row's type, onCreateViewHolder inflates that type's layout, and
 * onBindViewHolder hands the row's item to convert. All footer views share one vertical
 * LinearLayout at position data.size().
 */
package com.dralero.common_base.adapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of items: subclasses fill each row in {@link #convert}.
 * Footer views come after the rows, so row positions stay data positions.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /**
     * getItemViewType returns this for every position at or past data.size(), and
     * onCreateViewHolder checks for it before any row layout.
     */
    private static final int FOOTER_VIEW = 0x00000555;
    private final SparseIntArray layouts = new SparseIntArray();
    private List<T> data;
    private LinearLayout footerLayout;
    private OnItemClickListener onItemClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        // A null list becomes an empty one, so the size checks never see null. A given list is
        // kept itself, not copied, so addData and remove change it.
        this.data = data == null ? new ArrayList<T>() : data;
        layouts.put(0, layoutResId);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    /** Rows of the given type use their own layout. */
    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows after the removed one so their positions move up. For example, removing
        // row 2 of 5 leaves 4 rows and rebinds the 2 rows now at 2 and 3.
        notifyItemRangeChanged(position, data.size() - position);
    }

    public int addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = new LinearLayout(footer.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footerLayout.addView(footer);
            // The footer is one row just past the data rows, so only the first footer view needs
            // an insert notice; later views grow that same row.
            notifyItemInserted(data.size());
        } else {
            footerLayout.addView(footer);
        }
        // Index of the added view inside the footer layout: 0 for the first, 1 for the second.
        return footerLayout.getChildCount() - 1;
    }

    @Override
    public int getItemCount() {
        return data.size() + (footerLayout == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position < data.size() ? getDefItemViewType(position) : FOOTER_VIEW;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FOOTER_VIEW) {
            // A recreated footer holder reuses the same layout, and a view may have only one
            // parent, so it is detached from the old parent first.
            if (footerLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) footerLayout.getParent()).removeView(footerLayout);
            }
            return (K) new BaseViewHolder(footerLayout);
        }
        final K holder = (K) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than bind time, so rows shifted by
                // remove report where they are now. NO_POSITION skips the click.
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (position < data.size()) {
            convert(holder, data.get(position));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
