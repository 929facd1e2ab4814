/*
 * One page of log rows. The getters never return null: a missing list becomes a fresh empty
 * ArrayList, and missing strings become "".
 */
package com.dralero.mission.models.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeLogsBean {

    private List<ListDTO> list;
    private String page;

    /**
     * A fresh ArrayList is returned each time list is null, so adding to that result stores
     * nothing in this bean.
     */
    public List<ListDTO> getList() {
        return null == list ? new ArrayList<>() : list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public String getPage() {
        return null == page ? "" : page;
    }

    public void setPage(String page) {
        this.page = null == page ? "" : page;
    }

    /**
     * Row of three strings, each mapped from null to "" on set and get.
     */
    public static class ListDTO {
        private String gold;
        private String descr;
        private String addtime;
        public String getGold() {
            return null == gold ? "" : gold;
        }

        public void setGold(String gold) {
            this.gold = null == gold ? "" : gold;
        }

        public String getDescr() {
            return null == descr ? "" : descr;
        }

        public void setDescr(String descr) {
            this.descr = null == descr ? "" : descr;
        }

        public String getAddtime() {
            return null == addtime ? "" : addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = null == addtime ? "" : addtime;
        }
    }
}
