package com.dralero.mission.models.bean;

import java.util.List;

/**
 * Combines the user's balances, an optional bound account, the strings withdraws and prompt, and a
 * list of WithdrawBean entries, each with an id, a money string and a discount. Callers must check
 * getAli for null before reading the account.
 */
public class HomeWithdrawBean {

    private UserBean user;
    /** Null while no withdrawal account is bound. */
    private AliBean ali;
    /**
     * withdraws is a single String while withdraw below is a list; the names differ by one letter,
     * so take care when editing either.
     */
    private String withdraws;
    private String prompt;
    private List<WithdrawBean> withdraw;

    public UserBean getUser() {
        return user;
    }

    public AliBean getAli() {
        return ali;
    }

    public String getWithdraws() {
        return withdraws;
    }

    public String getPrompt() {
        return prompt;
    }

    public List<WithdrawBean> getWithdraw() {
        return withdraw;
    }

    public static class UserBean {
        /**
         * Every balance here is a string and needs parsing before any sum or comparison.
         */
        private String money;
        private String gold;
        private String gold_money;
        private String nickname;
        private String num;

        public String getMoney() {
            return money;
        }

        public String getGold() {
            return gold;
        }

        public String getGold_money() {
            return gold_money;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNum() {
            return num;
        }
    }

    public static class AliBean {
        private String account;
        private String username;

        public String getAccount() {
            return account;
        }

        public String getUsername() {
            return username;
        }
    }

    public static class WithdrawBean {
        private String id;
        private String money;
        /**
         * discount is a double that defaults to 0.0; as a binary floating value, it may not hold
         * decimal amounts exactly.
         */
        private double discount;

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public double getDiscount() {
            return discount;
        }
    }
}
