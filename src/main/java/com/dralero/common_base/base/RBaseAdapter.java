/*
 * Adapts a list to a RecyclerView with one row layout. Every holder is inflated from layoutResId
 * with the given context and filled by fillItem with the item and its position; clicks are passed
 * on with the holder.
 */
package com.dralero.common_base.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A one-layout RecyclerView adapter: subclasses fill each row in {@link #fillItem}. */
public abstract class RBaseAdapter<T> extends RecyclerView.Adapter<RViewHolder> {
    private final Context context;
    private final int layoutResId;
    private final List<T> data;
    private OnItemClickListener onItemClickListener;

    public RBaseAdapter(Context context, int layoutResId, List<T> data) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.data = data;
    }

    protected abstract void fillItem(RViewHolder holder, T item, int position);

    /**
     * The result becomes the row's view type, but onCreateViewHolder does not use viewType, so
     * every type inflates the same layout.
     */
    protected abstract int getViewType(T item, int position);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * No bounds check: a position outside the list throws IndexOutOfBoundsException.
     */
    public T getItemData(int position) {
        return data.get(position);
    }

    @NonNull
    @Override
    public RViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RViewHolder holder = new RViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when clicked, and a row at NO_POSITION is skipped.
                if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(holder, v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RViewHolder holder, int position) {
        fillItem(holder, data.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind or type lookup reaches it.
        return data == null ? 0 : data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(RViewHolder holder, View view, int position);
    }
}
