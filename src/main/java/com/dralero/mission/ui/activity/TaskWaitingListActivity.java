/*
 * Shows the list of tasks waiting for payment and lets the user delete, edit or pay for each one.
 * doWork registers the WeChat API and subscribes to WxPaymentManager results, then sets the title
 * and builds a ListManager with this activity as its IListAdapter, which loads page 1 through
 * request. fillView binds each row and wires its buttons, and the pay button opens a chooser that
 * starts balance, Alipay or WeChat payment. Every success path (balance response, Alipay status in
 * handler, WeChat onSuccess) starts MainActivity, then MyTaskApplyActivity, then finishes.
 * onDestroy removes the WxPaymentManager subscription added in doWork.
 */
package com.dralero.mission.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.pay.alipay.AlipayUtils;
import com.dralero.common_base.pay.wx.WxPayUtils;
import com.dralero.common_base.pay.wx.WxPaymentManager;
import com.dralero.common_base.utils.IntentUtils;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.common_base.view.dialog.CenterTipsDialog;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.MainActivity;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.PublishTaskWxPayBean;
import com.dralero.mission.models.bean.TaskOrderBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.dialog.PayChooseTypeDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the row adapter for its own ListManager through IListAdapter, and as the listener for
 * WeChat payment results through OnPayResultListener.
 */
