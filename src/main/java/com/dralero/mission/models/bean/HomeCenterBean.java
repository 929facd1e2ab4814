/*
 * Aggregates a nested InfoBean with a set of counters and string amounts at the top level. The
 * top-level accessors substitute no defaults, so absent ints and the double read 0 and absent
 * strings read null. The nested InfoBean repeats video_time and video_gold; the two copies are
 * separate fields, so setting one never updates the other. Only tuo in the nested class is
 * null-guarded.
 */
package com.dralero.mission.models.bean;

public class HomeCenterBean {

    /**
     * Nested per-user record; null until set, so callers must check it before reading any of its
     * fields.
     */
    private InfoBean info;
    /**
     * bag, yao and message are ints, so a missing value reads as 0 rather than null and cannot be
     * told apart from a real zero.
     */
    private int bag;
    private int yao;
    private int message;
    /**
     * gold_min and gold_per are kept as strings, so any numeric use needs parsing by the caller,
     * which must also handle null.
     */
    private String gold_min;
    private String gold_per;
    /**
     * Top-level copy; InfoBean.video_time is a distinct field with the same name.
     */
    private int video_time;
    private String video_gold;
    /**
     * Stored as a double, so a value read back may carry binary rounding; for example 0.1 is held
     * as the nearest double rather than exactly.
     */
    private double task_server;

    public String getGold_min() {
        return gold_min;
    }

    public void setGold_min(String gold_min) {
        this.gold_min = gold_min;
    }

    public String getGold_per() {
        return gold_per;
    }

    public void setGold_per(String gold_per) {
        this.gold_per = gold_per;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public int getBag() {
        return bag;
    }

    public void setBag(int bag) {
        this.bag = bag;
    }

    public int getYao() {
        return yao;
    }

    public void setYao(int yao) {
        this.yao = yao;
    }

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public int getVideo_time() {
        return video_time;
    }

    public void setVideo_time(int video_time) {
        this.video_time = video_time;
    }

    public String getVideo_gold() {
        return video_gold;
    }

    public void setVideo_gold(String video_gold) {
        this.video_gold = video_gold;
    }

    public double getTask_server() {
        return task_server;
    }

    public void setTask_server(double task_server) {
        this.task_server = task_server;
    }

    /**
     * Static nested class, so it can be created without an outer instance. Inside this file the
     * name InfoBean resolves to this nested class, not to the top-level InfoBean in the same
     * package.
     */
    public static class InfoBean {

        private int id;
        private String username;
        private String nickname;
        private String avatar;
        private String mobile;
        /**
         * money, gold and pour are strings returned as stored, so they can be null.
         */
        private String money;
        private String gold;
        private String pour;
        /**
         * cer_ren, email_ren, test_ren and ping_ren are ints that read 0 when absent.
         */
        private int cer_ren;
        private int email_ren;
        private int test_ren;
        private int ping_ren;
        private int plus;
        private int num;
        private int test_num;
        /**
         * Both accessors turn null into "", so methods can be called on getTuo() even when the
         * field is unset.
         */
        private String tuo;
        private int sign;
        private int sign_bag;
        private int video_time;
        private String video_gold;
        /**
         * An int, so an absent pid reads as 0.
         */
        private int pid;

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getTuo() {
            return null == tuo ? "" : tuo;
        }

        public void setTuo(String tuo) {
            this.tuo = null == tuo ? "" : tuo;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getPour() {
            return pour;
        }

        public void setPour(String pour) {
            this.pour = pour;
        }

        public int getCer_ren() {
            return cer_ren;
        }

        public int getPing_ren() {
            return ping_ren;
        }

        public void setPing_ren(int ping_ren) {
            this.ping_ren = ping_ren;
        }

        public void setCer_ren(int cer_ren) {
            this.cer_ren = cer_ren;
        }

        public int getEmail_ren() {
            return email_ren;
        }

        public void setEmail_ren(int email_ren) {
            this.email_ren = email_ren;
        }

        public int getTest_ren() {
            return test_ren;
        }

        public void setTest_ren(int test_ren) {
            this.test_ren = test_ren;
        }

        public int getPlus() {
            return plus;
        }

        public void setPlus(int plus) {
            this.plus = plus;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getTest_num() {
            return test_num;
        }

        public void setTest_num(int test_num) {
            this.test_num = test_num;
        }

        public int getSign() {
            return sign;
        }

        public void setSign(int sign) {
            this.sign = sign;
        }

        public int getSign_bag() {
            return sign_bag;
        }

        public void setSign_bag(int sign_bag) {
            this.sign_bag = sign_bag;
        }

        public int getVideo_time() {
            return video_time;
        }

        public void setVideo_time(int video_time) {
            this.video_time = video_time;
        }

        public String getVideo_gold() {
            return video_gold;
        }

        public void setVideo_gold(String video_gold) {
            this.video_gold = video_gold;
        }
    }
}
