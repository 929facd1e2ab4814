/*
 * Holds a rule as a title and content pair, plus a list of options that each carry an id, a day
 * and a money value, all as strings.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class WelfareIsTopBean {

    /**
     * top_rule is one object, not a list, and is null until assigned, so check it before reading
     * its title.
     */
    private TopRuleBean top_rule;
    private List<ListBean> list;

    public TopRuleBean getTop_rule() {
        return top_rule;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class TopRuleBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    public static class ListBean {
        private String id;
        private String day;
        private String money;

        public String getId() {
            return id;
        }

        public String getDay() {
            return day;
        }

        public String getMoney() {
            return money;
        }
    }
}
