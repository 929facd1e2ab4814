/*
 * Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), which no registry here serves: a
 * date-time picker shown over the activity in the caller's layout, with one column per shown field
 * (tap above or below a value to step it) inside the layout's @id/timepicker.
 */
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Builder builder;
    private final Calendar selected = Calendar.getInstance();
    private final FrameLayout overlay;
    private final TextView[] values = new TextView[FIELDS.length];

    public TimePickerView(Builder builder) {
        this.builder = builder;
        if (builder.date != null) {
            selected.setTimeInMillis(builder.date.getTimeInMillis());
        }
        clamp();
        overlay = new FrameLayout(builder.context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimePickerView.this.builder.outSideCancelable) {
                    dismissImmediately();
                }
            }
        });
        View content = LayoutInflater.from(builder.context).inflate(builder.layoutRes, overlay, false);
        content.setClickable(true);
        overlay.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        int wheelsId = builder.context.getResources().getIdentifier("timepicker", "id", builder.context.getPackageName());
        ViewGroup wheels = wheelsId == 0 ? null : (ViewGroup) content.findViewById(wheelsId);
        for (int i = 0; wheels != null && i < FIELDS.length; i++) {
            if (builder.type[i]) {
                wheels.addView(column(i), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        update();
        if (builder.customListener != null) {
            builder.customListener.customLayout(content);
        }
    }

    /** One column: the value between a step-back and a step-forward cell. */
    private View column(final int index) {
        LinearLayout column = new LinearLayout(builder.context);
        column.setOrientation(LinearLayout.VERTICAL);
        for (int step = -1; step <= 1; step++) {
            TextView cell = new TextView(builder.context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(builder.contentSize);
            cell.setPadding(0, 8, 0, 8);
            column.addView(cell);
            if (step == 0) {
                values[index] = cell;
                continue;
            }
            cell.setText(step < 0 ? "\u25B2" : "\u25BC");
            final int delta = step;
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calendar.add carries into larger fields (stepping minute 59 up gives minute
                    // 0 of the next hour, stepping day 1 down gives the previous month's last
                    // day), where the library's wheels turn each field alone.
                    selected.add(FIELDS[index], delta);
                    clamp();
                    update();
                }
            });
        }
        return column;
    }

    private void clamp() {
        if (builder.startDate != null && selected.before(builder.startDate)) {
            selected.setTimeInMillis(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null && selected.after(builder.endDate)) {
            selected.setTimeInMillis(builder.endDate.getTimeInMillis());
        }
    }

    private void update() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (values[i] != null) {
                int value = selected.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
                values[i].setText(value + builder.labels[i]);
            }
        }
    }

    /** Adds the picker over the activity's content. */
    public void show() {
        if (overlay.getParent() == null) {
            ((ViewGroup) ((Activity) builder.context).findViewById(android.R.id.content)).addView(overlay,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Hands the selected date to the listener. */
    public void returnData() {
        builder.timeSelectListener.onTimeSelect(selected.getTime(), null);
    }

    public void dismissImmediately() {
        if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private int layoutRes;
        private CustomListener customListener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"", "", "", "", "", ""};
        private int contentSize = 17;
        private boolean outSideCancelable = true;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener listener) {
            layoutRes = res;
            customListener = listener;
            return this;
        }

        /** Which of year, month, day, hour, minute and second are shown. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /**
         * Ignored here, as are setSubmitText, setTitleSize, isCyclic and isCenterLabel: the stub
         * has no title bar, buttons or wheels, whereas the library applies each of these settings
         * to them.
         */
        public Builder setCancelText(String text) {
            return this;
        }

        public Builder setSubmitText(String text) {
            return this;
        }

        public Builder setContentSize(int size) {
            contentSize = size;
            return this;
        }

        public Builder setTitleSize(int size) {
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean center) {
            return this;
        }

        /**
         * Ignored: the picker always goes over the activity's content, where the library shows it
         * in a dialog when this is true.
         */
        public Builder isDialog(boolean dialog) {
            return this;
        }
    }
}
