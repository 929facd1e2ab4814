/*
 * Holds a rule with second and average values, a hundred value, a max value wrapped in its own
 * object, and a list of tiers with an int id, people and give counts and a money string.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class WelfareOrdinaryBean {

    /**
     * This RuleBean is the nested class below, which shadows the package's top-level RuleBean
     * inside this class.
     */
    private RuleBean rule;
    private String hundred;
    private MaxBean max;
    private List<ListBean> list;

    public RuleBean getRule() {
        return rule;
    }

    public String getHundred() {
        return hundred;
    }

    public MaxBean getMax() {
        return max;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class RuleBean {
        private String second;
        private String average;

        public String getSecond() {
            return second;
        }

        public String getAverage() {
            return average;
        }
    }

    public static class MaxBean {
        private String max;

        public String getMax() {
            return max;
        }
    }

    public static class ListBean {
        /** -1 marks the tier the user enters by hand (built with new ListBean()). */
        private int id = -1;
        private int people;
        private int give;
        private String money;

        public int getId() {
            return id;
        }

        public int getPeople() {
            return people;
        }

        /**
         * people is the only settable tier field, so a tier's count can change in place, including
         * on a hand-built tier.
         */
        public void setPeople(int people) {
            this.people = people;
        }

        public int getGive() {
            return give;
        }

        public String getMoney() {
            return money;
        }
    }
}
