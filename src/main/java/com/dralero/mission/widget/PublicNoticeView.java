/*
 * Shows a rotating line of notices. bindNotices stores the beans, builds a ViewFlipper row for the
 * first one and posts message 1 after 3000 ms. The handler turns each message 1 into showNext,
 * which builds the next row, flips to it and posts the next message, so the rotation repeats every
 * 3 s. The list, the index current and the resume flag are shared by these calls, and attach,
 * detach and setResume start, stop or pause the loop.
 */
package com.dralero.mission.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dralero.mission.R;
import com.dralero.mission.models.bean.HomeBannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动
 */
public class PublicNoticeView extends LinearLayout {

    private static final String TAG = "PublicNoticeView";
    private ViewFlipper mViewFlipper;
    private View mScrollTitleView;
    private Context mContext;
    private int current = 0;
    private List<HomeBannerBean.MsgBean> bannerBean = new ArrayList<>();
    private boolean resume = true;

    public PublicNoticeView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public PublicNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // The layout is inflated without a parent and then added with -1, -1, which is
        // MATCH_PARENT for both width and height.
        mScrollTitleView = LayoutInflater.from(mContext).inflate(R.layout.layout_notice, null);
        LinearLayout.LayoutParams lp = new LayoutParams(-1, -1);
        addView(mScrollTitleView, lp);
        mViewFlipper = (ViewFlipper) mScrollTitleView.findViewById(R.id.viewFlipper);
    }

    public void bindNotices(List<HomeBannerBean.MsgBean> bannerBeans) {
        // Dropping pending messages first means rebinding never leaves two 3 s loops running side
        // by side.
        handler.removeCallbacksAndMessages(null);
        bannerBean.clear();
        bannerBean.addAll(bannerBeans);
        // With an empty list no row is built, but the message is still posted; showNext then
        // returns at size 0 without posting again, so the loop ends.
        if (bannerBean.size() > 0) {
            createView(bannerBean.get(0));
        }
        handler.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * The appended bean gets no view here; a row for it is built when showNext's index reaches its
     * position.
     */
    public void addItemNotices(HomeBannerBean.MsgBean bannerBeans) {
        bannerBean.add(bannerBeans);
    }

    private void createView(HomeBannerBean.MsgBean bannerBeans) {
        LinearLayout.LayoutParams lp = new LayoutParams(-1, -1);
        View view = View.inflate(mContext, R.layout.item_notice, null);
        TextView tvNickName = view.findViewById(R.id.nickname);
        TextView money = view.findViewById(R.id.money);
        TextView time = view.findViewById(R.id.time);
        tvNickName.setText(bannerBeans.getNickname());
        if ("0".equals(bannerBeans.getStyle())) {
            money.setText("微信兑换" + bannerBeans.getMoney() + "元");
        } else {
            money.setText("支付宝兑换" + bannerBeans.getMoney() + "元");
        }
        time.setText(bannerBeans.getAddtime());
        mViewFlipper.addView(view, lp);
        // The in and out animations are loaded again and set again on every row that is built.
        mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_ad_right_out));
        mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_ad_left_in));
    }

    public void showNext() {
        // While paused, the loop only reschedules itself and leaves current unchanged, so rotation
        // continues from the same notice once resume is true again.
        if (!resume) {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(1, 3000);
            return;
        }
        int size = bannerBean.size();
        // nothing to rotate through
        if (size == 0) {
            return;
        }
        // Advances and wraps the index: with three notices and current at 2, ++current gives 3 and
        // 3 % 3 gives 0, so the first notice is shown next.
        current = ++current % size;
        // Removing the oldest child before each new row is added keeps the flipper from collecting
        // one view per flip.
        if (mViewFlipper.getChildCount() > 2) {
            mViewFlipper.removeViewAt(0);
        }
        if (size > current) {
            createView(bannerBean.get(current));
        }
        mViewFlipper.showNext();
        // Clearing before posting keeps at most one pending message, even if showNext was also
        // called directly.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * bindNotices, showNext and detaching the view clear pending messages. Attaching restarts the 3
     * s loop when notices are bound.
     */
    private android.os.Handler handler = new android.os.Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Messages with any other code pass through to the default handling and do not advance
            // the rotation.
            if (msg.what == 1) {
                showNext();
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.e("tag", "onDetachedFromWindow");
        // Stops the rotation while the view is off screen, so no flips run on a detached view.
        handler.removeCallbacksAndMessages(null);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.e("tag", "onAttachedToWindow");
        // Restarts only when notices are bound; with an empty list there is nothing to rotate.
        if (bannerBean.size() > 0) {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(1, 3000);
        }
    }

    public void setResume(boolean resume) {
        this.resume = resume;
    }
}
