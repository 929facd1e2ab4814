/*
 * Runs the app's launch sequence: it fetches start-up settings, shows the returned start picture,
 * and then either opens a test login screen or continues through a consent dialog, a permission
 * check and an optional splash ad before logging the device in. Control passes from request() to
 * check(), then to initAd() or a phone-state permission request, and ends in go(). The ad's error,
 * timeout, skip and time-over callbacks all lead to go() as well. go() posts a device identifier
 * and opens the main screen or the tips screen depending on the returned code. The consent flag
 * and the returned user id are kept in shared preferences between launches.
 */
package com.dralero.mission.ui.activity;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.bean.SplashResponse;
import com.dralero.common_base.utils.DisplayUtils;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.common_base.utils.SystemUtil;
import com.dralero.common_base.view.dialog.SafeDialog;
import com.dralero.mission.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity {

    /**
     * Receives the remote start picture; it is looked up in doWork before request() runs, so the
     * Glide load in request's callback has a view to fill.
     */
    private ImageView splashImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void doWork() {
        super.doWork();
        splashImage = findViewById(R.id.splashImage);
        // The rest of the launch starts from this response. A network error closes the activity,
        // and a non-zero code leaves the splash screen as it is.
        request();
    }

    /**
     * Chooses the next step once the start-up response rules out the test login. If the consent
     * flag saved by the dialog is set, five granted permissions lead to the ad; otherwise only
     * phone-state permission is requested, and its result decides between go() and finish(). If
     * the flag is not set, a SafeDialog asks for consent first.
     */
    private void check() {
        boolean isSafe = SharedPreferencesUtils.isSafe(this);
        if (isSafe) {
            RxPermissions rxPermissions = new RxPermissions(this);
            boolean phone = rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE);
            boolean read = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            boolean write = rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
            boolean corase = rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
            boolean fine = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            // The ad is shown only when all five are already granted. If any one is missing, the
            // ad is skipped and the phone-state request leads straight to login.
            if (phone && read && write && corase && fine) {
                initAd();
            } else {
                // requestEach emits one Permission per requested name, so accept runs once here. A
                // denial closes the splash screen.
                rxPermissions.requestEach(Manifest.permission.READ_PHONE_STATE).subscribe(new Consumer<com.tbruyelle.rxpermissions2.Permission>() {
                    @Override
                    public void accept(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
                        boolean granted = permission.granted;
                        if (granted) {
                            go();
                        } else {
                            finish();
                        }
                    }
                });
            }
        } else {
            SafeDialog safeDialog = new SafeDialog(this, R.style.CenterDialogStyle);
            safeDialog.setListener(new SafeDialog.OnDialogClickListener() {
                @Override
                public void sure() {
                    // The flag is saved before permission is requested, so the dialog is not shown
                    // on later launches even if the permission is then denied.
                    SharedPreferencesUtils.saveSafe(SplashActivity.this, true);
                    RxPermissions rxPermissions = new RxPermissions(SplashActivity.this);
                    rxPermissions.requestEach(Manifest.permission.READ_PHONE_STATE).subscribe(new Consumer<com.tbruyelle.rxpermissions2.Permission>() {
                        @Override
                        public void accept(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
                            boolean granted = permission.granted;
                            if (granted) {
                                go();
                            } else {
                                finish();
                            }
                        }
                    });
                }

                @Override
                public void cancel() {
                    // Declining consent closes the splash screen without logging in.
                    finish();
                }
            });
            safeDialog.showDialog();
        }
    }

    /**
     * Requests a splash ad sized to the full display from the ad SDK. The listener continues the
     * launch through go() when loading fails or times out, and after a loaded ad is skipped or
     * runs out its time.
     */
    private void initAd() {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        //创建TTAdNative对象
        TTAdNative mTTAdNative = ttAdManager.createAdNative(this);
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("887449435")
                .setImageAcceptedSize(DisplayUtils.getDisplayWidth(this), DisplayUtils.getDisplayHeight(this))
                .build();
        //请求广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e("tag", "onError");
                go();
            }

            @Override
            public void onTimeout() {
                Log.e("tag", "onTimeout");
                go();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                Log.e("tag", "onSplashAdLoad");
                View view = ttSplashAd.getSplashView();
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {

                    }

                    @Override
                    public void onAdShow(View view, int i) {

                    }

                    @Override
                    public void onAdSkip() {
                        go();
                    }

                    @Override
                    public void onAdTimeOver() {
                        go();
                    }
                });
                // The ad view is appended to the content layout. The launch then waits for
                // onAdSkip or onAdTimeOver before calling go().
                LinearLayout content = findViewById(R.id.content);
                content.addView(view);
            }
        });
    }


    /**
     * Logs the device in, sending the identifier from SystemUtil as the flag parameter.
     * {"code":0,"data":{"id":"42"}} saves uid "42" and opens the main screen one second later, and
     * {"code":4} opens the tips screen. Any other code, a body without a data object, or
     * unparsable JSON leaves the splash screen open with nothing further happening.
     */
    private void go() {
        String uniqueID = SystemUtil.getUniqueID(mContext);
        OkHttpUtils.post()
                .url("https://mission.example/api/login/login")
                .addParams("flag", uniqueID)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure shows a short retry message and closes the splash
                        // screen.
                        Toast.makeText(SplashActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("tag", "response:" + response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // A missing code field counts as 0, so a body that carries only a data
                            // object is treated as success.
                            int code = 0;
                            if (object.has("code")) {
                                code = object.optInt("code");
                            }
                            String msg = object.optString("msg");
                            if (code == 0 && object.optJSONObject("data") != null) {
                                JSONObject data = object.optJSONObject("data");
                                String id1 = data.optString("id");
                                Log.e("tag", "id(3)" + id1);
                                SharedPreferencesUtils.saveUid(SplashActivity.this, id1);
                                // The main-looper handler waits 1000 ms and then runs the
                                // navigation and finish together on the UI thread.
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ARouter.getInstance().build("/main/MainActivity").navigation();
                                        finish();
                                    }
                                }, 1000);
                            }if (code == 4){
                                ARouter.getInstance().build("/main/SplashTipsActivity").navigation();
                                finish();
                            }
                        } catch (JSONException e) {
                            // Unparsable JSON is only printed, and the activity stays on screen.
                            e.printStackTrace();
                        }


                    }
                });
    }

    /**
     * Fetches start-up settings. On code "0" it shows the returned start picture and stores the
     * check value under "is_sh". It then opens TestLoginActivity when check is "1" and calls
     * check() otherwise. A null parse result or any other code changes nothing.
     */
    private void request() {
        OkHttpUtils.post().url("https://mission.example/api/login/start")
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(SplashActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SplashResponse splashResponse = JsonUtils.parseByGson(response, SplashResponse.class);
                        if (splashResponse != null && "0".equals(splashResponse.getCode())) {
                            // getData() and getStart() are dereferenced directly, so a success
                            // response must carry both.
                            Glide.with(SplashActivity.this).load(splashResponse.getData().getStart().getPic()).into(splashImage);
                            SharedPreferencesUtils.save(mContext,"is_sh",splashResponse.getData().getCheck());
                            if ("1".equals(splashResponse.getData().getCheck())){
                                TestLoginActivity.start();
                                finish();
                            }else {
                                check();
                            }
                        }
                    }
                });
    }


    private void intoApp(){

    }
}
