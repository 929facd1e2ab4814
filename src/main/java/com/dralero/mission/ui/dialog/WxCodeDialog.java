/*
 * Shows the dialog at once, then requests the binding data and fills in the QR code image and the
 * binding code when the response arrives. The single confirm button dismisses the dialog and then
 * calls the listener.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.HomeBangBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

/** Binding the official account: loads and shows its QR code and the user's binding code. */
public class WxCodeDialog extends Dialog {

    private WxCodeDialog(Context context) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_wx_code);
    }

    /**
     * `context` is final because the response callback uses it to load the image.
     */
    public static void show(final Context context, final OnDialogClickListener listener) {
        final WxCodeDialog dialog = new WxCodeDialog(context);
        dialog.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.sure();
            }
        });
        // Displayed before the request starts, so the code image and number stay empty until
        // `onSuccess` runs.
        dialog.show();
        // Sends an empty parameter map.
        ApiUtils.homeBang(new HashMap<String, String>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String msg) {
                // `msg` is the JSON body; `code_pic` is loaded as an image and `code_num` is shown
                // as text.
                HomeBangBean bean = JsonUtils.parseByGson(msg, HomeBangBean.class);
                ViewUtils.loadImage(context, bean.getCode_pic(), (ImageView) dialog.findViewById(R.id.codePic));
                ((TextView) dialog.findViewById(R.id.codeNum)).setText(bean.getCode_num());
            }

            // No work is needed when the request ends.
            @Override
            public void onFinish() {
            }
        });
    }

    public interface OnDialogClickListener {
        void sure();
    }
}
