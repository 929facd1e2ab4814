/*
 * Shows the account settings screen: it styles the shared header and fetches the user's profile
 * each time the screen starts. From that profile it fills the avatar, the phone number and the
 * email, exam and qualification status labels. Taps on the rows open follow-up screens, and some
 * open only while a status label shows a particular text, so the labels written from the profile
 * also drive navigation. Changing the avatar goes through CameraUtils for permissions and capture
 * and comes back in onActivityResult. The picture is then compressed and uploaded, its returned id
 * is saved as the avatar, and the profile is fetched again so the new picture appears.
 */
package com.dralero.mission.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.common_base.view.custom.image.CircleImageView;
import com.dralero.common_base.view.dialog.CameraDialog;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.HomeCenterBean;
import com.dralero.mission.models.bean.UploadPicBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.utils.PicUtils;
import com.dralero.mission.utils.camera.CameraUtils;

import java.io.File;
import java.util.HashMap;

public class PublishSettingActivity extends BaseActivity {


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
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.head_img)
    CircleImageView headImg;
    @BindView(R.id.is_tx)
    TextView isTx;
    @BindView(R.id.is_phone)
    TextView isPhone;
    @BindView(R.id.is_email)
    TextView isEmail;
    @BindView(R.id.is_zz)
    TextView isZz;
    @BindView(R.id.is_exam)
    TextView isExam;
    @BindView(R.id.phone)
    TextView phone;

    /**
     * Opens this screen through its ARouter path; no extras are passed.
     */
    public static void start() {
        ARouter
                .getInstance()
                .build(ARouterPath.getPublishSettingActivity())
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_setting;
    }

    @Override
    public void doWork() {
        super.doWork();
        // The header is styled once per doWork call, whereas profile data reloads on every
        // onStart.
        initTitle();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching in onStart means that coming back from a bind, exam or certification screen
        // refreshes the status labels with no extra wiring.
        homeCenter();
    }

    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("设置");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        rightWithIcon.setText("意见反馈");
        rightWithIcon.setTextColor(getResources().getColor(R.color.color_999999));

    }


    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        backToActivity();
    }

    /**
     * The no-argument overload handles backLayout; every id listed here arrives with its view and
     * is told apart in the switch.
     */
    @OnClick({R.id.rightWithIcon, R.id.set_head_img, R.id.band_tx, R.id.band_phone, R.id.band_email, R.id.band_exam, R.id.band_zz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rightWithIcon:
                PublishFeedbackActivity.start();
                break;
            case R.id.set_head_img:
                showCameraDialog();
                break;
            case R.id.band_tx:
                PublishBindAccountActivity.start();
                break;
            case R.id.band_phone:
                break;
            case R.id.band_email:
                // The check reads the label text written by homeCenter, so the email screen opens
                // only while the label shows "未认证".
                if (isEmail.getText().toString().equals("未认证")) {
                    PublishBindEmailActivity.start();
                }
                break;
            case R.id.band_exam:
                // An "未认证" label opens the exam; any other label text opens the result screen with
                // argument 1.
                if (isExam.getText().toString().equals("未认证")) {
                    PublishExamActivity.start();
                } else {
                    PublishExamResultActivity.start(1);
                }
                break;
            case R.id.band_zz:
                // The certification screen opens for the "未认证" and "认证失败" labels; taps while the
                // label reads "认证中" or "已认证" do nothing.
                if (isZz.getText().toString().equals("未认证") || isZz.getText().toString().equals("认证失败")) {
                    PublishCertActivity.start();
                }

                break;
        }
    }

    private void homeCenter() {
        ApiUtils.homeCenter(new HashMap<>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String debugInfo) {
                // The profile JSON is read from the debugInfo argument, and its info object
                // supplies every value shown below.
                HomeCenterBean bean = JsonUtils.parseByGson(debugInfo, HomeCenterBean.class);
                ViewUtils.loadImage(mContext, bean.getInfo().getAvatar(), headImg);
                phone.setText(bean.getInfo().getMobile());
                // Each of these flags maps 1 to "已认证" and any other value to "未认证".
                isEmail.setText(bean.getInfo().getEmail_ren() == 1 ? "已认证" : "未认证");
                isExam.setText(bean.getInfo().getTest_ren() == 1 ? "已认证" : "未认证");
                isZz.setText(bean.getInfo().getCer_ren() == 1 ? "已认证" : "未认证");
                // The qualification flag has more outcomes than the others: 2 and 3 overwrite the
                // text set just above. For example, cer_ren 3 first sets "未认证" and then "认证失败",
                // while cer_ren 0 keeps "未认证".
                if (bean.getInfo().getCer_ren() == 2) {
                    isZz.setText("认证中");
                } else if (bean.getInfo().getCer_ren() == 3) {
                    isZz.setText("认证失败");
                }

            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void showCameraDialog() {

        // Both choices first request permissions through CameraUtils.getPerms and start the camera
        // or album only in its success callback; the chosen picture comes back later through
        // onActivityResult.
        CameraDialog.show(this, new CameraDialog.OnDialogClickListener() {
            @Override
            public void camera() {
                CameraUtils.getInstance().getPerms(PublishSettingActivity.this, new CameraUtils.OnRxPermissions() {
                    @Override
                    public void onSuccess() {
                        CameraUtils.getInstance().takeCamera(PublishSettingActivity.this);
                    }
                });

            }

            @Override
            public void album() {
                CameraUtils.getInstance().getPerms(PublishSettingActivity.this, new CameraUtils.OnRxPermissions() {
                    @Override
                    public void onSuccess() {
                        CameraUtils.getInstance().openAlbum(PublishSettingActivity.this);
                    }
                });

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CameraUtils picks the callback from requestCode. Camera and album results both lead to
        // an upload, while crop results are ignored.
        CameraUtils.getInstance().onActivityResult(this, requestCode, resultCode, data, new CameraUtils.OnResultListener() {
            @Override
            public void takePhotoFinish(String path) {
                upLoad(path);
            }

            @Override
            public void selectPictureFinish(String path) {
                upLoad(path);
            }

            @Override
            public void cropPictureFinish(String path) {
            }
        });

    }

    private void upLoad(String pic) {
        // The unary plus before System.currentTimeMillis() has no effect; the concatenation with
        // "" turns the long into a string. The file at the path that compress returns is the one
        // uploaded.
        File file = new File(PicUtils.compress(PublishSettingActivity.this,
                +System.currentTimeMillis() + "", new File(pic)));
        // The loading dialog shown here is hidden in this callback's onFinish.
        showLoadingDialog();
        ApiUtils.upLoad(file, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String debugInfo) {
                // The uploaded picture's id is saved as the new avatar value.
                homeEditnick(JsonUtils.parseByGson(debugInfo, UploadPicBean.class).getId());
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }
        });
    }

    /**
     * Only the avatar key is sent, so other profile fields are not touched by this request.
     */
    private void homeEditnick(String pic) {
        HashMap<String, String> map = new HashMap<>();
        map.put("avatar", pic);
        ApiUtils.homeEditnick(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String debugInfo) {
                // Reloading the profile replaces the avatar and labels with the server's current
                // values after the edit succeeds.
                homeCenter();
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
