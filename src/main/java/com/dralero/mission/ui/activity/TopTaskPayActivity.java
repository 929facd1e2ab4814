/*
 * Takes an order id, a type and two amounts from ARouter extras, and shows the amount to pay. On a
 * tv_pay click it sends the order to one of three payment endpoints, chosen by the checked radio
 * button. Balance payments complete on the server reply, Alipay results come back through handler,
 * and WeChat results come through the WxPaymentManager listener methods; all three success paths
 * meet in paid(). The screen registers with WxPaymentManager in doWork and detaches in onDestroy.
 */
package com.dralero.mission.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.pay.alipay.AlipayUtils;
import com.dralero.common_base.pay.wx.WxPayUtils;
import com.dralero.common_base.pay.wx.WxPaymentManager;
import com.dralero.common_base.utils.AppManager;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.PublishTaskWxPayBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

/**
 * Pays a top-placement order: shows payMoney less yhMoney and pays order oid with the given type by
 * balance, Alipay or WeChat. A payment made closes this screen and the top-placement screen; one
 * not made is reported and the screen stays.
 */
public class TopTaskPayActivity extends BaseActivity implements WxPaymentManager.OnPayResultListener {

    /**
     * payMoney and yhMoney must both parse as BigDecimal, or doWork throws. The shown amount is
     * their difference rounded HALF_UP to two places, so "10.5" and "2" show as ￥8.50.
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
     * The WeChat API handle from WxPayUtils.reg in doWork, passed to every WeChat pay call.
     */
    private IWXAPI api;

    /**
     * Both amounts travel as strings, so they reach BigDecimal without passing through a
     * floating-point value.
     */
    public static void start(String oid, int type, String payMoney, String yhMoney) {
        ARouter.getInstance().build(ARouterPath.getTopTaskPayActivity()).withString("oid", oid).withInt("type", type)
                .withString("payMoney", payMoney).withString("yhMoney", yhMoney).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_top_task_pay;
    }

    @Override
    public void doWork() {
        super.doWork();
        api = WxPayUtils.getInstance().reg(this);
        // Registers this screen for WeChat pay results; onDestroy detaches it.
        WxPaymentManager.getInstance().attachEvent(this);
        ((TextView) findViewById(R.id.title)).setText("支付订单");
        ((TextView) findViewById(R.id.tv_money)).setText("￥" + new BigDecimal(payMoney).subtract(new BigDecimal(yhMoney)).setScale(2, RoundingMode.HALF_UP));
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
        findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the checked radio button's id. With none checked, RadioGroup returns -1,
                // which pay handles as WeChat.
                pay(((RadioGroup) findViewById(R.id.payType)).getCheckedRadioButtonId());
            }
        });
    }

    /**
     * way is a radio button id. One callback serves all three endpoints and branches on way again
     * once the server answers.
     */
    private void pay(final int way) {
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("order_id", oid);
        AbsPostJsonStringCb cb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String data) {
                if (way == R.id.rb_balance) {
                    // For balance, a successful reply already means the order is paid.
                    paid();
                } else if (way == R.id.rb_ali) {
                    // data is handed to AlipayUtils as returned, and the outcome arrives later as
                    // a message on handler.
                    AlipayUtils.startAlipay(TopTaskPayActivity.this, handler, 1, data);
                } else if (!TextUtils.isEmpty(data)) {
                    // Copies the prepay fields from the server's JSON into WxPayUtils' request
                    // object. The result returns through onSuccess, onCancel or onError below.
                    PublishTaskWxPayBean bean = JsonUtils.parseByGson(data, PublishTaskWxPayBean.class);
                    WxPayUtils.WxPayReuqestParams params = new WxPayUtils.WxPayReuqestParams();
                    params.setAppid(bean.getAppid());
                    params.setNoncestr(bean.getNoncestr());
                    params.setPackageX(bean.getPackageX());
                    params.setPartnerid(bean.getPartnerid());
                    params.setPrepayid(bean.getPrepayid());
                    params.setSign(bean.getSign());
                    params.setTimestamp(bean.getTimestamp());
                    WxPayUtils.getInstance().pay(api, params);
                }
            }

            @Override
            public void onOther(String data) {
                // data from onOther is shown as a toast, and the screen stays open.
                showToast(data);
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }
        };
        // The loading dialog stays up until the callback's onFinish.
        showLoadingDialog();
        if (way == R.id.rb_balance) {
            ApiUtils.alipayBagpay(map, cb);
        } else if (way == R.id.rb_ali) {
            ApiUtils.alipayTopay(map, cb);
        } else {
            ApiUtils.wxappTopay(map, cb);
        }
    }

    /**
     * Receives Alipay results; msg.obj must be a Map that can hold resultStatus.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Object resultStatus = ((Map<?, ?>) msg.obj).get("resultStatus");
            // Matched as strings: "9000" leads to paid() and "6001" to one toast. Any other
            // status, including a missing one, gets the other toast.
            if ("9000".equals(resultStatus)) {
                paid();
            } else if ("6001".equals(resultStatus)) {
                showToast("支付宝支付取消!");
            } else {
                showToast("支付宝支付失败!");
            }
        }
    };

    private void paid() {
        showToast("支付成功");
        // Closes TopTaskActivity through AppManager as well as this screen.
        AppManager.getAppManager().finishActivity(TopTaskActivity.class);
        finish();
    }

    @Override
    public void onResponseCode(int code) {
    }

    @Override
    public void onCancel() {
        showToast("微信支付取消!");
    }

    @Override
    public void onSuccess() {
        paid();
    }

    @Override
    public void onError() {
        showToast("微信支付出错!");
    }

    @Override
    protected void onDestroy() {
        // Detaching stops WxPaymentManager from calling back into a destroyed screen.
        super.onDestroy();
        WxPaymentManager.getInstance().detachEvent(this);
    }
}
