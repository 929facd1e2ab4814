/*
 * Stand-in for FlycoRoundView (com.flyco.roundview), which no registry here serves: views whose
 * delegate paints a rounded, stroked colour background; the XML background stays until the code
 * calls a delegate setter.
 */
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {
    private final RoundViewDelegate delegate = new RoundViewDelegate(this);

    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
