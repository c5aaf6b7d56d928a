/*
 * Holds a book matched by ISBN as its id, cover, title, author and publisher, read through getters
 * only. The id is an int, so it reads 0 when no value was set.
 */
package com.renlenix.flmshd.common.model;

/**
 * A book matched by ISBN during a stocktake (scanBook).
 */
public class BookModel {

    /**
     * Reads 0 when missing, which can look like a real id.
     */
    private int bid;
    private String avatar;
    private String bname;
    private String author;
    private String bookconcern;

    public int getBid() {
        return bid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBname() {
        return bname;
    }

    public String getAuthor() {
        return author;
    }

    public String getBookconcern() {
        return bookconcern;
    }
}
