package com.dralero.mission.widget.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * desc   : ViewPager2 页面转换器
 */
public class ScaleInTransformer extends BasePageTransformer {

    /**
     * Pages one full position away from the centre shrink to 85 percent.
     */
    private static final float DEFAULT_MIN_SCALE = 0.85f;
    private float mMinScale = DEFAULT_MIN_SCALE;

    public ScaleInTransformer() {

    }

    /**
     * minScale is the scale at position -1 or 1 and beyond. pageTransformer runs before this
     * transform.
     */
    public ScaleInTransformer(float minScale, @NonNull ViewPager2.PageTransformer pageTransformer) {
        mMinScale = minScale;
        mPageTransformer = pageTransformer;
    }

    public ScaleInTransformer(float minScale) {
        this(minScale, NonPageTransformer.INSTANCE);
    }

    public ScaleInTransformer(@NonNull ViewPager2.PageTransformer pageTransformer) {
        this(DEFAULT_MIN_SCALE, pageTransformer);
    }

    @Override
    public void pageTransform(@NonNull View page, float position) {
        int pageWidth = page.getWidth();
        int pivotY = (page.getHeight() / 2);
        // The width is divided as an integer first, so an odd width drops half a pixel, for
        // example 301 gives 150.
        float pivotX = pageWidth / 2;
        page.setPivotY(pivotY);
        page.setPivotX(pivotX);

        if (position < -1) {
            //  <-A   <B    0    B>   A>
            //[-Infinity,-1)
            //This page is way off-screen to the left.
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
            // Pages beyond -1 pivot on their right edge, matching the value reached at -1.
            pivotX = pageWidth;
            page.setPivotX(pivotX);

        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            if (position < 0) {
                // [0,-1]
                float scaleFactor = mMinScale + (1 - mMinScale) * (1 + position);
                // Scale grows linearly from minScale at -1 to 1 at 0. With 0.85, position -0.5
                // gives 0.925.
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // Counteract the default slide transition
                pivotX = pageWidth * (-position * 0.5f + 0.5f);
                // The pivot moves from the right edge at -1 to the centre at 0. Position -0.5
                // gives 0.75 of the width.
                page.setPivotX(pivotX);
            } else {
                // [0,1]
                // This page is moving out to the right
                float scaleFactor = mMinScale + (1 - mMinScale) * (1 - position);
                // Scale shrinks from 1 at 0 to minScale at 1. Position 0.5 gives 0.925.
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // Counteract the default slide transition
                pivotX = pageWidth * ((1 - position) * 0.5f);
                // The pivot moves from the centre at 0 to the left edge at 1. Position 0.5 gives
                // 0.25 of the width.
                page.setPivotX(pivotX);
            }
        } else {
            // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setPivotX(0);
            // The left-edge pivot equals the value at position 1, so pages crossing 1 do not jump.
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
        }
    }
}
