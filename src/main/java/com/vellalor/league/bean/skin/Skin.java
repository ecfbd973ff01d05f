/*
 * Gson-mapped holder for a skin record: an id, a title, start and end times kept as raw strings,
 * and a list of SkinValue entries, each holding a numeric type and a list of string values. Each
 * annotation binds a field to the JSON key of the same name. Renaming a field therefore keeps the
 * mapping, but changing a key string breaks it for incoming JSON.
 */
package com.vellalor.league.bean.skin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Skin {

    @SerializedName("detailList")
    private List<SkinValue> detailList;

    @SerializedName("endTime")
    private String endTime;

    @SerializedName("skinId")
    private Integer skinId;

    @SerializedName("startTime")
    private String startTime;

    @SerializedName("title")
    private String title;


    public List<SkinValue> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<SkinValue> detailList) {
        this.detailList = detailList;
    }


    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


    public Integer getSkinId() {
        return skinId;
    }

    public void setSkinId(Integer skinId) {
        this.skinId = skinId;
    }


    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class SkinValue {
        /**
         * Explicit no-argument constructor, so a JSON mapper can build this nested static type
         * without any outer Skin instance.
         */
        public SkinValue() {
        }

        @SerializedName("type")
        private Integer type;//图片类型(1,待定金额 2.主页顶部滚动 3 状态栏颜色设置 4首页三个个图标 5 利润三个直接下面)

        /**
         * Gson leaves valueList null when the key is missing from the JSON, so callers must check
         * it before iterating.
         */
        @SerializedName("valueList")
        private List<String> valueList;

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }


        public List<String> getValueList() {
            return valueList;
        }

        public void setValueList(List<String> valueList) {
            this.valueList = valueList;
        }
    }
}
