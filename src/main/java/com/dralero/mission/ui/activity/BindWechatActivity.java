/*
 * Runs the screen that links a WeChat account: it fetches reward and instruction details from the
 * server, shows them, lets the user save the code image, and submits a typed code to bind. The
 * doWork method sets up the title bar and then starts the detail request. Each server call uses an
 * AbsPostJsonStringCb whose onSuccess receives the raw data string. The @BindView fields are
 * assigned by BindWechatActivity_ViewBinding, and the activity closes itself once a bind request
 * returns non-empty data.
 */
package com.dralero.mission.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.ToastUtils;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.response.BindWxResponse;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.utils.BitmapUtils;

import java.util.HashMap;

public class BindWechatActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.backWithText)
    TextView backWithText;
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.customCenterTabView)
    LinearLayout customCenterTabView;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.tipContent)
    TextView tipContent;
    @BindView(R.id.step)
    RoundTextView step;
    @BindView(R.id.tipsContent)
    TextView tipsContent;
    @BindView(R.id.code)
    ImageView code;
    @BindView(R.id.save)
    RoundTextView save;
    @BindView(R.id.step2)
    RoundTextView step2;
    @BindView(R.id.tipsContent2)
    TextView tipsContent2;
    @BindView(R.id.prewImage)
    RoundImageView prewImage;
    @BindView(R.id.picLayout)
    ConstraintLayout picLayout;
    @BindView(R.id.step3)
    RoundTextView step3;
    @BindView(R.id.tipsContent3)
    TextView tipsContent3;
    @BindView(R.id.childLayout)
    LinearLayout childLayout;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.bind)
    RoundTextView bind;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.money)
    TextView money;

    /**
     * Opens this screen through its ARouter path without extras, so callers need no instance and
     * pass no arguments.
     */
    public static void start() {
        ARouter.getInstance().build(ARouterPath.getBindWechatActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_wechat;
    }

    /**
     * Calls super first, then fills the title bar, then starts the detail request. The request's
     * callback writes to money, name, desc, code and prewImage, so those views must already be
     * bound.
     */
    @Override
    public void doWork() {
        super.doWork();
        initTitle();
        getDetail();
    }

    /**
     * Sends an empty parameter map. If data is empty the views keep their layout defaults;
     * otherwise it is parsed with Gson into BindWxResponse.
     */
    private void getDetail() {
        HashMap<String, String> map = new HashMap<>();
        ApiUtils.bindWxInfo(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                if (!TextUtils.isEmpty(data)) {
                    BindWxResponse response = JsonUtils.parseByGson(data, BindWxResponse.class);
                    // The amount is shown with a leading plus sign, so a money value of 5 displays
                    // as "+5".
                    money.setText("+" + response.getMoney());
                    name.setText(response.getName());
                    desc.setText(response.getDescr());
                    // Glide.with(activity) ties both loads to this activity's lifecycle. The pic
                    // image goes to the code view, which the save button later captures, and pic2
                    // goes to the preview image.
                    Glide.with(BindWechatActivity.this).load(response.getPic()).into(code);
                    Glide.with(BindWechatActivity.this).load(response.getPic2()).into(prewImage);
                }
            }

            // Nothing to release when the request ends, whatever the outcome.
            @Override
            public void onFinish() {

            }
        });
    }

    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("任务详情");
    }

    /**
     * One handler serves backLayout, save and bind. The binding class passes the clicked view in,
     * so the switch can use its id.
     */
    @OnClick({R.id.backLayout, R.id.save, R.id.bind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                backToActivity();
                break;
            case R.id.save:
                // Measures the code view with UNSPECIFIED specs before building its drawing cache.
                // The cached bitmap is then handed to BitmapUtils.saveScreenShot.
                code.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                        .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                code.buildDrawingCache();
                BitmapUtils.saveScreenShot(code.getDrawingCache());
                break;
            case R.id.bind:
                bind();
                break;
        }
    }

    /**
     * Trims the input, so text made only of spaces counts as empty. In that case it shows a toast
     * and returns without sending anything.
     */
    private void bind() {
        if ("".equals(input.getText().toString().trim())) {
            ToastUtils.shortToast(this, "请输入绑定码");
            return;
        }
        // Sends the trimmed text under the key "code".
        HashMap<String,String> map=new HashMap<>();
        map.put("code",input.getText().toString().trim());
        ApiUtils.bindWx(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                // Only a non-empty data string closes the screen. Otherwise the screen stays open
                // and the user can edit the code and tap bind again.
                if(!TextUtils.isEmpty(data)){
                    finish();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
