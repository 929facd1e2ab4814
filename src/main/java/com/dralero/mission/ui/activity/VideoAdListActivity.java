/*
 * Shows a looping short-video feed and runs a reward countdown that only advances while a video is
 * on its first play. The countdown length comes from the stored "video_time" value in seconds. If
 * that value is zero, the reward views are hidden and no countdown is created. The player callback
 * registered in initView pauses and resumes the countdown, and ids and nowNum record which videos
 * have already looped. Each tick updates the label and, through handler, the circular progress; at
 * zero, gameVideo posts a signed reward request, and a success restarts the countdown. onDestroy
 * unregisters the callback, stops the countdown and drops queued progress messages.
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
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.roundview.RoundTextView;
import com.yilan.sdk.player.ylplayer.YLPlayerConfig;
import com.yilan.sdk.player.ylplayer.callback.OnPlayerCallBack;
import com.yilan.sdk.ui.configs.LittleVideoConfig;
import com.yilan.sdk.ui.little.YLLittleVideoFragment;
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

/**
 * 视频列表
 */
public class VideoAdListActivity extends BaseActivity {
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
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.tv_time)
    RoundTextView tv_time;
    @BindView(R.id.rl_red)
    RelativeLayout rl_red;
    /**
     * Only created when video_time is non-zero, so every player callback checks it for null before
     * pausing or resuming.
     */
    CountDownTool countDownTool;
    /**
     * Set when the countdown reaches zero and cleared when the reward request succeeds.
     */
    boolean isRed = false;

    @BindView(R.id.progress_bar)
    CircularProgressView progress_bar;

    /**
     * Opens this screen through ARouter with the path from ARouterPath; no extras are passed.
     */
    public static void start() {
        ARouter.getInstance().build(ARouterPath.getVideoAdListActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_ad_list;
    }

    @Override
    public void doWork() {
        super.doWork();
        initTitle();

        // Looping is switched on in the shared little-video config before initView creates the
        // fragment.
        LittleVideoConfig.getInstance().setVideoLoop(true);
        initView();
        // Seconds, later multiplied by 1000 for CountDownTool; a missing key reads as 0 and hides
        // the reward views.
        video_time = SharedPreferencesUtils.get(mContext).getInt("video_time", 0);
        if (video_time == 0) {
            rl_red.setVisibility(View.GONE);
            tv_time.setVisibility(View.GONE);
            progress_bar.setVisibility(View.GONE);
            return;
        }

        progress_bar.setProgress(0);//设置初始值
        // Total duration in milliseconds, e.g. video_time 30 gives 30000.
        countDownTool = new CountDownTool(video_time * 1000) {
            @Override
            protected void onTick(long l) {
                //界面解绑后不再处理回调
                if (tv_time == null) {
                    return;
                }
                // Remaining time as a percentage of the total, e.g. l = 15000 with video_time 30
                // gives 15000 / 30000 * 100 = 50.0.
                double ceil = (Double.parseDouble(l + "") / (video_time * 1000.0)) * Double.parseDouble("100");
                if (mProgress != ceil) {
                    // The percentage is truncated to an int and kept for the next tick's
                    // comparison.
                    mProgress = (int) ceil;
                    // Sends 100 - mProgress as the message's what, so the bar shows elapsed
                    // percentage: with 50 remaining it shows 50, and with 20 remaining it shows
                    // 80.
                    handler.sendEmptyMessageDelayed(100 - mProgress, 0);
                }

                // Integer division drops the fraction, so l = 14500 shows "14S后领取奖励".
                tv_time.setText(String.format("%sS后领取奖励", l / 1000));
                // At zero the label and background change and the reward is requested; gameVideo
                // ignores further calls while a request is pending.
                if (l <= 0) {
                    tv_time.getDelegate().setBackgroundColor(0xFFFC8A0F);
                    tv_time.setText("点击红包领取");
                    isRed = true;
                    gameVideo();
                }

            }

            @Override
            protected void finish() {


            }
        };
        // Starting and then pausing straight away arms the timer without running it; it only
        // advances once the player's onStart resumes it.
        countDownTool.start();
        countDownTool.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the global player callback, since the anonymous callback holds a reference to
        // this activity and would otherwise keep being called.
        YLPlayerConfig.config().registerPlayerCallBack(null);
        if (countDownTool != null) {
            countDownTool.stop();

        }
        // Drops queued progress messages so handleMessage does not run after the activity is gone.
        handler.removeCallbacksAndMessages(null);//清除消息
    }

    /**
     * Last remaining percentage computed in onTick, from 0 to 100.
     */
    int mProgress;

    /**
     * Places the video fragment into frame and registers the player callback that drives the
     * countdown.
     */
    private void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        ylLittleVideoFragment = YLLittleVideoFragment.newInstance();
        // commitAllowingStateLoss commits even after the activity's state has been saved, instead
        // of throwing.
        fragmentManager.beginTransaction().replace(R.id.frame,
                ylLittleVideoFragment).commitAllowingStateLoss();
        //计时器的停止和开始则要靠这个监听了
        YLPlayerConfig.config().registerPlayerCallBack(new OnPlayerCallBack() {
            @Override
            public void onStart(String tag, String id, String title) {
                Log.e("countDownTool", "onStart++++" + id + "+++++" + title);
                // nowNum becomes the loop count stored for this id, or 0 if it never looped, e.g.
                // ids {"a":1} makes nowNum 1 for video "a" and the countdown stays paused.
                nowNum=ids.get(id)==null?0:ids.get(id);
                if (countDownTool != null &&nowNum==0) {
                    //首次播放的视频才继续计时
                    countDownTool.resume();
                }
            }

            @Override
            public void onPause(String tag, String id, String title) {
                // Every pause stops the countdown, whether or not the video is on its first play.
                if (countDownTool != null) {
                    countDownTool.pause();
                }
            }

            @Override
            public void onResume(String tag, String id, String title) {
                // Uses nowNum as last set by onStart or onLoopComplete, so resuming an
                // already-looped video does not restart the time.
                if (countDownTool != null &&nowNum==0) {
                    countDownTool.resume();
                }
            }

            @Override
            public void onComplete(String tag, String id, String title) {
                Log.e("countDownTool", "onComplete++++" + id + "+++++" + title);
            }

            @Override
            public void onLoopComplete(String tag, String id, String title, int count) {
                Log.e("countDownTool", "onLoopComplete++++" + id + "+++++" + title + "+++++" + count+"------"+tag);
                // After a loop nowNum is non-zero, so later resume and stuck-end events leave the
                // countdown paused for this video.
                nowNum=count;
                // Only the first loop count per id is stored; later loops do not overwrite it.
                if (ids.get(id) == null) {
                    ids.put(id, count);
                }
                if (countDownTool != null) {
                    countDownTool.pause();
                }

            }

            @Override
            public void onStuckStart(String tag, String id, String title) {
                // Buffering stalls pause the countdown; onStuckEnd resumes it only for a
                // first-play video.
                if (countDownTool != null) {
                    countDownTool.pause();
                }
            }

            @Override
            public void onStuckEnd(String tag, String id, String title) {
                if (countDownTool != null &&nowNum==0) {
                    countDownTool.resume();
                }
            }

            @Override
            public void onError(String tag, String id, String title) {
                Log.e("countDownTool", "onError");

            }

            @Override
            public void onStop(String tag, String id, String title) {
                Log.e("countDownTool", "onStop");
                // A stopped video also pauses the countdown.
                if (countDownTool != null) {
                    countDownTool.pause();
                }
            }
        });
    }

    YLLittleVideoFragment ylLittleVideoFragment;

    /**
     * Shows the back button with a white icon and sets a white title.
     */
    private void initTitle() {
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_white_back);
        title.setText("视频赚钱");
        title.setTextColor(0xFFFFFFFF);
    }

    @OnClick({R.id.backLayout, R.id.rl_red})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                // The back area returns through backToActivity.
                backToActivity();
                break;
            case R.id.rl_red:
                if (video_time == 0) {
                    return;
                }
                break;

        }
    }

    /**
     * True while a reward request is in flight; reset in onFinish so a later zero tick can request
     * again.
     */
    boolean isGameVideo = false;
    /**
     * Created while the activity is constructed, so it uses that thread's looper; msg.what carries
     * the progress value, and the null check covers views that were unbound.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (progress_bar != null) {
                progress_bar.setProgress(msg.what);
            }
        }
    };

    int video_time;
    /**
     * Loop count of the video now playing; 0 means it has not looped yet.
     */
    int nowNum = 0;
    /**
     * Maps a video id to the count from its first onLoopComplete.
     */
    Map<String, Integer> ids = new HashMap<>();

    //领取奖励
    private void gameVideo() {
        if (isGameVideo) {
            return;
        }
        isGameVideo = true;
        Map<String, String> map = new HashMap<>();
        map.put("uid", SharedPreferencesUtils.getUid(mContext));
        String time = System.currentTimeMillis() + "";
        map.put("time", time);
        map.put("sign", md5(SharedPreferencesUtils.getUid(mContext) + time + "YOUR_SIGN_SALT"));
        ApiUtils.gameVideo(map, new AbsPostJsonStringCb() {
            @Override
            public void onFinish() {
                isGameVideo = false;
            }

            @Override
            public void onSuccess(String data, String msg) {
                isRed = false;
                if (countDownTool != null) {
                    // Restarts the countdown from the full duration; if the current video has
                    // already looped, it is paused at once so time only runs on a first play.
                    countDownTool.start();
                    if (nowNum != 0) {
                        countDownTool.pause();
                    }
                }
                showToast(String.format("金币到账%s", msg));
                tv_time.getDelegate().setBackgroundColor(0x4D000000);
            }

        });
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset, 32
     * characters long, or an empty string if the digest throws.
     */
    public static String md5(String st) {
        String hax;
        try {
            hax = printHexBinary(MessageDigest.getInstance("MD5")
                    .digest(st.getBytes()));

        } catch (Exception e) {
            e.printStackTrace();
            hax = "";
        }
        return hax;
    }

    /**
     * Each byte is masked with 0xFF to 0..255 so negative bytes still give two digits, e.g. byte
     * -1 becomes 255, "FF", then "ff" after lowercasing.
     */
    public static String printHexBinary(byte[] data) {
        StringBuilder r = new StringBuilder(data.length * 2);
        for (byte b : data) {
            r.append(String.format("%02X", new Integer(b & 0xFF)));
        }
        return r.toString().toLowerCase();
    }


}
