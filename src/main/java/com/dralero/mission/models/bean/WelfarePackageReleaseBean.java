/*
 * Carries one oid string, read through a single getter.
 */
package com.dralero.mission.models.bean;

public class WelfarePackageReleaseBean {

    private String oid;

    public String getOid() {
        return oid;
    }
}
