/*
 * Holds extension data for a bill entry: a title bar name, an icon int, a title, an amount and a
 * flag string, set through the full constructor or setters and carried through a Parcel in the
 * fixed order titleBarName, icon, title, amount, flag.
 */
package com.vellalor.league.bean.node;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  自定义扩展信息
 *
 *  amount 金额
 *  icon 图标
 *  title 标题
 *  titleBarName 标题栏名称
 */
public class PayCustomExtend implements Parcelable {

    private String titleBarName;
    /**
     * An int, so it defaults to 0 when no icon is set.
     */
    private int icon;
    private String title;
    /**
     * A primitive double: it defaults to 0.0, cannot be null, and so needs no presence byte when
     * parceled.
     */
    private double amount;
    private String flag;

    public PayCustomExtend() {

    }

    public double getAmount() {
        return amount;
    }

    public String getFlag() {
        return flag;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleBarName() {
        return titleBarName;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleBarName(String titleBarName) {
        this.titleBarName = titleBarName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write has a matching read at the same position in the Parcel constructor; a new
        // field must be added to both at the same place.
        dest.writeString(this.titleBarName);
        dest.writeInt(this.icon);
        dest.writeString(this.title);
        dest.writeDouble(this.amount);
        dest.writeString(this.flag);
    }

    /**
     * Sets all five fields at once; the no-arg constructor leaves the strings null and the numbers
     * at 0.
     */
    public PayCustomExtend(String titleBarName, int icon, String title, double amount, String flag) {
        this.titleBarName = titleBarName;
        this.icon = icon;
        this.title = title;
        this.amount = amount;
        this.flag = flag;
    }

    protected PayCustomExtend(Parcel in) {
        this.titleBarName = in.readString();
        this.icon = in.readInt();
        this.title = in.readString();
        this.amount = in.readDouble();
        this.flag = in.readString();
    }

    public static final Creator<PayCustomExtend> CREATOR = new Creator<PayCustomExtend>() {
        @Override
        public PayCustomExtend createFromParcel(Parcel source) {
            return new PayCustomExtend(source);
        }

        @Override
        public PayCustomExtend[] newArray(int size) {
            return new PayCustomExtend[size];
        }
    };
}
