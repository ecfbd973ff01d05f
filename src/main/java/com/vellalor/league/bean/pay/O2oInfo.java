/*
 * Adds four amounts and a bill date to BaseBill and carries them across Parcels. writeToParcel
 * writes BaseBill's part through super and then three doubles and a string. The Parcel constructor
 * reads the same sequence after super(in), and CREATOR connects the platform's unparcel call to
 * that constructor.
 */
package com.vellalor.league.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

public class O2oInfo extends BaseBill {
    private double actualPayJoinAmount; // 企业实付金额
    private double agentFreightAmount;  // 代收货物运费
    private String businessDate;         // 账单日
    private double payJoinAmount;      // 货款金额

    public double getActualPayJoinAmount() {
        return actualPayJoinAmount;
    }

    public double getAgentFreightAmount() {
        return agentFreightAmount;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public double getPayJoinAmount() {
        return payJoinAmount;
    }

    public void setActualPayJoinAmount(double actualPayJoinAmount) {
        this.actualPayJoinAmount = actualPayJoinAmount;
    }

    public void setAgentFreightAmount(double agentFreightAmount) {
        this.agentFreightAmount = agentFreightAmount;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public void setPayJoinAmount(double payJoinAmount) {
        this.payJoinAmount = payJoinAmount;
    }

    public O2oInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay the first call: the reader calls super(in) first, so any field written
        // before it would be read back as superclass data.
        super.writeToParcel(dest, flags);

        dest.writeDouble(this.actualPayJoinAmount);
        dest.writeDouble(this.agentFreightAmount);
        dest.writeString(this.businessDate);
        dest.writeDouble(this.payJoinAmount);

    }

    /**
     * Reads the four fields in the writer's order; a null businessDate comes back as null, while
     * the doubles always hold a value, 0.0 if never set.
     */
    protected O2oInfo(Parcel in) {
        super(in);

        this.actualPayJoinAmount = in.readDouble();
        this.agentFreightAmount = in.readDouble();
        this.businessDate = in.readString();
        this.payJoinAmount = in.readDouble();
    }

    public static final Parcelable.Creator<O2oInfo> CREATOR = new Creator<O2oInfo>() {

        //返回一个可解包的类实例
        @Override
        public O2oInfo createFromParcel(Parcel source) {
            return new O2oInfo(source);
        }

        //返回一个指定对象类型的数组
        @Override
        public O2oInfo[] newArray(int size) {
            return new O2oInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
