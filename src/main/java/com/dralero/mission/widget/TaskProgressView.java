/*
 * A custom view with the three standard constructors whose size-change and draw hooks only call
 * the superclass, so it lays out and draws like a plain View.
 */
package com.dralero.mission.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TaskProgressView  extends View {
    private Paint paint;
    public TaskProgressView(Context context) {
        super(context);
    }

    public TaskProgressView(Context context,  AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskProgressView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }
}
