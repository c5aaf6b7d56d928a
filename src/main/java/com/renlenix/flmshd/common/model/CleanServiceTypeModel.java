package com.renlenix.flmshd.common.model;

/**
 * A cleaning item a worker can take on; is_have marks it chosen.
 */
public class CleanServiceTypeModel {

    private int id;
    private String title;
    private boolean is_have;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIs_have() {
        return is_have;
    }

    public void setIs_have(boolean is_have) {
        this.is_have = is_have;
    }
}
