/*
 * A search result list node holding a title, an int type, a payload object of any type and an
 * isLast flag. It extends BaseItemNode and can be copied through clone.
 */
package com.vellalor.league.bean.search;

import androidx.annotation.NonNull;

import com.vellalor.league.bean.node.BaseItemNode;

public class SearchResultNode extends BaseItemNode implements Cloneable {
    private String title;
    private int type;
    private boolean isLast;
    /**
     * Declared as Object, so getObj returns it uncast and callers must cast it themselves.
     */
    private Object obj;

    public SearchResultNode(String title, int type, Object obj, boolean isLast) {
        this.title = title;
        this.type = type;
        this.obj = obj;
        this.isLast = isLast;
    }

    public SearchResultNode() {
    }

    /**
     * Makes a shallow copy through super.clone, so the copy shares the title and obj references
     * with the original. If CloneNotSupportedException is thrown, the stack trace is printed and
     * null is returned.
     */
    @NonNull
    @Override
    public Object clone() {
        SearchResultNode searchResultNode = null;
        try {
            searchResultNode = (SearchResultNode) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return searchResultNode;
    }

    public Object getObj() {
        return obj;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
