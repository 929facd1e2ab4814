/*
 * A dialog pinned to the bottom of the screen at full width, with buttons to take a photo, choose
 * one from the album, or cancel. It is built only through show(), which creates and displays it
 * and returns it so the caller can dismiss it later. The photo buttons dismiss the dialog first
 * and then call the listener; cancel only dismisses.
 */
package com.dralero.common_base.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.dralero.common_base.R;

/** Bottom sheet offering a photo from the camera or from the album. */
public class CameraDialog extends Dialog {
    private final OnDialogClickListener listener;

    /**
     * The listener is called with no null check, so it must not be null.
     */
    private CameraDialog(Activity activity, OnDialogClickListener listener) {
        super(activity, R.style.BottomDialogStyle);
        this.listener = listener;
        setContentView(R.layout.base_dialog_camera);
        // Window gravity and size are set after the content view so the sheet spans the screen
        // width at the bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.takePhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                CameraDialog.this.listener.camera();
            }
        });
        findViewById(R.id.choosePhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                CameraDialog.this.listener.album();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static CameraDialog show(Activity activity, OnDialogClickListener listener) {
        CameraDialog dialog = new CameraDialog(activity, listener);
        dialog.show();
        return dialog;
    }

    public interface OnDialogClickListener {
        void camera();

        void album();
    }
}
