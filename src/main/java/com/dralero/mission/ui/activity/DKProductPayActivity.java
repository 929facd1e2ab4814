/*
 * Checkout screen with three ways to pay, all of which lead to onSuccess. Balance pay calls
 * onSuccess directly once the server succeeds. Alipay gets an order string from the server and
 * posts its result to the handler, which calls onSuccess when payment succeeds. WeChat gets the
 * prepay fields, builds a pay request for the registered IWXAPI, and WxPaymentManager reports the
 * result through the OnPayResultListener methods. The registration made in doWork is removed in
 * onDestroy.
 */
package com.dralero.mission.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.pay.alipay.AlipayUtils;
import com.dralero.common_base.pay.wx.WxPayUtils;
import com.dralero.common_base.pay.wx.WxPaymentManager;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.PublishTaskWxPayBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Pays order {@code oid} of kind {@code type} (4 = welfare post) by balance, Alipay or WeChat;
 * a paid order leads to DKPaySuccessActivity, anything else is only reported.
 */
public class DKProductPayActivity extends BaseActivity implements View.OnClickListener, WxPaymentManager.OnPayResultListener {
    /**
     * The four fields below are filled from the route extras of the same names that start() sets.
     */
    @Autowired
    String payMoney;
    @Autowired
    String yhMoney;
    @Autowired
    String oid;
    @Autowired
    int type;
    /**
     * Set in doWork and used to submit the WeChat payment.
     */
    private IWXAPI api;

    public static void start(String oid, int type, String payMoney, String yhMoney) {
        ARouter.getInstance().build(ARouterPath.getDKProductPayActivity())
                .withString("oid", oid)
                .withInt("type", type)
                .withString("payMoney", payMoney)
                .withString("yhMoney", yhMoney)
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dk_product_pay;
    }

    /**
     * Registers the payment SDK and sets the title and amount. The amount is payMoney minus
     * yhMoney in BigDecimal: "10.00" minus "2.50" shows "￥7.50". Either extra that is not a
     * decimal string makes BigDecimal throw.
     */
    @Override
    public void doWork() {
        super.doWork();
        api = WxPayUtils.getInstance().reg(this);
        // From here, WeChat results reach onSuccess, onCancel and onError; onDestroy removes this
        // registration.
        WxPaymentManager.getInstance().attachEvent(this);
        ((TextView) findViewById(R.id.title)).setText("支付订单");
        ((TextView) findViewById(R.id.tv_money)).setText(String.format("￥%s", new BigDecimal(payMoney).subtract(new BigDecimal(yhMoney)).toPlainString()));
        // This one listener serves all four views, and onClick chooses the action by view ID.
        findViewById(R.id.backLayout).setOnClickListener(this);
        findViewById(R.id.tv_balance).setOnClickListener(this);
        findViewById(R.id.tv_alipay).setOnClickListener(this);
        findViewById(R.id.tv_wx).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // type and order_id go to whichever pay endpoint is chosen; type 4 with oid "88" sends
        // {"type":"4","order_id":"88"}.
        Map<String, String> map = new HashMap<>();
        map.put("type", type + "");
        map.put("order_id", oid);
        switch (v.getId()) {
            case R.id.backLayout:
                backToActivity();
                break;
            case R.id.tv_balance:
                // For balance pay, a successful server reply means the order is paid, so no SDK
                // step follows.
                ApiUtils.alipayBagpay(map, new AbsPostJsonStringCb() {
                    @Override
                    public void onSuccess(String code, String data) {
                        DKProductPayActivity.this.onSuccess();
                    }

                    @Override
                    public void onFinish() {
                    }
                });
                break;
            case R.id.tv_alipay:
                ApiUtils.alipayTopay(map, new AbsPostJsonStringCb() {
                    @Override
                    public void onSuccess(String code, String data) {
                        // The reply data is passed unchanged as the Alipay order string; the
                        // result comes back to the handler with what set to 1.
                        AlipayUtils.startAlipay(DKProductPayActivity.this, handler, 1, data);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
                break;
            case R.id.tv_wx:
                ApiUtils.wxappTopay(map, new AbsPostJsonStringCb() {
                    @Override
                    public void onSuccess(String code, String data) {
                        // An empty reply skips the payment without any message to the user.
                        if (!TextUtils.isEmpty(data)) {
                            PublishTaskWxPayBean bean = JsonUtils.parseByGson(data, PublishTaskWxPayBean.class);
                            WxPayUtils.WxPayReuqestParams params = new WxPayUtils.WxPayReuqestParams();
                            params.setAppid(bean.getAppid());
                            params.setNoncestr(bean.getNoncestr());
                            // The bean's packageX holds WeChat's "package" field.
                            params.setPackageX(bean.getPackageX());
                            params.setPartnerid(bean.getPartnerid());
                            params.setPrepayid(bean.getPrepayid());
                            params.setSign(bean.getSign());
                            params.setTimestamp(bean.getTimestamp());
                            // The result does not return here; it arrives later through
                            // WxPaymentManager's listener methods.
                            WxPayUtils.getInstance().pay(api, params);
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                });
                break;
        }
    }

    /**
     * Alipay's answer (what 1): "9000" paid, "4000" failed, "6001" cancelled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1, the code passed to startAlipay, is handled.
            if (msg.what == 1) {
                // msg.obj must be a Map holding resultStatus; any status other than the three
                // checked shows nothing.
                Object resultStatus = ((Map<?, ?>) msg.obj).get("resultStatus");
                if ("9000".equals(resultStatus)) {
                    showToast("支付宝支付成功!");
                    onSuccess();
                } else if ("4000".equals(resultStatus)) {
                    showToast("支付宝支付失败!");
                } else if ("6001".equals(resultStatus)) {
                    showToast("支付宝支付取消!");
                }
            }
        }
    };

    /**
     * Shared end point of all three payment routes; finishing keeps Back from returning to this
     * screen.
     */
    @Override
    public void onSuccess() {
        DKPaySuccessActivity.start();
        finish();
    }

    /**
     * Reached only from the WeChat route, through WxPaymentManager.
     */
    @Override
    public void onCancel() {
        showToast("微信支付取消!");
    }

    @Override
    public void onError() {
        showToast("微信支付出错!");
    }

    /**
     * The response code is ignored; only the three outcome callbacks act.
     */
    @Override
    public void onResponseCode(int responseCode) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the attachEvent call made in doWork.
        WxPaymentManager.getInstance().detachEvent(this);
    }
}
