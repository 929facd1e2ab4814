/*
 * Holds a type, a user with nickname and avatar, a money string and a second count, and can go
 * through Java serialization.
 */
package com.dralero.mission.models.bean;

import java.io.Serializable;

public class WelfareViewBean implements Serializable {

    private int type;
    private UserBean user;
    private String money;
    private int second;

    public int getType() {
        return type;
    }

    public UserBean getUser() {
        return user;
    }

    public String getMoney() {
        return money;
    }

    public int getSecond() {
        return second;
    }

    /**
     * Serializing the outer bean writes this user too, so UserBean must be Serializable or writing
     * throws NotSerializableException.
     */
    public static class UserBean implements Serializable {
        private String user_nickname;
        private String user_avatar;

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }
    }
}
