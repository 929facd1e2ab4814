/*
 * Splits a list of menu items into pages of eight, four columns by two rows, and builds each
 * page's views in code when the pager asks for it. setData installs a fresh adapter over the list;
 * buildPage lays out rows of equal-weight cells, and buildItem makes an icon-over-title cell whose
 * tap reports the item's id, title and index in the full list. The listener field is read at tap
 * time, so setListener works before or after setData.
 */
package com.dralero.common_base.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dralero.common_base.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/** The home page's icon menu: pages of 4 x 2 icons with titles, swiped sideways. */
public class CategoryViewPager extends ViewPager {
    private static final int COLUMNS = 4;
    /**
     * Rows per page are PAGE_SIZE / COLUMNS, here 2.
     */
    private static final int PAGE_SIZE = 8;
    private List<Item> items = new ArrayList<>();
    private OnMenuClickListener listener;

    public CategoryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<Item> data) {
        // Null becomes an empty list, which gives zero pages.
        items = data == null ? new ArrayList<Item>() : data;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Ceiling division: 9 items give (9 + 7) / 8 = 2 pages, 8 give 1 and 0 give 0.
                return (items.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A page is built anew each time the pager instantiates its position and is
                // removed again in destroyItem.
                View page = buildPage(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page view itself is the key object returned from instantiateItem.
                return view == object;
            }
        });
    }

    public void setListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    private View buildPage(int page) {
        LinearLayout pageView = new LinearLayout(getContext());
        pageView.setOrientation(LinearLayout.VERTICAL);
        for (int row = 0; row < PAGE_SIZE / COLUMNS; row++) {
            LinearLayout rowView = new LinearLayout(getContext());
            for (int col = 0; col < COLUMNS; col++) {
                // Index in the whole list, e.g. page 1, row 1, column 2 gives 8 + 4 + 2 = 14.
                int index = page * PAGE_SIZE + row * COLUMNS + col;
                // Past the end of the list an empty View fills the slot, so the last page's cells
                // keep the same width as full ones.
                View cell = index < items.size() ? buildItem(index) : new View(getContext());
                rowView.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            // Each row takes weight 1 of the page height, so the two rows share it equally.
            pageView.addView(rowView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        return pageView;
    }

    private View buildItem(final int index) {
        final Item item = items.get(index);
        // Sizes are in dp: a 40dp icon and 6dp between icon and title.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        cell.addView(icon, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
        // The image load is skipped when the context is an already destroyed activity.
        ViewUtils.loadImage(getContext(), item.pic, icon);
        TextView title = new TextView(getContext());
        title.setText(item.title);
        title.setTextSize(12);
        title.setTextColor(0xFF333333);
        title.setPadding(0, (int) (6 * density), 0, 0);
        cell.addView(title);
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // index is the position in the whole list, not within the page.
                    listener.OnMenuClick(item.id, item.title, index);
                }
            }
        });
        return cell;
    }

    /**
     * The fields stay private; the enclosing class reads them directly, which Java allows for a
     * nested class.
     */
    public static class Item {
        private final String id;
        private final String pic;
        private final String title;

        public Item(String id, String pic, String title) {
            this.id = id;
            this.pic = pic;
            this.title = title;
        }
    }

    public interface OnMenuClickListener {
        void OnMenuClick(String id, String title, int position);
    }
}
