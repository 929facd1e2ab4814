/*
 * The dialog is built with a caller-chosen theme and placed at the bottom of the screen. `setData`
 * fills it with single-choice period options and checks the current one. A tap dismisses it, then
 * reports the chosen text and index to the listener when one is set.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dralero.mission.R;

import java.util.List;

/** Bottom sheet that picks the review period (hours) of a published task. */
public class TaskPublishTimeDialog extends Dialog {
    private final ListView listView;
    /**
     * Read by the click handler to map a position to its text, so `setData` must be called before
     * taps.
     */
    private List<String> types;
    private OnDialogSelectListener listener;

    /**
     * Public constructor taking a theme, so the caller controls the dialog's style.
     */
    public TaskPublishTimeDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_task_publish_time);
        // Set after `setContentView`, while building, so the window is already at the bottom the
        // first time it is shown.
        getWindow().setGravity(Gravity.BOTTOM);
        listView = findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses on any tap, whether or not a listener is set.
                dismiss();
                if (listener != null) {
                    listener.OnSelect(types.get(position), position);
                }
            }
        });
    }

    /**
     * Replaces the adapter on every call. `index` checks the current choice, for example 1 for the
     * second option.
     */
    public void setData(List<String> types, int index) {
        this.types = types;
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, types));
        listView.setItemChecked(index, true);
    }

    public void setListener(OnDialogSelectListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        show();
    }

    public interface OnDialogSelectListener {
        void OnSelect(String type, int position);
    }
}
