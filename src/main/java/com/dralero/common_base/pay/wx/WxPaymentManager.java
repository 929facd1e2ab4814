package com.dralero.common_base.pay.wx;

/** Hands WeChat payment results to the screen that waits for them. */
public class WxPaymentManager {
    private static final WxPaymentManager INSTANCE = new WxPaymentManager();
    private OnPayResultListener listener;

    public static WxPaymentManager getInstance() {
        return INSTANCE;
    }

    public void attachEvent(OnPayResultListener listener) {
        this.listener = listener;
    }

    /** A screen that closes lets go, unless another has attached since. */
    public void detachEvent(OnPayResultListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /** WeChat's errCode: 0 paid, -2 cancelled, anything else failed. */
    public void onPayResult(int errCode) {
        if (listener == null) {
            return;
        }
        listener.onResponseCode(errCode);
        if (errCode == 0) {
            listener.onSuccess();
        } else if (errCode == -2) {
            listener.onCancel();
        } else {
            listener.onError();
        }
    }

    public interface OnPayResultListener {
        void onResponseCode(int code);

        void onCancel();

        void onSuccess();

        void onError();
    }
}
