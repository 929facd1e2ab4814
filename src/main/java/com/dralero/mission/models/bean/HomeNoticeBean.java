package com.dralero.mission.models.bean;

import java.util.List;

/**
 * Holds one page of entries with title, content and time strings. getPage gives the page number,
 * and getList returns null if the list was never filled.
 */
public class HomeNoticeBean {

    private List<ListBean> list;
    private int page;

    public List<ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public static class ListBean {
        private String title;
        private String content;
        private String addtime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
