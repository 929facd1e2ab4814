/*
 * Fills a share poster layout from the caller's strings, then turns the poster into a bitmap when
 * either of two share buttons is tapped. The constructor loads the two images, sets the texts and
 * a QR bitmap built from qrUrl, and wires cancel to a plain dismiss. show attaches one click
 * handler to both share buttons, shows the dialog and returns it.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralero.common_base.utils.ViewUtils;
import com.dralero.mission.R;
import com.dralero.mission.utils.PosterUtils;

/**
 * Share poster of a check-in zone: the user's avatar and nickname, the zone's title and picture, and the QR code
 * of the invite link with its caption. The poster, drawn into a picture, goes to the listener with the target
 * picked (0 a WeChat chat, 1 WeChat Moments).
 */
public class DKShareDialog extends Dialog {

    /**
     * Nothing here calls the listener; only the share buttons wired in show do.
     */
    private DKShareDialog(Context context, String avatarUrl, String nickname, String content, String qrUrl, String qrCaption, String productUrl) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_dk_share);
        ViewUtils.loadImage(context, avatarUrl, (ImageView) findViewById(R.id.avatar));
        ViewUtils.loadImage(context, productUrl, (ImageView) findViewById(R.id.product));
        ((TextView) findViewById(R.id.nickname)).setText(nickname);
        ((TextView) findViewById(R.id.content)).setText(content);
        ((TextView) findViewById(R.id.caption)).setText(qrCaption);
        ((ImageView) findViewById(R.id.qr)).setImageBitmap(PosterUtils.qrCode(qrUrl, 300));
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static DKShareDialog show(Context context, String avatarUrl, String nickname, String content, String qrUrl, String qrCaption,
                                     String productUrl, final OnDialogClickListener listener) {
        final DKShareDialog dialog = new DKShareDialog(context, avatarUrl, nickname, content, qrUrl, qrCaption, productUrl);
        // Shared by both share buttons; the tapped view's id picks the target.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poster view is rendered before dismiss, while its window is still showing.
                Bitmap bitmap = PosterUtils.render(dialog.findViewById(R.id.poster));
                dialog.dismiss();
                // Only the wx and wxcircle buttons carry this handler, so any id other than wx
                // means wxcircle, which gives 1.
                listener.sure(v.getId() == R.id.wx ? 0 : 1, bitmap);
            }
        };
        dialog.findViewById(R.id.wx).setOnClickListener(click);
        dialog.findViewById(R.id.wxcircle).setOnClickListener(click);
        dialog.show();
        return dialog;
    }

    public interface OnDialogClickListener {
        void sure(int type, Bitmap bitmap);
    }
}
