package com.renlenix.flmshd.common.model;

import java.io.Serializable;

/**
 * The newest app version; handed to the download service as an Intent extra (checkVersion).
 */
public class VersionModel implements Serializable {

    private int version_code;
    private int type;
    private String version;
    private String description;
    private String url;

    public int getVersion_code() {
        return version_code;
    }

    public int getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
