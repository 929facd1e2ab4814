/*
 * Carries one picture string, pic, which is null until it is filled.
 */
package com.dralero.mission.models.bean;

public class HaiBaoBean {

    private String pic;

    public String getPic() {
        return pic;
    }
}
