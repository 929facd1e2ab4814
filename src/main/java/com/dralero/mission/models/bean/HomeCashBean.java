package com.dralero.mission.models.bean;

import java.util.List;

/**
 * Holds one page of entries, each with a description, a time and an amount as strings, plus the
 * int page number, which reads 0 when it is absent.
 */
public class HomeCashBean {

    private List<ListBean> list;
    private int page;

    public List<ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public static class ListBean {
        private String descr;
        private String addtime;
        private String money;

        public String getDescr() {
            return descr;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getMoney() {
            return money;
        }
    }
}
