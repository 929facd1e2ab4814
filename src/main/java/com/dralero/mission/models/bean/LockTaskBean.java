/*
 * Holds one page of entries that also act as multi-type rows. The data fields are filled from the
 * response, while the row type is set on the client through setItemType. A row whose type was
 * never set falls back to type 0.
 */
package com.dralero.mission.models.bean;

import com.dralero.common_base.adapter.MultiItemEntity;

import java.util.List;

public class LockTaskBean {

    private List<ListBean> list;
    private int page;

    public List<ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public static class ListBean implements MultiItemEntity {
        private String lock_id;
        private String title;
        private String pic;
        private String descr;
        private String num;
        private String dis_num;
        /**
         * num, dis_num and al_num are all strings here, unlike MyLockBean, where num is an int.
         */
        private String al_num;
        private String money;
        private String need;
        /**
         * is_join, last and status are ints and read 0 when they are absent.
         */
        private int is_join;
        private int last;
        private int status;
        /** Row layout chosen by the client ("left"/"right"); not part of the JSON. */
        private transient String itemType;

        public String getLock_id() {
            return lock_id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getDescr() {
            return descr;
        }

        public String getNum() {
            return num;
        }

        public String getDis_num() {
            return dis_num;
        }

        public String getAl_num() {
            return al_num;
        }

        public String getMoney() {
            return money;
        }

        public String getNeed() {
            return need;
        }

        public int getIs_join() {
            return is_join;
        }

        public int getLast() {
            return last;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Any string is accepted, but only the exact, case-sensitive value "right" changes the row
         * type.
         */
        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        /** "left" rows use the first layout, "right" rows the second. */
        @Override
        public int getItemType() {
            // Calling equals on the literal keeps a null itemType from throwing. For example,
            // null, "left" and "Right" all give 0, and only "right" gives 1.
            return "right".equals(itemType) ? 1 : 0;
        }
    }
}
