/*
 * Holds one page of spend records and moves it through an Android Parcel. The paging fields are
 * primitives, so unset values read back as false or 0 rather than null. The list goes through
 * writeTypedList and createTypedArrayList, which write no class names and rebuild every element
 * through ListBean.CREATOR; as a result, elements must be read as ListBean, and a null list comes
 * back as null. The writer, Parcel constructor and readFromParcel share one field order that must
 * be kept in step.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SpendBean implements Parcelable {

    private boolean next;
    private int total;
    private int pageSize;
    private int pageNum;
    /**
     * Null until set. A null list written with writeTypedList is stored as count -1, and
     * createTypedArrayList turns that back into null.
     */
    private List<ListBean> list;

    public boolean isNext() {
        return next;
    }

    public void setNext(boolean next) {
        this.next = next;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // next is stored as a byte, 1 for true and 0 for false; the readers treat any nonzero byte
        // as true.
        dest.writeByte(this.next ? (byte) 1 : (byte) 0);
        dest.writeInt(this.total);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pageNum);
        // writeTypedList stores the size, then for each element a presence marker and its fields,
        // without a class name. That is why readers need ListBean.CREATOR passed in explicitly.
        dest.writeTypedList(this.list);
    }

    /**
     * Refills an existing instance with the same reads as the Parcel constructor; the list
     * reference is replaced by the newly created one.
     */
    public void readFromParcel(Parcel source) {
        this.next = source.readByte() != 0;
        this.total = source.readInt();
        this.pageSize = source.readInt();
        this.pageNum = source.readInt();
        // createTypedArrayList returns null for the -1 count of a null list; otherwise it returns
        // a new ArrayList with each element built by ListBean.CREATOR.
        this.list = source.createTypedArrayList(ListBean.CREATOR);
    }

    public SpendBean() {
    }

    /**
     * Called through CREATOR; reads must follow the writer's order.
     */
    protected SpendBean(Parcel in) {
        this.next = in.readByte() != 0;
        this.total = in.readInt();
        this.pageSize = in.readInt();
        this.pageNum = in.readInt();
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * Android finds this field by name when rebuilding the bean, so its name and modifiers must
     * stay as they are.
     */
    public static final Creator<SpendBean> CREATOR = new Creator<SpendBean>() {
        @Override
        public SpendBean createFromParcel(Parcel source) {
            return new SpendBean(source);
        }

        @Override
        public SpendBean[] newArray(int size) {
            return new SpendBean[size];
        }
    };

    /**
     * One spend record. createBy is declared first but written and read last, so its position in
     * the Parcel follows the writer, not the declaration.
     */
    public static class ListBean implements Parcelable {

        private String fromorgcode;
        private String fromorgdesc;
        private String docnum;
        private long tallydate;
        private double beginamount;
        private double nrinctamount;
        private double pzamount;
        private double endamount;
        private String ifdebt;
        private String lineid;
        private String tallydateText;
        private String typeName;
        private int flag;
        private String createBy;

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getFromorgcode() {
            return fromorgcode;
        }

        public void setFromorgcode(String fromorgcode) {
            this.fromorgcode = fromorgcode;
        }

        public String getFromorgdesc() {
            return fromorgdesc;
        }

        public void setFromorgdesc(String fromorgdesc) {
            this.fromorgdesc = fromorgdesc;
        }

        public String getDocnum() {
            return docnum;
        }

        public void setDocnum(String docnum) {
            this.docnum = docnum;
        }

        public long getTallydate() {
            return tallydate;
        }

        public void setTallydate(long tallydate) {
            this.tallydate = tallydate;
        }

        public double getBeginamount() {
            return beginamount;
        }

        public void setBeginamount(double beginamount) {
            this.beginamount = beginamount;
        }

        public double getNrinctamount() {
            return nrinctamount;
        }

        public void setNrinctamount(double nrinctamount) {
            this.nrinctamount = nrinctamount;
        }

        public double getPzamount() {
            return pzamount;
        }

        public void setPzamount(double pzamount) {
            this.pzamount = pzamount;
        }

        public double getEndamount() {
            return endamount;
        }

        public void setEndamount(double endamount) {
            this.endamount = endamount;
        }

        public String getIfdebt() {
            return ifdebt;
        }

        public void setIfdebt(String ifdebt) {
            this.ifdebt = ifdebt;
        }

        public String getLineid() {
            return lineid;
        }

        public void setLineid(String lineid) {
            this.lineid = lineid;
        }

        public String getTallydateText() {
            return tallydateText;
        }

        public void setTallydateText(String tallydateText) {
            this.tallydateText = tallydateText;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Wire order is fromorgcode, fromorgdesc, docnum, tallydate, the four doubles
            // beginamount to endamount, ifdebt, lineid, tallydateText, typeName, flag, createBy.
            // The four doubles sit side by side, so reordering them in only one place would
            // silently swap amounts instead of failing.
            dest.writeString(this.fromorgcode);
            dest.writeString(this.fromorgdesc);
            dest.writeString(this.docnum);
            // tallydate is a long and tallydateText a separate String; both are carried as given,
            // and neither is derived from the other here.
            dest.writeLong(this.tallydate);
            dest.writeDouble(this.beginamount);
            dest.writeDouble(this.nrinctamount);
            dest.writeDouble(this.pzamount);
            dest.writeDouble(this.endamount);
            dest.writeString(this.ifdebt);
            dest.writeString(this.lineid);
            dest.writeString(this.tallydateText);
            dest.writeString(this.typeName);
            dest.writeInt(this.flag);
            dest.writeString(this.createBy);
        }

        /**
         * Overwrites all fourteen fields in the writer's order.
         */
        public void readFromParcel(Parcel source) {
            this.fromorgcode = source.readString();
            this.fromorgdesc = source.readString();
            this.docnum = source.readString();
            this.tallydate = source.readLong();
            this.beginamount = source.readDouble();
            this.nrinctamount = source.readDouble();
            this.pzamount = source.readDouble();
            this.endamount = source.readDouble();
            this.ifdebt = source.readString();
            this.lineid = source.readString();
            this.tallydateText = source.readString();
            this.typeName = source.readString();
            this.flag = source.readInt();
            this.createBy = source.readString();
        }

        public ListBean() {
        }

        /**
         * Used by CREATOR for each list element. It must consume exactly the fourteen values
         * writeToParcel wrote, or the next element starts at the wrong offset.
         */
        protected ListBean(Parcel in) {
            this.fromorgcode = in.readString();
            this.fromorgdesc = in.readString();
            this.docnum = in.readString();
            this.tallydate = in.readLong();
            this.beginamount = in.readDouble();
            this.nrinctamount = in.readDouble();
            this.pzamount = in.readDouble();
            this.endamount = in.readDouble();
            this.ifdebt = in.readString();
            this.lineid = in.readString();
            this.tallydateText = in.readString();
            this.typeName = in.readString();
            this.flag = in.readInt();
            this.createBy = in.readString();
        }

        /**
         * createTypedArrayList in the outer bean calls this for each present element.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
