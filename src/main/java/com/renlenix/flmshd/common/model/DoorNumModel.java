/*
 * Holds one record of numbered fields plus a few text fields through plain getters and setters
 * with no logic. Int fields default to 0 and String fields to null until their setters run, and no
 * field is derived from another.
 */
package com.renlenix.flmshd.common.model;

public class DoorNumModel {

    /**
     * id, addr, door, door_num, door_type, put_num and status are independent ints; nothing here
     * checks their ranges or ties any of them together.
     */
    private int id;
    private String uuid;
    private int addr;
    private int door;
    private int addtime;
    /**
     * is_open is text rather than a boolean, so callers have to compare its string value; it is
     * null until set.
     */
    private String is_open;
    private String code;
    private int sale;
    private int door_num;
    private int door_type;
    private int put_num;
    private int status;
    private String doorname;

    public String getDoorname() {
        return doorname;
    }

    public void setDoorname(String doorname) {
        this.doorname = doorname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getAddr() {
        return addr;
    }

    public void setAddr(int addr) {
        this.addr = addr;
    }

    public int getDoor() {
        return door;
    }

    public void setDoor(int door) {
        this.door = door;
    }

    public int getAddtime() {
        return addtime;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getSale() {
        return sale;
    }

    public void setSale(int sale) {
        this.sale = sale;
    }

    public int getDoor_num() {
        return door_num;
    }

    public void setDoor_num(int door_num) {
        this.door_num = door_num;
    }

    public int getDoor_type() {
        return door_type;
    }

    public void setDoor_type(int door_type) {
        this.door_type = door_type;
    }

    public int getPut_num() {
        return put_num;
    }

    public void setPut_num(int put_num) {
        this.put_num = put_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
