/*
 * A rounded linear layout that hands every touch event to a GestureDetector, with itself as the
 * listener. Single taps and scroll movements go on to an optional OnViewChangeListener, while
 * press, long press and fling are only logged.
 */
package com.dralero.mission.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.flyco.roundview.RoundLinearLayout;

public class TouchRoundLayout extends RoundLinearLayout implements GestureDetector.OnGestureListener {

    private GestureDetector detector;
    private OnViewChangeListener listener;

    public TouchRoundLayout(Context context) {
        this(context,null);
    }

    public TouchRoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The detector is built with this view as its listener, so the callbacks below receive the
        // gestures it recognizes.
        detector = new GestureDetector(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result replaces the default handling, so super.onTouchEvent never runs
        // and any ordinary click listener set on the layout is not triggered by touches.
        return detector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        Log.e("tag", "onDown:");
        // Returning true claims the down event, so the view keeps receiving the rest of the
        // gesture; returning false would stop taps and scrolls from being detected.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        Log.e("tag", "onShowPress:");
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Log.e("tag", "onSingleTapUp:");
        if (listener != null) {
            listener.onSingle();
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Log.e("tag", "onScroll:"+distanceX+" y:"+distanceY);
        if (listener != null) {
            // The distances are the movement since the previous scroll callback, positive when the
            // finger moves left or up, and e2 is the current event.
            listener.onChanged(e2, distanceX, distanceY);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        Log.e("tag", "onLongPress:");
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Log.e("tag", "onFling:"+velocityX+" y:"+velocityY);
        return true;
    }

    public void setListener(OnViewChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Set through setListener; while it is null, taps and scrolls are only logged.
     */
    public interface OnViewChangeListener {

        void onChanged(MotionEvent event, float distanceX, float distanceY);

        void onSingle();
    }

}
