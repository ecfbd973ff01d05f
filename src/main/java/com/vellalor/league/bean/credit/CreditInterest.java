/*
 * Carries one bill's header data (business date, store name, bill number, explanation) together
 * with a list of InterestRootNode groups, and flattens all of it into a Parcel. writeToParcel and
 * the Parcel constructor keep the same field order: four strings, then the typed list. Each list
 * element is written by InterestRootNode's own writeToParcel and rebuilt through
 * InterestRootNode.CREATOR, which in turn parcels that group's InterestNode detail lines. Adding a
 * field means adding it at the same position in both methods.
 */
package com.vellalor.league.bean.credit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CreditInterest implements Parcelable {

    private String businessDate;    // 业务日期
    private String storeName;       // 门店名称
    private String billNo;          // 单号
    private String businessExplanation; // 业务说明
    /**
     * Each element is one group whose own creditDetailInfos hold the detail lines. A null list
     * round-trips as null, since writeTypedList writes a -1 length that createTypedArrayList turns
     * back into null.
     */
    private List<InterestRootNode> creditInterestInfos;

    /**
     * Leaves every field null; values are filled in through the setters.
     */
    public CreditInterest() {

    }

    public String getBillNo() {
        return billNo;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public String getBusinessExplanation() {
        return businessExplanation;
    }

    public List<InterestRootNode> getCreditInterestInfos() {
        return creditInterestInfos;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public void setBusinessExplanation(String businessExplanation) {
        this.businessExplanation = businessExplanation;
    }

    public void setCreditInterestInfos(List<InterestRootNode> creditInterestInfos) {
        this.creditInterestInfos = creditInterestInfos;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    protected CreditInterest(Parcel in) {
        businessDate = in.readString();
        storeName = in.readString();
        billNo = in.readString();
        businessExplanation = in.readString();
        // Must come after the four strings to mirror writeToParcel, and needs
        // InterestRootNode.CREATOR to rebuild each element as that concrete type.
        creditInterestInfos = in.createTypedArrayList(InterestRootNode.CREATOR);
    }

    public static final Creator<CreditInterest> CREATOR = new Creator<CreditInterest>() {
        @Override
        public CreditInterest createFromParcel(Parcel in) {
            return new CreditInterest(in);
        }

        @Override
        public CreditInterest[] newArray(int size) {
            return new CreditInterest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(businessDate);
        dest.writeString(storeName);
        dest.writeString(billNo);
        dest.writeString(businessExplanation);
        dest.writeTypedList(this.creditInterestInfos);
    }
}
