/*
 * `show` lists the given titles as single-choice rows and displays the dialog. A tap on a row
 * closes the dialog and reports that row's index. The returned instance can be redisplayed with
 * `showDialog`, keeping its rows and listener.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dralero.mission.R;

import java.util.List;

/** Picks the platform of a published task's activity; built once and shown again on later taps. */
public class TaskPublishActivityPlatformsDialog extends Dialog {

    private TaskPublishActivityPlatformsDialog(Context context) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_task_publish_activity_platforms);
    }

    /**
     * Nothing is pre-checked, so the dialog does not show the earlier choice when reopened.
     */
    public static TaskPublishActivityPlatformsDialog show(Context context, List<String> titles, final OnDialogClickListener listener) {
        final TaskPublishActivityPlatformsDialog dialog = new TaskPublishActivityPlatformsDialog(context);
        ListView listView = dialog.findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // `position` is the index into `titles`. The second title reports 1.
                listener.sure(position);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Redisplays this same dialog without rebuilding its list.
     */
    public void showDialog() {
        show();
    }

    public interface OnDialogClickListener {
        void sure(int index);
    }
}
