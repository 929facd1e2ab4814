package com.dralero.mission.widget.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * desc   : ViewPager 页面转换基类
 *          ViewPager2 切换时会根据 item 的宽度而定 ，还有其他的问题如 margin 等一些情况，
 *          自定义 Transformation 时，所有的坐标系都以 item 本身的左上角，即视图坐标系
 */

public abstract class BasePageTransformer implements ViewPager2.PageTransformer, ViewPager.PageTransformer {

    public static final float DEFAULT_CENTER = 0.5F;
    //多个 transformer 组合处理此变量，调用是优先执行
    protected ViewPager2.PageTransformer mPageTransformer = NonPageTransformer.INSTANCE;

    @Override
    public void transformPage(@NonNull View page, float position) {
        //优先调用
        if (mPageTransformer != null) {
            // The wrapped transformer runs first, so pageTransform can overwrite any property it
            // set, such as scaleX.
            mPageTransformer.transformPage(page, position);
        }
        // Subclasses must size by the page's own width, since position is relative to the item.
        pageTransform(page, position);
    }

    /**
     * view 坐标系为 item本身的左上角
     * view 属性设置都为基于 item 宽度，或者控件自身宽度等调整
     * 不可直接使用屏幕宽度
     */
    protected abstract void pageTransform(@NonNull View page, float position);
}
