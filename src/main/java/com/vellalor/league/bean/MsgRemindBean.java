/*
 * Holds a message reminder with a title, content, a type string and a jsonMap string, all set and
 * read through plain accessors. Unlike most neighbouring beans it does not implement Parcelable.
 */
package com.vellalor.league.bean;

public class MsgRemindBean {

    private String jsonMap;
    private String msg_content;
    private String msg_title;
    private String type;

    public String getJsonMap() {
        return jsonMap;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public String getType() {
        return type;
    }

    public void setJsonMap(String jsonMap) {
        this.jsonMap = jsonMap;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    public void setMsg_title(String msg_title) {
        this.msg_title = msg_title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
