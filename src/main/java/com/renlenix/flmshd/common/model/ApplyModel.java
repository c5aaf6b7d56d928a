package com.renlenix.flmshd.common.model;

/**
 * A service type a merchant can apply for (getAllApplyService).
 */
public class ApplyModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
