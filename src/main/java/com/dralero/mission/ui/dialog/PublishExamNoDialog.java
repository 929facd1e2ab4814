/*
 * Shows the exam's question numbers as a five-column grid, with answered questions highlighted. It
 * offers two exits: a tap on a number or the submit button. `show` builds the dialog, binds the
 * list and wires both exits. Every exit closes the dialog before it calls the listener.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.PublishExamBean;

import java.util.List;

/** The exam's answer sheet: question numbers with the answered ones marked; jump to one or submit. */
public class PublishExamNoDialog extends Dialog {

    /**
     * Private, so the static `show` is the only way to build and display this dialog.
     */
    private PublishExamNoDialog(Context context) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_publish_exam_no);
    }

    /**
     * The grid reads `list` through the adapter, so each cell's number is its index in `list` plus
     * one.
     */
    public static void show(Context context, List<PublishExamBean.ListBean> list, final OnDialogClickListener listener) {
        final PublishExamNoDialog dialog = new PublishExamNoDialog(context);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        BaseQuickAdapter<PublishExamBean.ListBean, BaseViewHolder> adapter = new BaseQuickAdapter<PublishExamBean.ListBean, BaseViewHolder>(R.layout.item_dialog_publish_exam_no, list) {
            @Override
            protected void convert(BaseViewHolder helper, PublishExamBean.ListBean item) {
                // Any nonzero `getCheck()` counts as answered, and only zero counts as unanswered.
                boolean answered = item.getCheck() != 0;
                TextView no = helper.getView(R.id.no);
                // Numbers come from the adapter position, not from the item. The third item in
                // `list` shows "3".
                no.setText(String.valueOf(helper.getAdapterPosition() + 1));
                // Answered cells get the #F24634 fill with white text; unanswered ones get #EEEEEE
                // with #333333 text.
                no.setBackgroundColor(answered ? Color.parseColor("#F24634") : Color.parseColor("#EEEEEE"));
                no.setTextColor(answered ? Color.WHITE : Color.parseColor("#333333"));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dialog.dismiss();
                // The position passed back is the zero-based index into `list`, so the caller can
                // jump to that question directly.
                listener.sure(position);
            }
        });
        recyclerView.setAdapter(adapter);
        dialog.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.toResult();
            }
        });
        dialog.show();
    }

    /**
     * `sure` gets the tapped question's index; `toResult` is called when the user submits.
     */
    public interface OnDialogClickListener {
        void sure(int position);

        void toResult();
    }
}
