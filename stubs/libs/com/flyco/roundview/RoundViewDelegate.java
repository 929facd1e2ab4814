/*
 * Stand-in for FlycoRoundView (com.flyco.roundview), which no registry here serves: views whose
 * delegate paints a rounded, stroked colour background; the XML background stays until the code
 * calls a delegate setter.
 */
package com.flyco.roundview;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RoundViewDelegate {
    private final View view;
    private GradientDrawable drawable;
    private int backgroundColor = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;
    private int cornerRadius;

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    public void setBackgroundColor(int backgroundColor) {
        start();
        this.backgroundColor = backgroundColor;
        apply();
    }

    public void setStrokeColor(int strokeColor) {
        start();
        this.strokeColor = strokeColor;
        apply();
    }

    /** @param strokeWidth in dp */
    public void setStrokeWidth(int strokeWidth) {
        start();
        this.strokeWidth = dp2px(strokeWidth);
        apply();
    }

    /** @param cornerRadius in dp */
    public void setCornerRadius(int cornerRadius) {
        start();
        this.cornerRadius = dp2px(cornerRadius);
        apply();
    }

    /** On the first setter call, takes the fill colour of the background the XML gave. */
    private void start() {
        if (drawable != null) {
            return;
        }
        drawable = new GradientDrawable();
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) background).getColor();
        } else if (background instanceof GradientDrawable) {
            ColorStateList color = ((GradientDrawable) background).getColor();
            backgroundColor = color == null ? backgroundColor : color.getDefaultColor();
        }
    }

    private void apply() {
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }

    private int dp2px(float dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
