package com.dralero.mission.models.bean;

import java.util.List;

/**
 * Holds a result list, the ints tt and total, and a num string; each entry has its own num string
 * plus int result and choose fields.
 */
public class HomeResultsBean {

    private List<ListBean> list;
    private int tt;
    private int total;
    private String num;

    public List<ListBean> getList() {
        return list;
    }

    public int getTt() {
        return tt;
    }

    public int getTotal() {
        return total;
    }

    public String getNum() {
        return num;
    }

    public static class ListBean {
        private String num;
        /**
         * result and choose default to 0 when they are absent.
         */
        private int result;
        private int choose;

        public String getNum() {
            return num;
        }

        public int getResult() {
            return result;
        }

        public int getChoose() {
            return choose;
        }
    }
}
