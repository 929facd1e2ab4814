/*
 * Minimal page transformer that sets only the horizontal scale to 0.999. BasePageTransformer runs
 * it first by default, before its own transform.
 */
package com.dralero.mission.widget.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * desc   : 默认的 pageTransform
 */

public class NonPageTransformer implements ViewPager2.PageTransformer {

    /**
     * Single shared instance used as the default.
     */
    public static final ViewPager2.PageTransformer INSTANCE = new NonPageTransformer();

    @Override
    public void transformPage(@NonNull View page, float position) {
        //以下处理只为了得到默认大小，所以取近似值
        page.setScaleX(0.999f);
    }
}
