/*
 * Registers the app with WeChat and turns a server prepay order into a PayReq. reg must run first,
 * because pay needs the IWXAPI it returns. The shared instance holds no state of its own.
 */
package com.dralero.common_base.pay.wx;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** WeChat app payment through the OpenSDK; results arrive through {@link WxPaymentManager}. */
public class WxPayUtils {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final WxPayUtils INSTANCE = new WxPayUtils();

    public static WxPayUtils getInstance() {
        return INSTANCE;
    }

    public IWXAPI reg(Context context) {
        // The third argument asks the SDK to check the WeChat app's signature; the same id is then
        // registered.
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        return api;
    }

    /** Sends the server's prepay order to WeChat; if WeChat can't take it the payment fails at once. */
    public void pay(IWXAPI api, WxPayReuqestParams params) {
        PayReq req = new PayReq();
        req.appId = params.appid;
        req.partnerId = params.partnerid;
        req.prepayId = params.prepayid;
        req.packageValue = params.packageX;
        req.nonceStr = params.noncestr;
        // PayReq takes the timestamp as text, so the long is turned into its decimal string.
        // packageX fills packageValue.
        req.timeStamp = String.valueOf(params.timestamp);
        req.sign = params.sign;
        // false means the request was not sent. The waiting screen then hears ERR_COMM through
        // WxPaymentManager and gets onError; otherwise the result arrives later, not from this
        // call.
        if (!api.sendReq(req)) {
            WxPaymentManager.getInstance().onPayResult(BaseResp.ErrCode.ERR_COMM);
        }
    }

    /**
     * Private fields with setters only; pay reads them directly from the outer class.
     */
    public static class WxPayReuqestParams {
        private String appid;
        private String noncestr;
        private String packageX;
        private String partnerid;
        private String prepayid;
        private String sign;
        private long timestamp;

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
