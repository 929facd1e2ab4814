/*
 * Holds one selectable text option, a content string paired with a selected flag that callers can
 * toggle, plus a static factory that builds a fixed sample list.
 */
package com.dralero.mission.models.bean;

import java.util.ArrayList;
import java.util.List;

public class CancelTaskResonBean {

    private String content;
    /**
     * Selection state for this instance only; the setter changes no other instance, so keeping a
     * single selection across a list is up to the caller.
     */
    private boolean isSelected;

    public CancelTaskResonBean(String content, boolean isSelected) {
        this.content = content;
        this.isSelected = isSelected;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Builds a new list on every call: seven entries in fixed order, with only the first one
     * selected. Callers may change it without affecting later calls.
     */
    public static List<CancelTaskResonBean> getDegbugData(){
        List<CancelTaskResonBean> list = new ArrayList<>();
        list.add(new CancelTaskResonBean("不走内容与实际操作不符，无法完成。",true));
        list.add(new CancelTaskResonBean("缺少关键步骤，不知道如何操作。",false));
        list.add(new CancelTaskResonBean("任务难度高，性价比低，不想做了。",false));
        list.add(new CancelTaskResonBean("搜索关键次找不到对应的产品。",false));
        list.add(new CancelTaskResonBean("二维码/口令已失效或示例图不正确。",false));
        list.add(new CancelTaskResonBean("助力已完成或者页面提示“错误、异常”。",false));
        list.add(new CancelTaskResonBean("其他原因",false));
        return list;
    }

}
