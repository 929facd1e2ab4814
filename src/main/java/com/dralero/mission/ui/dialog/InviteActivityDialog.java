/*
 * Fills a poster layout with a loaded background picture and a QR bitmap built from the invite
 * link, then renders the poster when any of three action buttons is tapped. The constructor keeps
 * the poster view, fills it and wires cancel to a plain dismiss. show puts one handler on all
 * three action buttons, shows the dialog and returns it.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.dralero.common_base.utils.ViewUtils;
import com.dralero.mission.R;
import com.dralero.mission.utils.PosterUtils;

/**
 * Invite poster: the server's background picture with the QR code of the user's invite link. The poster, drawn
 * into a picture, goes to the listener for a WeChat chat, WeChat Moments or saving.
 */
public class InviteActivityDialog extends Dialog {
    /**
     * Looked up once in the constructor so the shared click handler can render it without
     * searching the views again.
     */
    private final View poster;

    private InviteActivityDialog(Context context, String posterBgUrl, String inviteUrl) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_invite_activity);
        poster = findViewById(R.id.poster);
        ViewUtils.loadImage(context, posterBgUrl, (ImageView) findViewById(R.id.bg));
        ((ImageView) findViewById(R.id.qr)).setImageBitmap(PosterUtils.qrCode(inviteUrl, 300));
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static InviteActivityDialog show(Context context, String posterBgUrl, String inviteUrl, final OnDialogClickListener listener) {
        final InviteActivityDialog dialog = new InviteActivityDialog(context, posterBgUrl, inviteUrl);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poster is rendered before dismiss, while the dialog's window is still
                // showing it. Every action receives a bitmap of that same view.
                Bitmap bitmap = PosterUtils.render(dialog.poster);
                dialog.dismiss();
                // Each of the three action buttons maps to its own callback; cancel calls none of
                // them.
                switch (v.getId()) {
                    case R.id.wx:
                        listener.wx(bitmap);
                        break;
                    case R.id.wxcircle:
                        listener.wxcircle(bitmap);
                        break;
                    case R.id.download:
                        listener.download(bitmap);
                        break;
                }
            }
        };
        dialog.findViewById(R.id.wx).setOnClickListener(click);
        dialog.findViewById(R.id.wxcircle).setOnClickListener(click);
        dialog.findViewById(R.id.download).setOnClickListener(click);
        dialog.show();
        return dialog;
    }

    public interface OnDialogClickListener {
        void wx(Bitmap bitmap);

        void wxcircle(Bitmap bitmap);

        void download(Bitmap bitmap);
    }
}
