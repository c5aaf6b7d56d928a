/*
 * Wraps every server answer as a status code, a message and a payload typed by T.
 */
package com.renlenix.flmshd.network;

/**
 * The server's answer {"error":0,"msg":...,"data":...}: error 0 is success, 2 a token error.
 */
public class BaseModel<T> {
    /**
     * Named after the JSON key error, while getCode and setCode reach it under another name.
     */
    private int error;
    private String msg;
    private T data;

    public int getCode() {
        return error;
    }

    public void setCode(int code) {
        this.error = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return error == 0;
    }
}
