/*
 * Holds a total as text and a list of entries, each with an id, picture, name, al_num, num,
 * min_money, money, an int is_com, and the bton and type strings.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class VideoTaskBean {

    private String total;
    private List<ListDTO> list;

    public String getTotal() {
        return total;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String id;
        private String pic;
        private String name;
        private String al_num;
        private String num;
        private String min_money;
        private String money;
        /**
         * is_com is the only int in an entry and reads 0 when unassigned; al_num and num are
         * strings, so comparing "3" with "10" as text puts "10" first unless both are parsed.
         */
        private int is_com;
        private String bton;
        private String type;

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getName() {
            return name;
        }

        public String getAl_num() {
            return al_num;
        }

        public String getNum() {
            return num;
        }

        public String getMin_money() {
            return min_money;
        }

        public String getMoney() {
            return money;
        }

        public int getIs_com() {
            return is_com;
        }

        public String getBton() {
            return bton;
        }

        public String getType() {
            return type;
        }
    }
}
