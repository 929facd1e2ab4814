/*
 * Shows a bottom sheet with two share targets and reports which one was tapped through separate
 * callbacks. The constructor anchors the window to the bottom at full width and wires cancel to a
 * plain dismiss. show adds the two target handlers, shows the dialog and returns it.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.dralero.mission.R;

/** Bottom sheet picking where to share: a WeChat chat or WeChat Moments. */
public class DKSharePlatformDialog extends Dialog {

    private DKSharePlatformDialog(Context context) {
        super(context, R.style.BottomDialogStyle);
        setContentView(R.layout.dialog_dk_share_platform);
        getWindow().setGravity(Gravity.BOTTOM);
        // Width matches the parent and height follows the content, so the sheet spans the bottom
        // edge.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static DKSharePlatformDialog show(Context context, final OnDialogClickListener listener) {
        final DKSharePlatformDialog dialog = new DKSharePlatformDialog(context);
        // Each target handler dismisses first and then calls its own callback. Cancel calls
        // neither, so the listener learns nothing when the user backs out.
        dialog.findViewById(R.id.wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.wx();
            }
        });
        dialog.findViewById(R.id.wxcircle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.wxcircle();
            }
        });
        dialog.show();
        return dialog;
    }

    public interface OnDialogClickListener {
        void wx();

        void wxcircle();
    }
}
