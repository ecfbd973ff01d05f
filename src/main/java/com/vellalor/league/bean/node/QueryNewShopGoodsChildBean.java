/*
 * Plain mutable record of eight string fields about an allocate bill, with a getter and setter for
 * each and no logic, validation or conversion between them.
 */
package com.vellalor.league.bean.node;

public class QueryNewShopGoodsChildBean {
    /**
     * Held as a String, not a number, so any arithmetic or formatting must parse it first; this
     * class never checks its form.
     */
    private String allocateBillAmount;
    private String allocateBillNo;
    /**
     * Both dates are kept as raw strings in whatever format they arrive in; nothing here parses or
     * compares them.
     */
    private String deliverDate;
    private String explanation;
    /**
     * The original store's name and number are stored separately and set independently, so nothing
     * keeps them consistent with each other.
     */
    private String originalStoreName;
    private String originalStoreNo;
    private String platformSource;
    private String settlementDate;

    public String getAllocateBillAmount() {
        return allocateBillAmount;
    }

    public String getAllocateBillNo() {
        return allocateBillNo;
    }

    public String getDeliverDate() {
        return deliverDate;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getOriginalStoreName() {
        return originalStoreName;
    }

    public String getOriginalStoreNo() {
        return originalStoreNo;
    }

    public String getPlatformSource() {
        return platformSource;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public void setAllocateBillAmount(String allocateBillAmount) {
        this.allocateBillAmount = allocateBillAmount;
    }

    public void setAllocateBillNo(String allocateBillNo) {
        this.allocateBillNo = allocateBillNo;
    }

    public void setDeliverDate(String deliverDate) {
        this.deliverDate = deliverDate;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setOriginalStoreName(String originalStoreName) {
        this.originalStoreName = originalStoreName;
    }

    public void setOriginalStoreNo(String originalStoreNo) {
        this.originalStoreNo = originalStoreNo;
    }

    public void setPlatformSource(String platformSource) {
        this.platformSource = platformSource;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }
}
