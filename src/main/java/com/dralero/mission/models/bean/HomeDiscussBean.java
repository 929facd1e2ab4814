package com.dralero.mission.models.bean;

import java.util.List;

/**
 * Holds one page of entries and the int page number. Each entry carries an int type, a linkid
 * string, and avatar, nickname, time and title strings.
 */
public class HomeDiscussBean {

    private List<ListBean> list;
    private int page;

    public List<ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public static class ListBean {
        /**
         * type is an int here, so compare it with numbers, not strings; it reads 0 when absent.
         */
        private int type;
        private String linkid;
        private String avatar;
        private String nickname;
        private String addtime;
        private String title;

        public int getType() {
            return type;
        }

        public String getLinkid() {
            return linkid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getTitle() {
            return title;
        }
    }
}
