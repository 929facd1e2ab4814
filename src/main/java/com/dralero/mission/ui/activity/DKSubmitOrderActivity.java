/*
 * Reads type and bean, both set from the intent by the generated injector, and fills the order
 * summary from bean's info. On submit it posts lock_id and type. The reply data is parsed as an
 * order, and its id is handed to DKProductPayActivity with pay type 2 and the item's price. The
 * screen then finishes, so leaving payment does not come back here.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.LockDetailBean;
import com.dralero.mission.models.bean.LockLockBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

/**
 * Confirms joining a paid check-in zone ({@code type} 1) or product ({@code type} 2): shows it,
 * creates the order (/api/lock/addactive) and goes on to pay it (DKProductPayActivity, pay type 2).
 */
public class DKSubmitOrderActivity extends BaseActivity {
    @Autowired
    int type;
    /**
     * doWork calls bean.getInfo() at once, so the launching intent must carry it; start passes it
     * as a Serializable extra.
     */
    @Autowired
    LockDetailBean bean;

    /**
     * Both values travel as intent extras under the keys "bean" and "type", the keys the injector
     * reads.
     */
    public static void start(LockDetailBean bean, int type) {
        ARouter.getInstance().build(ARouterPath.getDKSubmitOrderActivity())
                .withSerializable("bean", bean)
                .withInt("type", type)
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dk_submit_order;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("确认订单");
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
        // Final so the click listener and its network callback can still use it after doWork
        // returns.
        final LockDetailBean.InfoBean info = bean.getInfo();
        ((TextView) findViewById(R.id.tv_title)).setText(info.getTitle());
        ((TextView) findViewById(R.id.tv_date)).setText(String.format("%s~%s", info.getStart_time(), info.getEnd_time()));
        ((TextView) findViewById(R.id.tv_price)).setText(String.format("￥%s", info.getPrice()));
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("lock_id", info.getLock_id());
                // type goes as its decimal string, e.g. 2 becomes "2".
                map.put("type", type + "");
                // Hidden again in the callback's onFinish.
                showLoadingDialog();
                ApiUtils.addActive(map, new AbsPostJsonStringCb() {
                    @Override
                    public void onSuccess(String msg, String data) {
                        LockLockBean order = JsonUtils.parseByGson(data, LockLockBean.class);
                        // The order id comes from the parsed reply, while the price comes from the
                        // info already shown, not from the reply.
                        DKProductPayActivity.start(order.getOrderid(), 2, info.getPrice(), "0");
                        // Finishing right after starting payment removes this screen from the back
                        // stack.
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        hideLoadingDialog();
                    }
                });
            }
        });
    }
}
