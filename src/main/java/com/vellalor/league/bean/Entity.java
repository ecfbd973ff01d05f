/*
 * Pairs one left-hand title with any number of right-hand strings. The getters replace a null
 * title with an empty string and a null list with a new empty ArrayList that is not stored.
 */
package com.vellalor.league.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 条目实体类
 *
 */
public class Entity {
    /**
     * 左边标题
     */
    private String leftTitle;

    /**
     * 右边数据（可以为多条数据）
     */
    private List<String> rightDatas;

    public String getLeftTitle() {
        return leftTitle == null ? "" : leftTitle;
    }

    public List<String> getRightDatas() {
        return rightDatas == null ? new ArrayList<>() : rightDatas;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public void setRightDatas(List<String> rightDatas) {
        this.rightDatas = rightDatas;
    }

}
