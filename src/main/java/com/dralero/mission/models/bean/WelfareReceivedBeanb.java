/*
 * Holds a list of entries that each carry only a user_avatar string; the list is null until
 * assigned.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class WelfareReceivedBeanb {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String user_avatar;

        public String getUser_avatar() {
            return user_avatar;
        }
    }
}
