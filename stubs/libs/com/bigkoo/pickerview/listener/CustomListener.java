/*
 * Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), which no registry here serves: a
 * date-time picker shown over the activity in the caller's layout, with one column per shown field
 * (tap above or below a value to step it) inside the layout's @id/timepicker.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
