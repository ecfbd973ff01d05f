package com.vellalor.lib_uniapp.bean;

/**
 * Answer handed back to a page or mini program: code "000000" means success.
 */
public class CallbackBean {
    private String code;
    private String msg;
    private Object data;

    public CallbackBean(String code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
