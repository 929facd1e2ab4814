/*
 * Hosts a video feed channel fragment and runs a reward countdown of video_time seconds, read from
 * shared preferences. The countdown advances only while the player reports playback, because
 * player callbacks pause and resume it. Each tick updates the remaining-seconds label and posts a
 * progress percentage through the handler to the circular progress view. When time runs out it
 * sends a signed reward request. On success the countdown is started again. onDestroy unregisters
 * the player callback, stops the countdown and clears pending handler messages.
 */
package com.dralero.mission.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.roundview.RoundTextView;
import com.yilan.sdk.player.ylplayer.YLPlayerConfig;
import com.yilan.sdk.player.ylplayer.callback.OnPlayerCallBack;
import com.yilan.sdk.ui.category.ChannelFragment;
import com.yilan.sdk.ui.configs.FeedConfig;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.utils.CircularProgressView;
import com.dralero.mission.utils.CountDownTool;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class VideoActivity extends BaseActivity {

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
    @BindView(R.id.ui_content)
    FrameLayout uiContent;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.tv_time)
    RoundTextView tvTime;
    @BindView(R.id.rl_red)
    RelativeLayout rlRed;

    /**
     * Stays null when video_time is 0, which is why every player callback checks it before use.
     */
    CountDownTool countDownTool;
    int video_time;
    /**
     * Last progress value sent, as a whole percent of the time still remaining.
     */
    int mProgress; //进度值
    boolean isRed = false;
    /**
     * Delivers progress updates in the message's what field; the null check covers messages that
     * arrive after the views have been unbound.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (progressBar != null) {
                progressBar.setProgress(msg.what); //设置进度
            }
        }
    };

    /**
     * Opens this screen by route path instead of by an explicit Intent.
     */
    public static void start() {
        ARouter.getInstance().build(ARouterPath.getVideoActivity()).navigation();
    }

    @Override
    public void doWork() {
        super.doWork();
        initTitle();
        initView();
        video_time = SharedPreferencesUtils.get(mContext).getInt("video_time", 0);
        // A stored time of zero disables the reward: the reward widgets are hidden and no
        // countdown is created.
        if (video_time == 0) {
            rlRed.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            return;
        }
        progressBar.setProgress(0); //设置进度
        countDownTool = new CountDownTool(video_time * 1000) {
            @Override
            protected void onTick(long millisUntilFinished) {
                if (tvTime == null) {
                    return;
                }
                // Computes the remaining time as a percent of the total. With video_time 30 and
                // 15000 ms left, v is 15000 / 30000 × 100 = 50. The handler is then sent 100 − 50
                // = 50, so the ring fills as time passes: 0 at the start and 100 at the end.
                final double v = Double.parseDouble("" + millisUntilFinished) / (video_time * 1000.0) * Double.parseDouble("100");
                if (mProgress != v) {
                    mProgress = (int) v;
                    handler.sendEmptyMessageDelayed(100 - mProgress, 0);
                }
                tvTime.setText(String.format("%sS后领取奖励", millisUntilFinished / 1000));
                // Once the remaining time reaches zero, the label switches to the claim state and
                // the reward request is sent.
                if (millisUntilFinished <= 0) {
                    tvTime.getDelegate().setBackgroundColor(0xFFFC8A0F);
                    tvTime.setText("点击红包领取");
                    isRed = true;
                    gameVideo();
                }
            }

            @Override
            protected void finish() {

            }
        };
        // Shows the full duration before the first tick. start is followed at once by pause, so
        // counting waits until a player callback resumes it.
        tvTime.setText(String.format("%sS后领取奖励", video_time));
        countDownTool.start();
        countDownTool.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity's player callback, since the player configuration is shared and
        // would otherwise keep calling into a destroyed screen.
        YLPlayerConfig.config().registerPlayerCallBack(null);
        if (countDownTool != null) {
            countDownTool.stop();
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Guards against sending the reward request again while one is still in flight. It is reset in
     * onFinish whether the request succeeded or failed.
     */
    boolean isGameVideo = false;

    private void gameVideo() {
        if (isGameVideo) {
            return;
        }
        isGameVideo = true;
        Map<String, String> map = new HashMap<>();
        map.put("uid", SharedPreferencesUtils.getUid(mContext));
        String time = System.currentTimeMillis() + "";
        map.put("time", time);
        // The signature is the MD5 of uid, then the millisecond timestamp, then a fixed suffix
        // string. uid and time are also sent as plain fields so that the server can recompute it.
        String s = SharedPreferencesUtils.getUid(mContext) + time + "YOUR_SIGN_SALT";
        String sign = md5(s);
        map.put("sign", sign);
        ApiUtils.gameVideo(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String msg) {
                // On success the claim state is cleared and the countdown is started again for the
                // next reward round.
                isRed = false;
                if (countDownTool != null) {
                    countDownTool.start();
                }
                showToast(String.format("金币到账%s", msg));
                tvTime.getDelegate().setBackgroundColor(0x4D000000);
            }

            @Override
            public void onFinish() {
                isGameVideo = false;
            }
        });
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset, or an
     * empty string if hashing throws.
     */
    public static String md5(String str) {
        String md5 = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte array[] = messageDigest.digest(str.getBytes());
            md5 = printHexBinary(array);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5;
    }

    public static String printHexBinary(byte[] data) {
        StringBuilder r = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Masking with 0xFF makes each byte unsigned before formatting. A byte of -1 becomes
            // 255, which is formatted as "FF" and later lowercased to "ff". Every byte yields two
            // characters, so an MD5 digest becomes 32.
            r.append(String.format("%02X", new Integer(b & 0xFF)));
        }
        return r.toString().toLowerCase();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("视频看看");
    }


    private void initView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The player style is set before the channel fragment is created, so the fragment is built
        // with this style.
        FeedConfig.getInstance().setPlayerStyle(1);
        ChannelFragment mainFragment = new ChannelFragment();
        supportFragmentManager.beginTransaction()
                .add(R.id.ui_content, mainFragment)
                .commitAllowingStateLoss();
        // Maps player events onto the countdown: start, resume and end of buffering resume it,
        // while complete, pause, buffering start and stop pause it. As a result, only time spent
        // actually playing counts toward the reward.
        YLPlayerConfig.config().registerPlayerCallBack(new OnPlayerCallBack() {
            @Override
            public void onStart(String itemId, String id, String url) {
                Log.e("countDownTool", "onStart");
                if (countDownTool != null) {
                    countDownTool.resume();
                }
            }

            @Override
            public void onComplete(String itemId, String id, String url) {
                if (countDownTool != null) {
                    countDownTool.pause();
                }
            }

            @Override
            public void onLoopComplete(String itemId, String id, String url, int i) {

            }

            @Override
            public void onError(String itemId, String id, String url) {
                Log.e("countDownTool", "onError");
            }

            @Override
            public void onPause(String itemId, String id, String url) {
                if (countDownTool != null) {
                    countDownTool.pause();
                }
            }

            @Override
            public void onResume(String itemId, String id, String url) {
                if (countDownTool != null) {
                    countDownTool.resume();
                }
            }

            @Override
            public void onStuckStart(String itemId, String id, String url) {
                if (countDownTool != null) {
                    countDownTool.pause();
                }
            }

            @Override
            public void onStuckEnd(String itemId, String id, String url) {
                if (countDownTool != null) {
                    countDownTool.resume();
                }
            }

            @Override
            public void onStop(String itemId, String id, String url) {
                Log.e("countDownTool", "onStop");
                if (countDownTool != null) {
                    countDownTool.pause();
                }
            }
        });
    }
}
