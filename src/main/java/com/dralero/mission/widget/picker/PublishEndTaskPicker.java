/*
 * Builds a time picker with a custom layout for choosing a deadline between now and six months
 * ahead. init must run before show, because show calls pvTime without a null check. show stores
 * the listener that the select callback later calls. A chosen time earlier than the current moment
 * only shows a toast and leaves the picker open. Any other time is passed to the listener, and
 * then the picker is dismissed.
 */
package com.dralero.mission.widget.picker;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.dralero.common_base.utils.DisplayUtils;
import com.dralero.common_base.utils.ToastUtils;
import com.dralero.mission.R;

import java.util.Calendar;
import java.util.Date;

public class PublishEndTaskPicker {

    private TimePickerView pvTime;
    private Context context;
    private OnSelectedListener listener;

    /**
     * selectedDate sets the wheels' starting position; the allowed range is computed once, from
     * the clock at the moment init runs.
     */
    public void init(Context context, Calendar selectedDate) {
        this.context=context;
        /**选择的时间范围*/
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range ends six calendar months after init, for example a start in one month allows
        // picking up to the same day and time six months later.
        endDate.add(Calendar.MONTH, 6);
        //时间选择器 ，自定义布局
        pvTime = new TimePickerView(new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Checked against the clock at confirm time, because the range start was fixed at
                // init and time may have passed since.
                if (date.getTime()<System.currentTimeMillis()){
                    ToastUtils.shortToast(context,"截止时间不能小于当前时间!");
                    return;
                }
                // Null only if show was given a null listener or never called with one.
                if (listener!=null){
                    listener.onSelected(date);
                }
                // Dismissal happens only after a valid date, so a rejected time keeps the picker
                // on screen.
                diss();
            }
        })
                .setLayoutRes(R.layout.picker_publish_task, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        //最外层
                        LinearLayout llGroup = v.findViewById(R.id.group);
                        // Forces the root group to full display width and 250 dp height, converted
                        // to pixels for the device.
                        llGroup.setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.getDisplayWidth(context),
                                DisplayUtils.dp2px(context,250)));
                        ImageView close = (ImageView) v.findViewById(R.id.close);
                        TextView cancel = (TextView) v.findViewById(R.id.cancel);
                        TextView sure = (TextView) v.findViewById(R.id.sure);
                        // returnData makes the library call onTimeSelect with the wheels' current
                        // date, so validation and dismissal both happen there.
                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //返回数据
                                pvTime.returnData();
                            }
                        });
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                diss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                diss();
                            }
                        });
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentSize(18)
                .setTitleSize(20)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(false));
    }


    /**
     * Replaces any earlier listener, so only the latest caller is notified.
     */
    public void show(OnSelectedListener listener) {
        this.listener=listener;
        show();
    }

    private void diss(){
        // pvTime stays null until init runs.
        if (pvTime!=null){
            pvTime.dismissImmediately();
        }
    }
    private void show() {
        pvTime.show();
    }

    public interface OnSelectedListener {

        void onSelected(Date date);
    }
}
