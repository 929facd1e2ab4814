/*
 * Shows the sign-in dialog at once, then requests the sign log and fills in the gold and day count
 * when it arrives. The parsed log is also passed to the listener's `onData`. Both buttons dismiss
 * the dialog before calling their own listener method, so the caller can react to a plain confirm
 * or to the video option.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralero.common_base.utils.JsonUtils;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.HomeSignlogBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

/**
 * Today's sign-in result: loads the sign log, shows today's gold and the run of days, hands the
 * log to the caller and offers a video that doubles the reward.
 */
public class SignDayDialog extends Dialog {

    private SignDayDialog(Context context) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_sign_day);
    }

    /**
     * Returns the dialog right after `show`, while the request is still pending, so the fields may
     * still be blank.
     */
    public static SignDayDialog show(Context context, final OnDialogClickListener listener) {
        final SignDayDialog dialog = new SignDayDialog(context);
        dialog.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.sure();
            }
        });
        dialog.findViewById(R.id.lookVideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.lookVideo();
            }
        });
        // Displayed before the request starts, so the empty layout is visible until `onSuccess`
        // fills it.
        dialog.show();
        // Sends an empty parameter map. The sign log is requested without extra arguments.
        ApiUtils.homeSignlog(new HashMap<String, String>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String msg) {
                // `msg` is the JSON body. Today's gold 10 and a streak of 3 become "+10金币" and
                // "已经连续签到3天".
                HomeSignlogBean bean = JsonUtils.parseByGson(msg, HomeSignlogBean.class);
                ((TextView) dialog.findViewById(R.id.gold)).setText(String.format("+%s金币", bean.getToday_gold()));
                ((TextView) dialog.findViewById(R.id.days)).setText(String.format("已经连续签到%s天", bean.getNum()));
                // Called after the views are set, so the listener sees the same bean the dialog
                // shows.
                listener.onData(bean);
            }

            // Nothing to clean up when the request ends, whatever the outcome.
            @Override
            public void onFinish() {
            }
        });
        return dialog;
    }

    public interface OnDialogClickListener {
        void sure();

        void lookVideo();

        void onData(HomeSignlogBean bean);
    }
}