public class TaskWaitingListActivity extends BaseActivity implements IListAdapter<TaskOrderBean.ListDTO>, WxPaymentManager.OnPayResultListener {

    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.backWithText)
    TextView backWithText;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.customCenterTabView)
    LinearLayout customCenterTabView;
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Owns the rows on screen; created in initList and then used by request to load data and by
     * the delete flow to drop a row.
     */
    private ListManager<TaskOrderBean.ListDTO> manager;
    /**
     * Opens this screen by its ARouter path with no extras, so the list always starts from page 1.
     */
    public static void start() {
        ARouter.getInstance().build(ARouterPath.getTaskWaitingListActivity()).navigation();
    }

    /**
     * WeChat API handle from WxPayUtils.reg; wx() passes it to WxPayUtils.pay, so it must be set
     * before any row can be paid for, which doWork ensures by assigning it before initList.
     */
    IWXAPI api;
    @Override
    public void doWork() {
        super.doWork();
        api = WxPayUtils.getInstance().reg(this);
        WxPaymentManager.getInstance().attachEvent(this);
        initTitle();
        initList();
    }

    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("待支付");
    }

    /**
     * ListManager is attached to the window's content view; the item click listener does nothing
     * because every action goes through the buttons inside each row.
     */
    private void initList() {
        manager = new ListManager<TaskOrderBean.ListDTO>(this);
        manager.init(getWindow().findViewById(android.R.id.content));
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        request(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_waiting_list;
    }

    @Override
    public boolean isMuteAdapter() {
        return false;
    }

    @Override
    public void attachActivity(AppCompatActivity activity) {

    }

    @Override
    public void dettachActivity() {

    }

    @Override
    public void request(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("style", "0");
        map.put("page", String.valueOf(page));
        map.put("type", "1");
        ApiUtils.taskTaskmanage(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String data) {
                // An empty body leaves the current rows as they are, and onFinish still releases
                // the refresh state.
                if (!TextUtils.isEmpty(data)) {
                    TaskOrderBean bean = JsonUtils.parseByGson(data, TaskOrderBean.class);
                    List<TaskOrderBean.ListDTO> list = bean.getList();
                    manager.setData(list);
                    manager.releaseRefresh();
                }
            }

            @Override
            public void onFinish() {
                // Runs after every response, so the refresh indicator is released on failure too,
                // and not only in onSuccess.
                manager.releaseRefresh();
            }
        });
    }

    @Override
    public void fillMuteView(BaseViewHolder helper, TaskOrderBean.ListDTO item) {

    }

    @Override
    public void fillView(BaseViewHolder helper, TaskOrderBean.ListDTO item) {
        RoundImageView taskImage = helper.getView(R.id.taskImage);
        Glide.with(this).load(item.getPlat_avatar()).into(taskImage);
        RoundTextView taskAction = helper.getView(R.id.taskAction);
        taskAction.setText(item.getCid_name());
        helper.setText(R.id.title, item.getName());
        helper.setText(R.id.time, item.getAddtime());
        // The price is shown with a plus sign, for example "12.5" becomes "+12.5".
        helper.setText(R.id.money2, "+" + item.getPrice());
        RoundTextView tvDelete = helper.getView(R.id.tv_delete);
        RoundTextView tvEdit = helper.getView(R.id.tv_edit);
        RoundTextView leftMenu = helper.getView(R.id.leftMenu);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete confirmation opens only when detectionForDoubleClick returns true.
                if (IntentUtils.detectionForDoubleClick()) {
                    CenterTipsDialog dialog = new CenterTipsDialog(TaskWaitingListActivity.this, R.style.CenterDialogStyle);
                    dialog.initContent("是否删除该任务?");
                    dialog.setListener(new CenterTipsDialog.OnDialogClickListener() {
                        @Override
                        public void sure() {
                            Map<String, String> map = new HashMap<>();
                            map.put("taskid", item.getTaskid());
                            ApiUtils.taskDeltask(map, new AbsPostJsonStringCb() {
                                @Override
                                public void onSuccess(String code, String data) {
                                    // Reads the holder's position when the delete response arrives
                                    // and not when the row was bound, so rows shifted by earlier
                                    // removals are still removed correctly.
                                    manager.getAdapter().remove(helper.getAdapterPosition());
                                }

                                @Override
                                public void onFinish() {

                                }
                            });
                        }
                    });
                    dialog.showDialog();
                }
            }
        });
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit opens the publish screen in edit mode for this task id.
                TaskPublishTaskActivity.startByEdit(item.getTaskid());
            }
        });
        leftMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The task id is what pay sends to the server as order_id.
                pay(item.getTaskid(), item.getPrice());
            }
        });
    }

    /**
     * Shows the chooser with the price, and each choice posts the same type "1" and order_id to
     * its own endpoint. Balance completes on the server, Alipay gets an order string that
     * AlipayUtils runs, and WeChat gets the signing fields for WxPayUtils, with the outcome
     * arriving in the WxPaymentManager callbacks.
     */
    private void pay(final String orderId, String price) {
        PayChooseTypeDialog.show(this, price, new PayChooseTypeDialog.OnDialogClickListener() {
            @Override
            public void balance() {
                Map<String, String> map = new HashMap<>();
                map.put("type", "1");
                map.put("order_id", orderId);
                ApiUtils.alipayBagpay(map, new AbsPostJsonStringCb() {
                    @Override
                    public void onSuccess(String code, String data) {
                        Log.e("tag","余额支付:" + data);
                        // The same exit sequence used by the Alipay handler and by onSuccess: back
                        // to MainActivity, open MyTaskApplyActivity, close this screen.
                        MainActivity.start();
                        MyTaskApplyActivity.start();
                        finish();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }

            @Override
            public void alipay() {
                Map<String, String> map = new HashMap<>();
                map.put("type", "1");
                map.put("order_id", orderId);
                ApiUtils.alipayTopay(map, new AbsPostJsonStringCb() {
                    @Override
                    public void onSuccess(String code, String data) {
                        Log.e("tag","支付宝支付:" + data);
                        // The 16 passed here is the message code that handler matches, so the two
                        // must stay equal.
                        AlipayUtils.startAlipay(TaskWaitingListActivity.this, handler, 16, data);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }

            @Override
            public void wx() {
                Map<String, String> map = new HashMap<>();
                map.put("type", "1");
                map.put("order_id", orderId);
                ApiUtils.wxappTopay(map, new AbsPostJsonStringCb() {
                    @Override
                    public void onSuccess(String code, String data) {
                        // The server's fields are copied one by one into WxPayReuqestParams; an
                        // empty body means no WeChat request is made.
                        if (!TextUtils.isEmpty(data)) {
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
                    public void onFinish() {

                    }
                });
            }
        });
    }

    /**
     * Receives the Alipay result as a message with what 16 and a Map in obj. resultStatus is
     * compared as a String, so any other status or type only reaches the JSON log line at the end.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 16: {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> map = (Map<String, Object>) msg.obj;
                    Object resultStatus = map.get("resultStatus");
                    // 判断resultStatus 为9000则代表支付成功
                    if ("9000".equals(resultStatus)) {
                        showToast("支付宝支付成功!");
                        MainActivity.start();
                        MyTaskApplyActivity.start();
                        finish();
                    } else if ("4000".equals(resultStatus)) {
                        showToast("支付宝支付失败!");
                    } else if ("6001".equals(resultStatus)) {
                        showToast("支付宝支付取消!");
                        Toast.makeText(TaskWaitingListActivity.this, "支付宝支付取消！", Toast.LENGTH_SHORT).show();
                    }
                    Log.e("tag", new Gson().toJson(map));
                    break;
                }
                default:
                    break;
            }
        }

    };

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A new vertical LinearLayoutManager is returned on each call.
        return new LinearLayoutManager(this);
    }

    @Override
    public int[] getMuteTypes() {
        return new int[0];
    }

    @Override
    public int[] getMuteLayouts() {
        return new int[0];
    }

    @Override
    public int getItemLayoutId() {
        // The single row layout whose ids fillView looks up (taskImage, taskAction, title, time,
        // money2 and the three buttons).
        return R.layout.item_task_waiting_list_activity_list;
    }

    @OnClick({R.id.backLayout})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.backLayout) {
            backToActivity();
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess() {
        MainActivity.start();
        MyTaskApplyActivity.start();
        finish();
    }

    @Override
    public void onError() {

    }

    @Override
    public void onResponseCode(int responseCode) {

    }

    @Override
    protected void onDestroy() {
        // Undoes the attachEvent from doWork.
        super.onDestroy();
        WxPaymentManager.getInstance().detachEvent(this);
    }
}
