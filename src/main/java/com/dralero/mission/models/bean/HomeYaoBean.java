package com.dralero.mission.models.bean;

import java.util.List;

/**
 * Carries ten top-level strings alongside one page of entries and the int page number. Each string
 * getter returns null for a value that was never filled, and page defaults to 0.
 */
public class HomeYaoBean {

    private String url;
    private String qq;
    private String nickname;
    private String num;
    /**
     * None of these strings is parsed here; callers must convert any numeric one themselves.
     */
    private String money;
    private String total;
    private String first;
    private String max;
    private String code;
    private String yao_pic;
    private List<ListBean> list;
    private int page;

    public String getUrl() {
        return url;
    }

    public String getQq() {
        return qq;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNum() {
        return num;
    }

    public String getMoney() {
        return money;
    }

    public String getTotal() {
        return total;
    }

    public String getFirst() {
        return first;
    }

    public String getMax() {
        return max;
    }

    public String getCode() {
        return code;
    }

    public String getYao_pic() {
        return yao_pic;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    /**
     * Each entry holds only avatar, nickname and money strings.
     */
    public static class ListBean {
        private String avatar;
        private String nickname;
        private String money;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMoney() {
            return money;
        }
    }
}
