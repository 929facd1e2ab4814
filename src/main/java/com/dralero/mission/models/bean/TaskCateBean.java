/*
 * Wraps a list of ListDTO category rows. Each row carries data fields plus an isSelected flag that
 * starts false and is toggled through setSelected. Nothing here keeps other rows in sync when one
 * is selected.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class TaskCateBean {

    /**
     * Returned as stored, so it is null when absent.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }



    public static class ListDTO {

        /**
         * cid and status are ints, so missing values read 0.
         */
        private int cid;
        /**
         * Every string accessor in the row maps null to "", including the setters, so after a set
         * the fields themselves hold "" rather than null.
         */
        private String pic;
        private String title;
        private String price;
        private int status;
        private String explain;
        private String ts;
        private String tuo;


        /**
         * Initialised to false. With Gson the field keeps this value unless the JSON has a
         * matching isSelected key.
         */
        private boolean isSelected=false;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public String getPic() {
            return null == pic ? "" : pic;
        }

        public void setPic(String pic) {
            this.pic = null == pic ? "" : pic;
        }

        public String getTitle() {
            return null == title ? "" : title;
        }

        public void setTitle(String title) {
            this.title = null == title ? "" : title;
        }

        public String getPrice() {
            return null == price ? "" : price;
        }

        public void setPrice(String price) {
            this.price = null == price ? "" : price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getExplain() {
            return null == explain ? "" : explain;
        }

        public void setExplain(String explain) {
            this.explain = null == explain ? "" : explain;
        }

        public String getTs() {
            return null == ts ? "" : ts;
        }

        public void setTs(String ts) {
            this.ts =  null == ts ? "" : ts;
        }

        public String getTuo() {
            return null == tuo ? "" : tuo;
        }

        public void setTuo(String tuo) {
            this.tuo =  null == tuo ? "" : tuo;
        }
    }
}
