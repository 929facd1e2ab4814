/*
 * Holds the full description of one task as flat text fields plus three nested lists: steps, cut
 * entries and user info entries. Most fields are read-only strings, including numeric-looking ones
 * such as price and num, so any arithmetic must parse them first. Only two nested values can
 * change after the object is built: a cut entry's submit_pic and a user info entry's value, each
 * through its own setter.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class TaskDetailServerBean {

    private String plat;
    private String plat_id;
    private String plat_avatar;
    private String plat_avatar_url;
    private String cate_id;
    private String cate;
    private String cid;
    private String cid_name;
    private String name;
    private String product_name;
    private String explain;
    private String ask;
    /**
     * type is an int, so it reads 0 when never assigned rather than null.
     */
    private int type;
    private String text;
    private String pic_code;
    private String pic_code_url;
    private String url;
    private String open_type;
    /**
     * price and num are text, so a total such as "1.50" times "10" needs both parsed first; an
     * unassigned value is null, not zero.
     */
    private String price;
    private String num;
    private String plus;
    private String plus_id;
    private String plus_money;
    /**
     * plus_time is the one long field; the other time values (time, end_time, check_time) are
     * strings.
     */
    private long plus_time;
    private String user_avatar;
    private String user_nickname;
    private String uid;
    private String orderid;
    /**
     * is_get is an int that reads 0 when unassigned, while the similar is_user and is_care are
     * strings that read null.
     */
    private int is_get;
    private String time;
    private String is_user;
    private String end_time;
    private String check_time;
    private String is_care;
    private String tuo;
    private String ts;
    /**
     * Each list getter returns the very reference the bean holds, so edits made through a returned
     * list show in the bean; each list is null until assigned.
     */
    private List<StepDTO> step;
    private List<CutDTO> cut;
    private List<UserInfoDTO> user_info;

    public String getPlat() {
        return plat;
    }

    public String getPlat_id() {
        return plat_id;
    }

    public String getPlat_avatar() {
        return plat_avatar;
    }

    public String getPlat_avatar_url() {
        return plat_avatar_url;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getCate() {
        return cate;
    }

    public String getCid() {
        return cid;
    }

    public String getCid_name() {
        return cid_name;
    }

    public String getName() {
        return name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getExplain() {
        return explain;
    }

    public String getAsk() {
        return ask;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getPic_code() {
        return pic_code;
    }

    public String getPic_code_url() {
        return pic_code_url;
    }

    public String getUrl() {
        return url;
    }

    public String getOpen_type() {
        return open_type;
    }

    public String getPrice() {
        return price;
    }

    public String getNum() {
        return num;
    }

    public String getPlus() {
        return plus;
    }

    public String getPlus_id() {
        return plus_id;
    }

    public String getPlus_money() {
        return plus_money;
    }

    public long getPlus_time() {
        return plus_time;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUid() {
        return uid;
    }

    public String getOrderid() {
        return orderid;
    }

    public int getIs_get() {
        return is_get;
    }

    public String getTime() {
        return time;
    }

    public String getIs_user() {
        return is_user;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getCheck_time() {
        return check_time;
    }

    public String getIs_care() {
        return is_care;
    }

    public String getTuo() {
        return tuo;
    }

    public String getTs() {
        return ts;
    }

    public List<StepDTO> getStep() {
        return step;
    }

    public List<CutDTO> getCut() {
        return cut;
    }

    public List<UserInfoDTO> getUser_info() {
        return user_info;
    }

    /**
     * One step: text plus a picture given both as pic and pic_url.
     */
    public static class StepDTO {
        private String content;
        private String pic;
        private String pic_url;

        public String getContent() {
            return content;
        }

        public String getPic() {
            return pic;
        }

        public String getPic_url() {
            return pic_url;
        }
    }

    /**
     * One cut entry; submit_pic is the only field here with a setter, so it is the only part of an
     * entry that outside code can change.
     */
    public static class CutDTO {
        private String cut_id;
        private String content;
        private String pic;
        private String pic_url;
        private String submit_pic;

        public String getCut_id() {
            return cut_id;
        }

        public String getContent() {
            return content;
        }

        public String getPic() {
            return pic;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getSubmit_pic() {
            return submit_pic;
        }

        /**
         * Replaces submit_pic in place; the entry is the same object held in the list from getCut,
         * so every holder of that list sees the change.
         */
        public void setSubmit_pic(String submit_pic) {
            this.submit_pic = submit_pic;
        }
    }

    /**
     * One user info entry of four strings; value is the only one with a setter.
     */
    public static class UserInfoDTO {
        private String info_id;
        private String title;
        private String value;
        private String type;

        public String getInfo_id() {
            return info_id;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        /**
         * Overwrites value in place, so the list from getUser_info reflects it without being
         * rebuilt.
         */
        public void setValue(String value) {
            this.value = value;
        }

        public String getType() {
            return type;
        }
    }
}
