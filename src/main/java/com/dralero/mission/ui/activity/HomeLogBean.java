/*
 * Holds one page of log entries parsed from JSON: the page number plus, for each entry, avatar,
 * nickname, add time and money, all kept as strings and exposed only through getters.
 */
package com.dralero.mission.ui.activity;

import java.util.List;

public class HomeLogBean {

    private List<ListBean> list;
    private int page;

    public List<ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public static class ListBean {
        private String avatar;
        private String nickname;
        private String addtime;
        private String money;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getMoney() {
            return money;
        }
    }
}
