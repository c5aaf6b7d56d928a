package com.renlenix.flmshd.common.model;

/**
 * An article of the content columns, e.g. an agreement or a rule (getContentDetail).
 */
public class ContentDetailModel {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
