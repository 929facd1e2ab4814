/*
 * Shows message-category summaries, each a count badge plus latest content and time, fetched
 * through ApiUtils.msgLog. When a row is tapped, it reports that category through ApiUtils.dealnum
 * and then opens the matching screen. msgLog runs from doWork, every onResume, later onStart
 * calls, visibility changes and refreshMsg. Each success stores the parsed MsgLogBean, which
 * dealnum later reads for category types. The summed count goes to the host, which is cast to
 * MainActivity, and the dealnum flag lets only one category request run at a time.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.dralero.common_base.base.BaseFragment;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.mission.MainActivity;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.MsgLogBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.activity.AdminNoticeActivity;
import com.dralero.mission.ui.activity.AuditListActivity;
import com.dralero.mission.ui.activity.CommentActivity;
import com.dralero.mission.ui.activity.RedTopActivity;

import java.util.HashMap;

public class MainChild4Fragment extends BaseFragment {


    /**
     * Filled by the generated binding; these fields are null before binding and after unbind,
     * which the ll6 check in setUserVisibleHint relies on.
     */
    @BindView(R.id.num1)
    RoundTextView num1;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.num2)
    View num2;
    @BindView(R.id.time2)
    TextView time2;
    @BindView(R.id.content2)
    TextView content2;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.num3)
    RoundTextView num3;
    @BindView(R.id.time3)
    TextView time3;
    @BindView(R.id.content3)
    TextView content3;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.num4)
    RoundTextView num4;
    @BindView(R.id.time4)
    TextView time4;
    @BindView(R.id.content4)
    TextView content4;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.num5)
    RoundTextView num5;
    @BindView(R.id.time5)
    TextView time5;
    @BindView(R.id.content5)
    TextView content5;
    @BindView(R.id.ll5)
    LinearLayout ll5;
    @BindView(R.id.num6)
    RoundTextView num6;
    @BindView(R.id.time6)
    TextView time6;
    @BindView(R.id.content6)
    TextView content6;
    @BindView(R.id.ll6)
    LinearLayout ll6;
    /**
     * True until the first onStart, which skips loading because doWork and onResume already call
     * msgLog; every later onStart reloads.
     */
    boolean isOne=true;
    @Override
    protected void doWork(View view) {
        msgLog();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before binding; a null ll6 means the views are not bound
        // yet, so the load is skipped rather than writing to null views.
        if (isVisibleToUser && ll6 != null) {
            msgLog();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isOne) {
            isOne=false;
        } else {
            msgLog();
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_child4;
    }


    /**
     * Maps the tapped row to a category index for dealnum: ll1 gives 0, ll2 gives 1, ll3 gives 2
     * and ll5 gives 3.
     */
    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5, R.id.ll6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll1:
                dealnum(0);
                break;
            case R.id.ll2:
                dealnum(1);
                break;
            case R.id.ll3:
                dealnum(2);
                break;
            case R.id.ll5:
            dealnum(3);
                break;
        }
    }

    /**
     * Refetches the summaries each time the fragment resumes, including on return from a screen
     * that dealnum opened.
     */
    @Override
    public void onResume() {
        super.onResume();
        msgLog();
    }

    /**
     * Sends an empty parameter map, parses beanTwo with Gson into msgLogBean, then fills each row.
     * A count of 0 hides that row's badge. Example: adv 2, bag 0, discuss 1, shen 3 hides num2,
     * shows 2, 1 and 3, and passes 6 to showMsgNum.
     */
    private void msgLog() {
        HashMap<String, String> params = new HashMap<>();
        ApiUtils.msgLog(params, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String beanTwo) {
                msgLogBean = JsonUtils.parseByGson(beanTwo, MsgLogBean.class);
                MsgLogBean.AdvBean advBean = msgLogBean.getAdv();
                num1.setText(advBean.getNum() + "");
                num1.setVisibility(advBean.getNum() == 0 ? View.GONE : View.VISIBLE);
                content.setText(advBean.getContent());
                time.setText(advBean.getAddtime());
                MsgLogBean.BagBean bagBean = msgLogBean.getBag();
                content2.setText(bagBean.getContent());
                // num2 is a plain View with no text, so this category only shows or hides a
                // marker, never a number.
                num2.setVisibility(bagBean.getNum()==0?View.GONE:View.VISIBLE);
                time2.setText(bagBean.getAddtime());
                MsgLogBean.DiscussBean discussBean = msgLogBean.getDiscuss();
                num3.setText(discussBean.getNum() + "");
                num3.setVisibility(discussBean.getNum() == 0 ? View.GONE : View.VISIBLE);
                content3.setText(discussBean.getContent());
                time3.setText(discussBean.getAddtime());
                MsgLogBean.ShenBean shenBean = msgLogBean.getShen();
                num5.setText(shenBean.getNum() + "");
                num5.setVisibility(shenBean.getNum() == 0 ? View.GONE : View.VISIBLE);
                content5.setText(shenBean.getContent());
                time5.setText(shenBean.getAddtime());
                // The total sums the same four categories filled above; rows 4 and 6 are not part
                // of it.
                int count = advBean.getNum() + bagBean.getNum() + discussBean.getNum() + shenBean.getNum();
                ((MainActivity) getActivity()).showMsgNum(count);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Last successful msgLog result; null until the first response arrives, and then dealnum sends
     * no type.
     */
    MsgLogBean msgLogBean;
    /**
     * Set when a dealnum request starts and cleared in its onFinish, so taps made meanwhile are
     * ignored.
     */
    boolean dealnum = false;

    private void dealnum(int type) {
        if (dealnum) return;
        dealnum = true;
        HashMap<String, String> params = new HashMap<>();
        // With no loaded msgLogBean the request still goes out, with an empty map.
        if (msgLogBean != null) {
            switch (type) {
                case 0:
                    params.put("type", msgLogBean.getAdv().getType() + "");
                    break;
                case 1:
                    // Category 1 sends a fixed type of 2 instead of reading one from the bean.
                    params.put("type", "2");
                    break;
                case 2:
                    params.put("type", msgLogBean.getDiscuss().getType() + "");
                    break;
                case 3:
                    params.put("type", msgLogBean.getShen().getType() + "");
                    break;
            }
        }
        ApiUtils.dealnum(params, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String beanTwo) {
                // Navigation happens only in onSuccess, so a screen opens only after the server
                // accepts the report.
                switch (type) {
                    case 0:
                        AdminNoticeActivity.start();
                        break;
                    case 1:
                        // The link id is read from msgLogBean as it stands when the response
                        // arrives, which may be newer than at tap time if msgLog finished in
                        // between.
                        if (msgLogBean != null) {
                            RedTopActivity.start(msgLogBean.getBag().getLink_id() + "");
                        }
                        break;
                    case 2:
                        CommentActivity.start();
                        break;
                    case 3:
                        AuditListActivity.start();
                        break;
                }
            }

            @Override
            public void onFinish() {
                // Releasing the guard here lets the next tap start a new request.
                dealnum = false;
            }
        });
    }

    /**
     * Public hook that lets other components force a reload of the summaries.
     */
    public  void refreshMsg(){
        msgLog();
    }
}
