/*
 * Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker), which no registry here serves: the
 * picker hands over to the system image picker, copies each chosen image to a file and returns the
 * paths; the sortable nine-photo layout shows paths in a grid with add and delete cells.
 */
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** A grid of photo paths, each with a delete cell, followed by an add cell while below the max count. */
public class BGASortableNinePhotoLayout extends RecyclerView {
    /**
     * The count is fixed at 9 and the grid at three columns, where the library lets both be set;
     * attributes given in XML reach only RecyclerView here.
     */
    private static final int MAX_ITEM_COUNT = 9;
    private ArrayList<String> data = new ArrayList<>();
    private Delegate delegate;

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FrameLayout cell = new FrameLayout(parent.getContext()) {
                    @Override
                    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                    }
                };
                cell.addView(new ImageView(parent.getContext()), new FrameLayout.LayoutParams(-1, -1));
                TextView delete = new TextView(parent.getContext());
                delete.setText("\u00D7");
                delete.setTextColor(Color.WHITE);
                delete.setBackgroundColor(0x80000000);
                delete.setGravity(Gravity.CENTER);
                cell.addView(delete, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
                return new ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
                ViewGroup cell = (ViewGroup) holder.itemView;
                ImageView image = (ImageView) cell.getChildAt(0);
                View delete = cell.getChildAt(1);
                final boolean add = position == data.size();
                delete.setVisibility(add ? GONE : VISIBLE);
                image.setScaleType(add ? ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_CROP);
                if (add) {
                    image.setImageResource(android.R.drawable.ic_input_add);
                } else {
                    Glide.with(getContext()).load(data.get(position)).into(image);
                }
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int p = holder.getAdapterPosition();
                        if (delegate == null || p == NO_POSITION) {
                            return;
                        }
                        if (p == data.size()) {
                            delegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, p, data);
                        } else {
                            delegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, p, data.get(p), data);
                        }
                    }
                });
                delete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int p = holder.getAdapterPosition();
                        if (delegate != null && p != NO_POSITION && p < data.size()) {
                            delegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, p, data.get(p), data);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return data.size() < MAX_ITEM_COUNT ? data.size() + 1 : data.size();
            }
        });
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> photos) {
        data = photos == null ? new ArrayList<String>() : new ArrayList<>(photos);
        getAdapter().notifyDataSetChanged();
    }

    public void addMoreData(ArrayList<String> photos) {
        if (photos != null) {
            data.addAll(photos);
            getAdapter().notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        data.remove(position);
        getAdapter().notifyDataSetChanged();
    }

    public int getMaxItemCount() {
        return MAX_ITEM_COUNT;
    }

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, String model, ArrayList<String> models);

        /**
         * Never called by this stub, which has no drag to reorder; the library's sortable layout
         * calls it when a drag moves a photo.
         */
        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout layout, int fromPosition, int toPosition, ArrayList<String> models);
    }
}
