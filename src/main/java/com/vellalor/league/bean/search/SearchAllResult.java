/*
 * Holds the combined result of a search: a list of matching function entries (AppBean) and a list
 * of Notice messages, each paired with an int flag. Unlike the other beans it is not Parcelable,
 * so it is a plain holder.
 */
package com.vellalor.league.bean.search;

import com.vellalor.league.bean.notice.Notice;

import java.util.List;

public class SearchAllResult {
    /**
     * Both lists are null until they are set, and the getters return the stored reference as it
     * is.
     */
    private List<AppBean> functionResp;
    private List<Notice> shenMessageResp;
    /**
     * Primitive ints, so they stay at 0 unless set; they are returned without interpretation.
     */
    private int inNeedMoreFunction;
    private int inNeedMoreShenMessage;

    public List<AppBean> getFunctionResp() {
        return functionResp;
    }

    public int getInNeedMoreFunction() {
        return inNeedMoreFunction;
    }

    public int getInNeedMoreShenMessage() {
        return inNeedMoreShenMessage;
    }

    public List<Notice> getShenMessageResp() {
        return shenMessageResp;
    }

    public void setFunctionResp(List<AppBean> functionResp) {
        this.functionResp = functionResp;
    }

    public void setInNeedMoreFunction(int inNeedMoreFunction) {
        this.inNeedMoreFunction = inNeedMoreFunction;
    }

    public void setInNeedMoreShenMessage(int inNeedMoreShenMessage) {
        this.inNeedMoreShenMessage = inNeedMoreShenMessage;
    }

    public void setShenMessageResp(List<Notice> shenMessageResp) {
        this.shenMessageResp = shenMessageResp;
    }
}
