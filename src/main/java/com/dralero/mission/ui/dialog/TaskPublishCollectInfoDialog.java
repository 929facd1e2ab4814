/*
 * `show` lists the item names as multiple-choice rows, checks those already selected and prefills
 * the custom text. On "sure" the dialog closes, writes each row's checked state back into the same
 * `Item` objects, and reports the list, a flag and the trimmed text to the listener.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.dralero.mission.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the user details a published task collects, plus one custom item; nothing picked and no
 * custom item means nothing is collected.
 */
public class TaskPublishCollectInfoDialog extends Dialog {

    private TaskPublishCollectInfoDialog(Context context) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_task_publish_collect_info);
    }

    /**
     * `items` is both input and output: its `selected` flags are overwritten in place when "sure"
     * is tapped.
     */
    public static TaskPublishCollectInfoDialog show(Context context, final List<Item> items, String ext, final OnDialogClickListener listener) {
        final TaskPublishCollectInfoDialog dialog = new TaskPublishCollectInfoDialog(context);
        List<String> names = new ArrayList<>();
        for (Item item : items) {
            names.add(item.name);
        }
        final ListView listView = dialog.findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_multiple_choice, names));
        // Restores earlier selections by index, so row i reflects `items.get(i)`.
        for (int i = 0; i < items.size(); i++) {
            listView.setItemChecked(i, items.get(i).selected);
        }
        final EditText extView = dialog.findViewById(R.id.ext);
        extView.setText(ext);
        dialog.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Trimmed, so text made only of spaces counts as empty.
                String text = extView.getText().toString().trim();
                // Starts true only for empty text. Each checked row then clears it, so it stays
                // true only with no rows checked and no text.
                boolean none = text.isEmpty();
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).selected = listView.isItemChecked(i);
                    // For example, with no checks and "身高" typed, `none` is false; with no checks
                    // and blank text, it is true.
                    none &= !items.get(i).selected;
                }
                // The second argument receives `none`, so it is true exactly when nothing at all
                // was chosen.
                listener.sure(items, none, text);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Reopens this instance; rows and text keep their state from the previous showing.
     */
    public void showDialog() {
        show();
    }

    /**
     * One selectable detail. `name` is fixed, while `selected` is updated by the dialog when
     * confirmed.
     */
    public static class Item {
        private boolean selected;
        private final String name;

        public Item(boolean selected, String name) {
            this.selected = selected;
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public String getName() {
            return name;
        }
    }

    public interface OnDialogClickListener {
        void sure(List<Item> list, boolean isSelectedAll, String ext);
    }
}
