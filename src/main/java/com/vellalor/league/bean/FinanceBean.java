/*
 * Holds one finance record: scalar balances and totals, five lists of line-item beans, attachment
 * details, a BusProfit object, and display fields for a store and an optional H5 page. It
 * implements Parcelable by writing every field in a fixed sequence in writeToParcel and reading
 * the same sequence back in the Parcel constructor, which CREATOR calls. The nested lists are
 * parceled through each element type's own CREATOR, so every list element type must itself be
 * Parcelable. Apart from storeno, which starts as an empty string, fields begin at Java defaults,
 * and no setter validates or recomputes anything.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FinanceBean implements Parcelable {
    private long id;
    /**
     * Money values are binary doubles, so amounts such as 0.1 are not exact. paymentBalance and
     * costsBalance are stored as given and never recomputed from the payments or costs lists.
     */
    private double paymentBalance;
    private double costsBalance;
    private double o2oIncome;
    private double thirdPartyIncome;
    private double grossprofitTotal;
    private int signature;
    private int status;
    private int deadline;
    /**
     * List fields start null, and the getters return the stored reference, not a copy.
     */
    private List<FinancePaymentsBean> payments;
    private List<FinanceCostsBean> costs;
    private List<FinanceO2osBean> o2os;
    private List<FinanceThirdPartiesBean> thirdParties;
    private List<FinanceGrossprofitsBean> grossprofits;
    private String signatureImageStr;
    private String createName;
    private String signatureTimeStr;
    /**
     * year and month are plain ints with no range check, so a month of 0 or 13 is stored as given.
     */
    private int year;
    private int month;
    private String version;
    private List<FinanceAttachmentDetails> financeAttachmentDetails;
    private BusProfit busProfit;
    /**
     * Only 0 and 1 are described, but setType accepts and parcels any int unchanged.
     */
    private int type; //	0未定价生意 1定价生意
    private String name;
    private String content;//线下收入具体内容
    /**
     * Starts as an empty string rather than null, so a bean built with the no-argument constructor
     * returns "" from getStoreno until it is set. setStoreno(null) can still make it null, and
     * that null then survives a parcel round trip.
     */
    private String storeno = "";
    private String storeName;// 生意名
    private int storeType; // 生意类型   1=线下商场，2=第三方商场
    /**
     * toH5 and h5Url are independent; nothing here checks that h5Url is set when toH5 is true.
     */
    private boolean toH5;
    private String h5Url;
    private String showName;

    public double getO2oIncome() {
        return o2oIncome;
    }

    public double getThirdPartyIncome() {
        return thirdPartyIncome;
    }

    public double getGrossprofitTotal() {
        return grossprofitTotal;
    }

    public int getSignature() {
        return signature;
    }

    public String getSignatureImageStr() {
        return signatureImageStr;
    }

    public String getCreateName() {
        return createName;
    }

    public String getSignatureTimeStr() {
        return signatureTimeStr;
    }

    public List<FinancePaymentsBean> getPayments() {
        return payments;
    }

    public List<FinanceCostsBean> getCosts() {
        return costs;
    }

    public List<FinanceO2osBean> getO2os() {
        return o2os;
    }

    public List<FinanceThirdPartiesBean> getThirdParties() {
        return thirdParties;
    }

    public List<FinanceGrossprofitsBean> getGrossprofits() {
        return grossprofits;
    }

    public int getStatus() {
        return status;
    }

    public double getPaymentBalance() {
        return paymentBalance;
    }

    public double getCostsBalance() {
        return costsBalance;
    }

    public int getDeadline() {
        return deadline;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public String getVersion() {
        return version;
    }

    public List<FinanceAttachmentDetails> getFinanceAttachmentDetails() {
        return financeAttachmentDetails;
    }

    public long getId() {
        return id;
    }

    public BusProfit getBusProfit() {
        return busProfit;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getStoreno() {
        return storeno;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getStoreType() {
        return storeType;
    }

    public boolean isToH5() {
        return toH5;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getShowName() {
        return showName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setO2oIncome(double o2oIncome) {
        this.o2oIncome = o2oIncome;
    }

    public void setThirdPartyIncome(double thirdPartyIncome) {
        this.thirdPartyIncome = thirdPartyIncome;
    }

    public void setGrossprofitTotal(double grossprofitTotal) {
        this.grossprofitTotal = grossprofitTotal;
    }

    public void setSignature(int signature) {
        this.signature = signature;
    }

    public void setSignatureImageStr(String signatureImageStr) {
        this.signatureImageStr = signatureImageStr;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setSignatureTimeStr(String signatureTimeStr) {
        this.signatureTimeStr = signatureTimeStr;
    }

    public void setPayments(List<FinancePaymentsBean> payments) {
        this.payments = payments;
    }

    public void setCosts(List<FinanceCostsBean> costs) {
        this.costs = costs;
    }

    public void setO2os(List<FinanceO2osBean> o2os) {
        this.o2os = o2os;
    }

    public void setThirdParties(List<FinanceThirdPartiesBean> thirdParties) {
        this.thirdParties = thirdParties;
    }

    public void setGrossprofits(List<FinanceGrossprofitsBean> grossprofits) {
        this.grossprofits = grossprofits;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPaymentBalance(double paymentBalance) {
        this.paymentBalance = paymentBalance;
    }

    public void setCostsBalance(double costsBalance) {
        this.costsBalance = costsBalance;
    }

    public void setDeadline(int deadline) {
        this.deadline = deadline;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setFinanceAttachmentDetails(List<FinanceAttachmentDetails> financeAttachmentDetails) {
        this.financeAttachmentDetails = financeAttachmentDetails;
    }

    public void setBusProfit(BusProfit busProfit) {
        this.busProfit = busProfit;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStoreno(String storeno) {
        this.storeno = storeno;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public void setToH5(boolean toH5) {
        this.toH5 = toH5;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    /**
     * Used when fields are filled by setters. It leaves every field at its default except storeno.
     */
    public FinanceBean() {
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format. The Parcel constructor must read the same types
        // in the same sequence, and adding or moving a field in one method without the other
        // shifts every later read.
        dest.writeLong(this.id);
        dest.writeDouble(this.paymentBalance);
        dest.writeDouble(this.costsBalance);
        dest.writeDouble(this.o2oIncome);
        dest.writeDouble(this.thirdPartyIncome);
        dest.writeDouble(this.grossprofitTotal);
        dest.writeInt(this.signature);
        dest.writeInt(this.status);
        dest.writeInt(this.deadline);
        // writeTypedList writes -1 for a null list, which createTypedArrayList reads back as null.
        // A null list therefore survives the round trip as null rather than as an empty list.
        dest.writeTypedList(this.payments);
        dest.writeTypedList(this.costs);
        dest.writeTypedList(this.o2os);
        dest.writeTypedList(this.thirdParties);
        dest.writeTypedList(this.grossprofits);
        dest.writeString(this.signatureImageStr);
        dest.writeString(this.createName);
        dest.writeString(this.signatureTimeStr);
        dest.writeInt(this.year);
        dest.writeInt(this.month);
        dest.writeString(this.version);
        dest.writeTypedList(this.financeAttachmentDetails);
        // writeParcelable records BusProfit's class name before its data. A null busProfit is
        // written as null and read back as null.
        dest.writeParcelable(this.busProfit, flags);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.content);
        dest.writeString(this.storeno);
        dest.writeString(this.storeName);
        dest.writeInt(this.storeType);
        // The boolean goes in as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.toH5 ? (byte) 1 : (byte) 0);
        dest.writeString(this.h5Url);
        dest.writeString(this.showName);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. For example, the five doubles
     * after id must be read as paymentBalance, costsBalance, o2oIncome, thirdPartyIncome and
     * grossprofitTotal, or each value lands in the wrong field.
     */
    protected FinanceBean(Parcel in) {
        this.id = in.readLong();
        this.paymentBalance = in.readDouble();
        this.costsBalance = in.readDouble();
        this.o2oIncome = in.readDouble();
        this.thirdPartyIncome = in.readDouble();
        this.grossprofitTotal = in.readDouble();
        this.signature = in.readInt();
        this.status = in.readInt();
        this.deadline = in.readInt();
        // Each list is rebuilt with its element type's CREATOR into a new ArrayList, so the result
        // is a separate list from the one that was written.
        this.payments = in.createTypedArrayList(FinancePaymentsBean.CREATOR);
        this.costs = in.createTypedArrayList(FinanceCostsBean.CREATOR);
        this.o2os = in.createTypedArrayList(FinanceO2osBean.CREATOR);
        this.thirdParties = in.createTypedArrayList(FinanceThirdPartiesBean.CREATOR);
        this.grossprofits = in.createTypedArrayList(FinanceGrossprofitsBean.CREATOR);
        this.signatureImageStr = in.readString();
        this.createName = in.readString();
        this.signatureTimeStr = in.readString();
        this.year = in.readInt();
        this.month = in.readInt();
        this.version = in.readString();
        this.financeAttachmentDetails = in.createTypedArrayList(FinanceAttachmentDetails.CREATOR);
        // BusProfit's class loader is passed so readParcelable can resolve the class name that
        // writeParcelable wrote.
        this.busProfit = in.readParcelable(BusProfit.class.getClassLoader());
        this.type = in.readInt();
        this.name = in.readString();
        this.content = in.readString();
        this.storeno = in.readString();
        this.storeName = in.readString();
        this.storeType = in.readInt();
        // Any nonzero byte reads back as true.
        this.toH5 = in.readByte() != 0;
        this.h5Url = in.readString();
        this.showName = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a FinanceBean, and newArray to allocate an empty
     * array of the requested size.
     */
    public static final Parcelable.Creator<FinanceBean> CREATOR = new Parcelable.Creator<FinanceBean>() {
        @Override
        public FinanceBean createFromParcel(Parcel source) {
            return new FinanceBean(source);
        }

        @Override
        public FinanceBean[] newArray(int size) {
            return new FinanceBean[size];
        }
    };
}
