/*
 * One page of records: a list of ListDTO rows plus a page string. The outer list and page are
 * returned as stored and may be null, while every string in a row becomes an empty string in place
 * of null on both set and get.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class DkTaskBean {

    private List<ListDTO> list;
    private String page;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    /**
     * Row with four string fields. Each accessor maps null to "", so a row deserialised with a
     * missing field still reads as empty text.
     */
    public static class ListDTO {

        private String lock;
        private String total;
        private String paytime;
        private String paytype;

        public String getLock() {
            return null == lock ? "" : lock;
        }

        public void setLock(String lock) {
            this.lock = null == lock ? "" : lock;
        }

        public String getTotal() {
            return null == total ? "" : total;
        }

        public void setTotal(String total) {
            this.total = null == total ? "" : total;
        }

        public String getPaytime() {
            return null == paytime ? "" : paytime;
        }

        public void setPaytime(String paytime) {
            this.paytime = null == paytime ? "" : paytime;
        }

        public String getPaytype() {
            return null == paytype ? "" : paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = null == paytype ? "" : paytype;
        }
    }
}
