/*
 * Wraps one nested object that holds twelve figures in four groups: total, nomember, regularmember
 * and supermember. Each group is one int ...traffic count and two doubles, ...realmoney and
 * ...trafficSum. The nested type has only getters, so the figures can be read here but not
 * changed.
 */
package com.vellalor.league.bean;

/**
 * 顾客分析：会员 / 普通会员 / 非会员的客流、销售额与客单价
 */
public class CustomBean {
    /**
     * Stays null until setRetailSubsidiaryCustomer is called, so code reading any figure through
     * getRetailSubsidiaryCustomer must handle a null wrapper first.
     */
    private RetailSubsidiaryCustomerBean retailSubsidiaryCustomer;

    public RetailSubsidiaryCustomerBean getRetailSubsidiaryCustomer() {
        return retailSubsidiaryCustomer;
    }

    public void setRetailSubsidiaryCustomer(RetailSubsidiaryCustomerBean retailSubsidiaryCustomer) {
        this.retailSubsidiaryCustomer = retailSubsidiaryCustomer;
    }

    /**
     * No method in this class assigns these fields, so a freshly constructed instance reports 0
     * for every count and 0.0 for every amount.
     */
    public static class RetailSubsidiaryCustomerBean {
        /**
         * The count is an int, while the amount and trafficSum fields of the same group are
         * doubles, so arithmetic mixing them is done in double.
         */
        private int totaltraffic;
        private double totalrealmoney;
        private double totaltrafficSum;
        private int nomembertraffic;
        private double nomemberrealmoney;
        private double nomembertrafficSum;
        private int regularmembertraffic;
        private double regularmemberrealmoney;
        private double regularmembertrafficSum;
        private int supermembertraffic;
        private double supermemberrealmoney;
        private double supermembertrafficSum;

        public int getTotaltraffic() {
            return totaltraffic;
        }

        public double getTotalrealmoney() {
            return totalrealmoney;
        }

        public double getTotaltrafficSum() {
            return totaltrafficSum;
        }

        public int getNomembertraffic() {
            return nomembertraffic;
        }

        public double getNomemberrealmoney() {
            return nomemberrealmoney;
        }

        public double getNomembertrafficSum() {
            return nomembertrafficSum;
        }

        public int getRegularmembertraffic() {
            return regularmembertraffic;
        }

        public double getRegularmemberrealmoney() {
            return regularmemberrealmoney;
        }

        public double getRegularmembertrafficSum() {
            return regularmembertrafficSum;
        }

        public int getSupermembertraffic() {
            return supermembertraffic;
        }

        public double getSupermemberrealmoney() {
            return supermemberrealmoney;
        }

        public double getSupermembertrafficSum() {
            return supermembertrafficSum;
        }
    }
}
