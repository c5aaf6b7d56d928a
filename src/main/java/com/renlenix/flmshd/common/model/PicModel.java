package com.renlenix.flmshd.common.model;

/**
 * An uploaded picture (uploadFile), or the "add" placeholder cell of a picture grid.
 */
public class PicModel {

    private String id;
    private String host = "";
    private String path;
    private boolean add;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHost() {
        return host;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
