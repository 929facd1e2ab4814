package com.dralero.mission.utils.dialog;

import androidx.fragment.app.FragmentManager;

import com.dralero.mission.utils.dialog.dialogfragment.BaseDialog;
import com.dralero.mission.utils.dialog.dialogfragment.CommonDialog;

public class DialogUtils {
    /** Shows a dialog of this layout (at the bottom when showBottom) and returns it for reshowing. */
    public static BaseDialog showDialog(FragmentManager manager, boolean showBottom, int layoutId, CommonDialog.ViewConvertListener listener) {
        return new CommonDialog().setLayoutId(layoutId).setConvertListener(listener).setShowBottom(showBottom).show(manager);
    }
}
