/*
 * Carries an int version_code, which reads 0 when unassigned, and a download string.
 */
package com.dralero.mission.models.response;

public class VersionResponse {

    private int version_code;
    private String download;

    public int getVersion_code() {
        return version_code;
    }

    public String getDownload() {
        return download;
    }
}
