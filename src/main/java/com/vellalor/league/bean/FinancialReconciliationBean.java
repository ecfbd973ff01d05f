/*
 * Holds a paged result whose ListBean rows each carry several balance and income figures, five
 * lists of nested line items, three strings and a year and month, and lets the whole tree travel
 * through an Android Parcel. Data leaves through writeToParcel and comes back through each class's
 * protected Parcel constructor, which Android reaches through the static CREATOR field. Nested
 * lists go through writeList, so each element is written and rebuilt by its own writeToParcel and
 * CREATOR in turn. Each write method and its matching constructor must handle the same fields in
 * the same order with the same types, because a Parcel stores values by position, not by field
 * name. No class here computes or checks any value; setters store and getters return.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FinancialReconciliationBean implements Parcelable {

    /**
     * Stored as a boolean but carried through the Parcel as a single byte; see writeToParcel and
     * the Parcel constructor.
     */
    private boolean next;
    /**
     * Kept as a double, unlike the int page fields, so both sides use writeDouble and readDouble;
     * changing its type means changing both sides together.
     */
    private double total;
    private int pageSize;
    /**
     * Null after the default constructor until setList is called, while the Parcel constructor
     * always assigns a new ArrayList, so only a bean built in code can report a null list.
     */
    private List<ListBean> list;
    private int pageNum;

    public boolean isNext() {
        return next;
    }

    public void setNext(boolean next) {
        this.next = next;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the list are seen by this
     * bean and by any later writeToParcel.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list by reference and accepts null; after a Parcel round trip the field
     * is a fresh ArrayList rather than null, because the Parcel constructor creates it before
     * reading.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Returning 0 declares that no written value is a file descriptor, which matches the numbers,
     * strings and Parcelable lists written below.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes byte, double, int, list, int in that order, and the Parcel constructor reads in
     * exactly that order; flags is not used, so nested rows are written the same way whatever the
     * caller passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // True becomes 1 and false 0; the reader treats any nonzero byte as true, so a byte of 2
        // would also read as true.
        dest.writeByte(this.next ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.total);
        dest.writeInt(this.pageSize);
        // Writes the element count and then each element through Parcel.writeValue; as ListBean is
        // Parcelable, each row is tagged with its class name and written by its own writeToParcel.
        dest.writeList(this.list);
        dest.writeInt(this.pageNum);
    }

    /**
     * Leaves next false, total 0.0, both ints 0 and list null; used when a bean is built in code
     * and filled through setters.
     */
    public FinancialReconciliationBean() {
    }

    /**
     * Reads back in the order writeToParcel wrote; reading out of order would not fail but would
     * hand later fields bytes meant for earlier ones, giving wrong numbers.
     */
    protected FinancialReconciliationBean(Parcel in) {
        this.next = in.readByte() != 0;
        this.total = in.readDouble();
        this.pageSize = in.readInt();
        // The list is created first because readList fills an existing list and does not create
        // one.
        this.list = new ArrayList<ListBean>();
        // ListBean's class loader lets the Parcel resolve each element's stored class name and
        // call that class's CREATOR.
        in.readList(this.list, ListBean.class.getClassLoader());
        this.pageNum = in.readInt();
    }

    /**
     * Android finds this field by the exact name CREATOR through reflection when unparcelling, so
     * it must stay public, static and keep that name.
     */
    public static final Parcelable.Creator<FinancialReconciliationBean> CREATOR = new Parcelable.Creator<FinancialReconciliationBean>() {
        public FinancialReconciliationBean createFromParcel(Parcel source) {
            return new FinancialReconciliationBean(source);
        }

        // Returns an array of the requested size with every slot null; the caller fills it.
        public FinancialReconciliationBean[] newArray(int size) {
            return new FinancialReconciliationBean[size];
        }
    };

    /**
     * One row of the page: five doubles, three ints named signature, status and deadline, five
     * lists of nested item beans, three strings, and year and month. It is Parcelable on its own
     * so it can be an element of the outer list.
     */
    public static class ListBean implements Parcelable {

        private long id;
        /**
         * These five doubles are stored as given; grossprofitTotal, for example, is not derived
         * from the grossprofits list, and nothing checks that the figures agree with their lists.
         */
        private double paymentBalance;
        private double costsBalance;
        private double o2oIncome;
        private double thirdPartyIncome;
        private double grossprofitTotal;
        /**
         * A plain int, separate from the two signature strings below; the code gives its values no
         * meaning.
         */
        private int signature;
        private int status;
        private int deadline;
        /**
         * Each of these five lists is null after the default constructor and non-null after the
         * Parcel constructor.
         */
        private List<PaymentsBean> payments;
        private List<CostsBean> costs;
        private List<O2osBean> o2os;
        private List<ThirdPartiesBean> thirdParties;
        private List<GrossprofitsBean> grossprofits;
        /**
         * These strings may be null; writeString and readString carry a null through the Parcel,
         * so a null stays null after a round trip, unlike the lists.
         */
        private String signatureImageStr;
        private String createName;
        private String signatureTimeStr;
        /**
         * No range check is made here; a month of 0 or 13 is stored and parcelled unchanged.
         */
        private int year;
        private int month;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public double getPaymentBalance() {
            return paymentBalance;
        }

        public void setPaymentBalance(double paymentBalance) {
            this.paymentBalance = paymentBalance;
        }

        public double getCostsBalance() {
            return costsBalance;
        }

        public void setCostsBalance(double costsBalance) {
            this.costsBalance = costsBalance;
        }

        public double getO2oIncome() {
            return o2oIncome;
        }

        public void setO2oIncome(double o2oIncome) {
            this.o2oIncome = o2oIncome;
        }

        public double getThirdPartyIncome() {
            return thirdPartyIncome;
        }

        public void setThirdPartyIncome(double thirdPartyIncome) {
            this.thirdPartyIncome = thirdPartyIncome;
        }

        public double getGrossprofitTotal() {
            return grossprofitTotal;
        }

        public void setGrossprofitTotal(double grossprofitTotal) {
            this.grossprofitTotal = grossprofitTotal;
        }

        public int getSignature() {
            return signature;
        }

        public void setSignature(int signature) {
            this.signature = signature;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getDeadline() {
            return deadline;
        }

        public void setDeadline(int deadline) {
            this.deadline = deadline;
        }

        /**
         * Like the other list getters, returns the live list rather than a copy.
         */
        public List<PaymentsBean> getPayments() {
            return payments;
        }

        public void setPayments(List<PaymentsBean> payments) {
            this.payments = payments;
        }

        public List<CostsBean> getCosts() {
            return costs;
        }

        public void setCosts(List<CostsBean> costs) {
            this.costs = costs;
        }

        public List<O2osBean> getO2os() {
            return o2os;
        }

        public void setO2os(List<O2osBean> o2os) {
            this.o2os = o2os;
        }

        public List<ThirdPartiesBean> getThirdParties() {
            return thirdParties;
        }

        public void setThirdParties(List<ThirdPartiesBean> thirdParties) {
            this.thirdParties = thirdParties;
        }

        public List<GrossprofitsBean> getGrossprofits() {
            return grossprofits;
        }

        public void setGrossprofits(List<GrossprofitsBean> grossprofits) {
            this.grossprofits = grossprofits;
        }

        public String getSignatureImageStr() {
            return signatureImageStr;
        }

        public void setSignatureImageStr(String signatureImageStr) {
            this.signatureImageStr = signatureImageStr;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getSignatureTimeStr() {
            return signatureTimeStr;
        }

        public void setSignatureTimeStr(String signatureTimeStr) {
            this.signatureTimeStr = signatureTimeStr;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed layout: long, five doubles, three ints, five lists, three strings, two ints.
         * Adding a field means adding it at the same position in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeDouble(this.paymentBalance);
            dest.writeDouble(this.costsBalance);
            dest.writeDouble(this.o2oIncome);
            dest.writeDouble(this.thirdPartyIncome);
            dest.writeDouble(this.grossprofitTotal);
            dest.writeInt(this.signature);
            dest.writeInt(this.status);
            dest.writeInt(this.deadline);
            // The reader knows these five lists only by position, so their order here must match
            // the order in the Parcel constructor; each element carries its own class tag.
            dest.writeList(this.payments);
            dest.writeList(this.costs);
            dest.writeList(this.o2os);
            dest.writeList(this.thirdParties);
            dest.writeList(this.grossprofits);
            dest.writeString(this.signatureImageStr);
            dest.writeString(this.createName);
            dest.writeString(this.signatureTimeStr);
            dest.writeInt(this.year);
            dest.writeInt(this.month);
        }

        public ListBean() {
        }

        /**
         * Mirrors writeToParcel field for field. If one nested list were read in a different
         * position, its elements would be handed to another item class's reader.
         */
        protected ListBean(Parcel in) {
            this.id = in.readLong();
            this.paymentBalance = in.readDouble();
            this.costsBalance = in.readDouble();
            this.o2oIncome = in.readDouble();
            this.thirdPartyIncome = in.readDouble();
            this.grossprofitTotal = in.readDouble();
            this.signature = in.readInt();
            this.status = in.readInt();
            this.deadline = in.readInt();
            // Each list is created and then filled, using its element type's class loader so the
            // Parcel can resolve the stored class name; the same pattern repeats for the other
            // four lists.
            this.payments = new ArrayList<PaymentsBean>();
            in.readList(this.payments, PaymentsBean.class.getClassLoader());
            this.costs = new ArrayList<CostsBean>();
            in.readList(this.costs, CostsBean.class.getClassLoader());
            this.o2os = new ArrayList<O2osBean>();
            in.readList(this.o2os, O2osBean.class.getClassLoader());
            this.thirdParties = new ArrayList<ThirdPartiesBean>();
            in.readList(this.thirdParties, ThirdPartiesBean.class.getClassLoader());
            this.grossprofits = new ArrayList<GrossprofitsBean>();
            in.readList(this.grossprofits, GrossprofitsBean.class.getClassLoader());
            this.signatureImageStr = in.readString();
            this.createName = in.readString();
            this.signatureTimeStr = in.readString();
            this.year = in.readInt();
            this.month = in.readInt();
        }

        /**
         * Required under this exact name for ListBean to be rebuilt as an element of the outer
         * list.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * A payment line item: two long ids, an int type id, a name and six doubles, written and
         * read in declaration order.
         */
        public static class PaymentsBean implements Parcelable {

            /**
             * id and financeId are independent longs; nothing here links financeId to a ListBean
             * id.
             */
            private long id;
            private long financeId;
            private int financeBillsTypeId;
            private String name;
            /**
             * The six doubles are independent; with totalMoney 100, invoice 60 and noInvoice 40,
             * balance stays whatever was set, since nothing computes it.
             */
            private double totalMoney;
            private double invoice;
            private double noInvoice;
            private double recharge;
            private double subsidies;
            private double balance;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getFinanceId() {
                return financeId;
            }

            public void setFinanceId(long financeId) {
                this.financeId = financeId;
            }

            public int getFinanceBillsTypeId() {
                return financeBillsTypeId;
            }

            public void setFinanceBillsTypeId(int financeBillsTypeId) {
                this.financeBillsTypeId = financeBillsTypeId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            public double getInvoice() {
                return invoice;
            }

            public void setInvoice(double invoice) {
                this.invoice = invoice;
            }

            public double getNoInvoice() {
                return noInvoice;
            }

            public void setNoInvoice(double noInvoice) {
                this.noInvoice = noInvoice;
            }

            public double getRecharge() {
                return recharge;
            }

            public void setRecharge(double recharge) {
                this.recharge = recharge;
            }

            public double getSubsidies() {
                return subsidies;
            }

            public void setSubsidies(double subsidies) {
                this.subsidies = subsidies;
            }

            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Layout is long, long, int, string, then six doubles; the Parcel constructor must
             * read the same sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.id);
                dest.writeLong(this.financeId);
                dest.writeInt(this.financeBillsTypeId);
                // A null name is carried through and read back as null.
                dest.writeString(this.name);
                dest.writeDouble(this.totalMoney);
                dest.writeDouble(this.invoice);
                dest.writeDouble(this.noInvoice);
                dest.writeDouble(this.recharge);
                dest.writeDouble(this.subsidies);
                dest.writeDouble(this.balance);
            }

            /**
             * All numbers start at 0 and name at null.
             */
            public PaymentsBean() {
            }

            /**
             * Reads in write order; an added field must sit at the same position in both methods,
             * or every later value shifts.
             */
            protected PaymentsBean(Parcel in) {
                this.id = in.readLong();
                this.financeId = in.readLong();
                this.financeBillsTypeId = in.readInt();
                this.name = in.readString();
                this.totalMoney = in.readDouble();
                this.invoice = in.readDouble();
                this.noInvoice = in.readDouble();
                this.recharge = in.readDouble();
                this.subsidies = in.readDouble();
                this.balance = in.readDouble();
            }

            /**
             * Creator here is Parcelable.Creator, reached through the implemented interface;
             * Android looks up this field by name.
             */
            public static final Creator<PaymentsBean> CREATOR = new Creator<PaymentsBean>() {
                public PaymentsBean createFromParcel(Parcel source) {
                    return new PaymentsBean(source);
                }

                public PaymentsBean[] newArray(int size) {
                    return new PaymentsBean[size];
                }
            };
        }

        /**
         * Same shape as PaymentsBean up to name, followed by four doubles: totalMoney, deductions,
         * recharge and balance.
         */
        public static class CostsBean implements Parcelable {

            private long id;
            private long financeId;
            private int financeBillsTypeId;
            private String name;
            /**
             * Stored as given; balance is not computed from totalMoney, deductions or recharge
             * here.
             */
            private double totalMoney;
            private double deductions;
            private double recharge;
            private double balance;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getFinanceId() {
                return financeId;
            }

            public void setFinanceId(long financeId) {
                this.financeId = financeId;
            }

            public int getFinanceBillsTypeId() {
                return financeBillsTypeId;
            }

            public void setFinanceBillsTypeId(int financeBillsTypeId) {
                this.financeBillsTypeId = financeBillsTypeId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            public double getDeductions() {
                return deductions;
            }

            public void setDeductions(double deductions) {
                this.deductions = deductions;
            }

            public double getRecharge() {
                return recharge;
            }

            public void setRecharge(double recharge) {
                this.recharge = recharge;
            }

            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes long, long, int, string and four doubles; the Parcel constructor reads the
             * same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.id);
                dest.writeLong(this.financeId);
                dest.writeInt(this.financeBillsTypeId);
                dest.writeString(this.name);
                dest.writeDouble(this.totalMoney);
                dest.writeDouble(this.deductions);
                dest.writeDouble(this.recharge);
                dest.writeDouble(this.balance);
            }

            public CostsBean() {
            }

            /**
             * Rebuilds from the write order; reading the doubles in another order would swap
             * values such as deductions and recharge without any error.
             */
            protected CostsBean(Parcel in) {
                this.id = in.readLong();
                this.financeId = in.readLong();
                this.financeBillsTypeId = in.readInt();
                this.name = in.readString();
                this.totalMoney = in.readDouble();
                this.deductions = in.readDouble();
                this.recharge = in.readDouble();
                this.balance = in.readDouble();
            }

            /**
             * Looked up by name when a CostsBean element is read from the costs list.
             */
            public static final Creator<CostsBean> CREATOR = new Creator<CostsBean>() {
                public CostsBean createFromParcel(Parcel source) {
                    return new CostsBean(source);
                }

                public CostsBean[] newArray(int size) {
                    return new CostsBean[size];
                }
            };
        }

        /**
         * An income item with the shared id, financeId, type id and name fields plus three
         * doubles.
         */
        public static class O2osBean implements Parcelable {

            private long id;
            private long financeId;
            private int financeBillsTypeId;
            private String name;
            private double posIncome;
            private double serviceOrfreight;
            /**
             * Stored as given, not summed from posIncome and serviceOrfreight; values of 80 and 20
             * may sit next to any totalIncome.
             */
            private double totalIncome;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getFinanceId() {
                return financeId;
            }

            public void setFinanceId(long financeId) {
                this.financeId = financeId;
            }

            public int getFinanceBillsTypeId() {
                return financeBillsTypeId;
            }

            public void setFinanceBillsTypeId(int financeBillsTypeId) {
                this.financeBillsTypeId = financeBillsTypeId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getPosIncome() {
                return posIncome;
            }

            public void setPosIncome(double posIncome) {
                this.posIncome = posIncome;
            }

            public double getServiceOrfreight() {
                return serviceOrfreight;
            }

            public void setServiceOrfreight(double serviceOrfreight) {
                this.serviceOrfreight = serviceOrfreight;
            }

            public double getTotalIncome() {
                return totalIncome;
            }

            public void setTotalIncome(double totalIncome) {
                this.totalIncome = totalIncome;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes long, long, int, string and three doubles in this order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.id);
                dest.writeLong(this.financeId);
                dest.writeInt(this.financeBillsTypeId);
                dest.writeString(this.name);
                dest.writeDouble(this.posIncome);
                dest.writeDouble(this.serviceOrfreight);
                dest.writeDouble(this.totalIncome);
            }

            public O2osBean() {
            }

            /**
             * Reads the same seven values in the same order.
             */
            protected O2osBean(Parcel in) {
                this.id = in.readLong();
                this.financeId = in.readLong();
                this.financeBillsTypeId = in.readInt();
                this.name = in.readString();
                this.posIncome = in.readDouble();
                this.serviceOrfreight = in.readDouble();
                this.totalIncome = in.readDouble();
            }

            /**
             * Looked up by name when an O2osBean element is read from the o2os list.
             */
            public static final Creator<O2osBean> CREATOR = new Creator<O2osBean>() {
                public O2osBean createFromParcel(Parcel source) {
                    return new O2osBean(source);
                }

                public O2osBean[] newArray(int size) {
                    return new O2osBean[size];
                }
            };
        }

        /**
         * Like O2osBean but without serviceOrfreight, so it writes one double fewer; each
         * element's class tag picks the matching reader.
         */
        public static class ThirdPartiesBean implements Parcelable {

            private long id;
            private long financeId;
            private int financeBillsTypeId;
            private String name;
            private double posIncome;
            /**
             * Stored as given; nothing derives it from posIncome.
             */
            private double totalIncome;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getFinanceId() {
                return financeId;
            }

            public void setFinanceId(long financeId) {
                this.financeId = financeId;
            }

            public int getFinanceBillsTypeId() {
                return financeBillsTypeId;
            }

            public void setFinanceBillsTypeId(int financeBillsTypeId) {
                this.financeBillsTypeId = financeBillsTypeId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getPosIncome() {
                return posIncome;
            }

            public void setPosIncome(double posIncome) {
                this.posIncome = posIncome;
            }

            public double getTotalIncome() {
                return totalIncome;
            }

            public void setTotalIncome(double totalIncome) {
                this.totalIncome = totalIncome;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes long, long, int, string and two doubles.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.id);
                dest.writeLong(this.financeId);
                dest.writeInt(this.financeBillsTypeId);
                dest.writeString(this.name);
                dest.writeDouble(this.posIncome);
                dest.writeDouble(this.totalIncome);
            }

            public ThirdPartiesBean() {
            }

            /**
             * Reads the same six values in the same order.
             */
            protected ThirdPartiesBean(Parcel in) {
                this.id = in.readLong();
                this.financeId = in.readLong();
                this.financeBillsTypeId = in.readInt();
                this.name = in.readString();
                this.posIncome = in.readDouble();
                this.totalIncome = in.readDouble();
            }

            /**
             * Looked up by name when a ThirdPartiesBean element is read from the thirdParties
             * list.
             */
            public static final Creator<ThirdPartiesBean> CREATOR = new Creator<ThirdPartiesBean>() {
                public ThirdPartiesBean createFromParcel(Parcel source) {
                    return new ThirdPartiesBean(source);
                }

                public ThirdPartiesBean[] newArray(int size) {
                    return new ThirdPartiesBean[size];
                }
            };
        }

        /**
         * A line item for the grossprofits list with the shared id, type and name fields plus four
         * doubles.
         */
        public static class GrossprofitsBean implements Parcelable {

            private long id;
            private long financeId;
            private int financeBillsTypeId;
            private String name;
            private double totalMoney;
            /**
             * These three are stored independently of each other and of totalMoney; 50, 30 and 10
             * are kept as they are, with no check that they add up.
             */
            private double needShareMoney;
            private double haveShareMoney;
            private double noShareMoney;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getFinanceId() {
                return financeId;
            }

            public void setFinanceId(long financeId) {
                this.financeId = financeId;
            }

            public int getFinanceBillsTypeId() {
                return financeBillsTypeId;
            }

            public void setFinanceBillsTypeId(int financeBillsTypeId) {
                this.financeBillsTypeId = financeBillsTypeId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            public double getNeedShareMoney() {
                return needShareMoney;
            }

            public void setNeedShareMoney(double needShareMoney) {
                this.needShareMoney = needShareMoney;
            }

            public double getHaveShareMoney() {
                return haveShareMoney;
            }

            public void setHaveShareMoney(double haveShareMoney) {
                this.haveShareMoney = haveShareMoney;
            }

            public double getNoShareMoney() {
                return noShareMoney;
            }

            public void setNoShareMoney(double noShareMoney) {
                this.noShareMoney = noShareMoney;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes long, long, int, string and four doubles; the Parcel constructor reads the
             * same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.id);
                dest.writeLong(this.financeId);
                dest.writeInt(this.financeBillsTypeId);
                dest.writeString(this.name);
                dest.writeDouble(this.totalMoney);
                dest.writeDouble(this.needShareMoney);
                dest.writeDouble(this.haveShareMoney);
                dest.writeDouble(this.noShareMoney);
            }

            public GrossprofitsBean() {
            }

            /**
             * Reads the same eight values in the same order.
             */
            protected GrossprofitsBean(Parcel in) {
                this.id = in.readLong();
                this.financeId = in.readLong();
                this.financeBillsTypeId = in.readInt();
                this.name = in.readString();
                this.totalMoney = in.readDouble();
                this.needShareMoney = in.readDouble();
                this.haveShareMoney = in.readDouble();
                this.noShareMoney = in.readDouble();
            }

            /**
             * Looked up by name when a GrossprofitsBean element is read from the grossprofits
             * list.
             */
            public static final Creator<GrossprofitsBean> CREATOR = new Creator<GrossprofitsBean>() {
                public GrossprofitsBean createFromParcel(Parcel source) {
                    return new GrossprofitsBean(source);
                }

                public GrossprofitsBean[] newArray(int size) {
                    return new GrossprofitsBean[size];
                }
            };
        }
    }
}
