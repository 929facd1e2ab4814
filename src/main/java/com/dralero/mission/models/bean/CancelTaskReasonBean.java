package com.dralero.mission.models.bean;

import java.util.List;

/** Reasons offered by the server; each title becomes a CancelTaskResonBean row. */
public class CancelTaskReasonBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
