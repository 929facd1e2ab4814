/*
 * Wraps one inflated view and caches its child views by id, so each id goes through findViewById
 * only until it is found. Every setter fetches its child through getView and then sets text,
 * color, background or click handling on it.
 */
package com.dralero.mission.utils.dialog.dialogfragment;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class ViewHolder {
    private View convertView;
    private SparseArray<View> views;

    private ViewHolder(View convertView){
        this.convertView = convertView;
        views = new SparseArray<>();
    }

    public static ViewHolder create(View view){
        return new ViewHolder(view);
    }

    /**
     * SparseArray.get returns null both for an absent key and for a stored null, so an id that
     * findViewById cannot find is searched again on every call. The cast is unchecked, so asking
     * for the wrong subclass fails with ClassCastException at the caller.
     */
    public <T extends View> T getView(int viewID){
        View view = views.get(viewID);
        if (view == null){
            view = convertView.findViewById(viewID);
            views.put(viewID, view);
        }
        return (T) view;
    }

    // 设置文字
    public void setText(int viewID, String text){
        TextView textView = getView(viewID);
        textView.setText(text);
    }

    // 设置文字颜色
    public void setTextColor(int viewID, int color){
        TextView textView = getView(viewID);
        textView.setTextColor(color);
    }

    public void setBackgroundResource(int viewID, int backgroundResource){
        getView(viewID).setBackgroundResource(backgroundResource);
    }

    public void setBackgroundColor(int viewID, int color){
        getView(viewID).setBackgroundColor(color);
    }

    public void setOnClickListener(int viewID, View.OnClickListener onClickListener){
        getView(viewID).setOnClickListener(onClickListener);
    }
}
