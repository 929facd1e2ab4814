/*
 * Lists unlock tasks in a vertical RecyclerView and reports the tapped one. The constructor wires
 * cancel, builds an RBaseAdapter over the given list that writes each task's title into its row,
 * and routes row taps to the listener. show only creates the dialog, shows it and returns it.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralero.common_base.base.RBaseAdapter;
import com.dralero.common_base.base.RViewHolder;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.UnlockTaskBean;

import java.util.ArrayList;

/** The tasks that unlock a locked check-in item; the one tapped goes to the listener (task id and type). */
public class DKProductUnlockDialog extends Dialog {

    private DKProductUnlockDialog(Context context, final ArrayList<UnlockTaskBean.ListBean> list, final OnDialogClickListener listener) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_dk_product_unlock);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RBaseAdapter<UnlockTaskBean.ListBean> adapter = new RBaseAdapter<UnlockTaskBean.ListBean>(context, R.layout.item_dialog_dk_product_unlock, list) {
            @Override
            protected void fillItem(RViewHolder holder, UnlockTaskBean.ListBean item, int position) {
                holder.setText(R.id.title, item.getTitle());
            }

            @Override
            protected int getViewType(UnlockTaskBean.ListBean item, int position) {
                // Every row uses the same layout, so a single view type, 0, is enough.
                return 0;
            }
        };
        // The tapped position indexes the same list handed to the adapter, so the list must not
        // change while the dialog is open. The dialog closes before the listener gets that task's
        // id and type.
        adapter.setOnItemClickListener(new RBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RViewHolder holder, View view, int position) {
                dismiss();
                listener.sure(list.get(position).getTaskid(), list.get(position).getType());
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Without a layout manager the RecyclerView lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public static DKProductUnlockDialog show(Context context, ArrayList<UnlockTaskBean.ListBean> list, OnDialogClickListener listener) {
        DKProductUnlockDialog dialog = new DKProductUnlockDialog(context, list, listener);
        dialog.show();
        return dialog;
    }

    public interface OnDialogClickListener {
        void sure(String id, String type);
    }
}
