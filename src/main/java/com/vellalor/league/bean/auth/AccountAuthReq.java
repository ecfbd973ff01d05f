/*
 * Holds an optional numeric id, an account string and a list of store entries, and lets Android
 * copy them through a Parcel. writeToParcel and the Parcel constructor mirror each other, handling
 * the same fields in the same order. The nested StoreItem is written and rebuilt by its own pair
 * of methods inside the list. CREATOR hands incoming Parcels to the protected constructor.
 */
package com.vellalor.league.bean.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AccountAuthReq implements Parcelable {
    /**
     * Boxed so that a missing id stays distinct from zero; the parcel code spends one marker byte
     * to carry that difference.
     */
    private Long id;
    private String account;
    private List<StoreItem> storeList;

    public AccountAuthReq() {
    }

    public String getAccount() {
        return account;
    }

    public Long getId() {
        return id;
    }

    public List<StoreItem> getStoreList() {
        return storeList;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStoreList(List<StoreItem> storeList) {
        this.storeList = storeList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Leading marker byte: 0 when id is null, 1 when an id follows
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            // For id 42 the parcel holds byte 1 then the long 42; for a null id only byte 0 is
            // written.
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        dest.writeString(this.account);
        dest.writeTypedList(this.storeList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected AccountAuthReq(Parcel in) {
        // The long is read only when the marker is nonzero, which keeps the read position aligned
        // so the next readString gets the account.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.account = in.readString();
        // writeTypedList writes a null list as a marker that createTypedArrayList reads back as
        // null; each entry is rebuilt through StoreItem.CREATOR.
        this.storeList = in.createTypedArrayList(StoreItem.CREATOR);
    }

    public static final Creator<AccountAuthReq> CREATOR = new Creator<AccountAuthReq>() {
        @Override
        public AccountAuthReq createFromParcel(Parcel source) {
            return new AccountAuthReq(source);
        }

        @Override
        public AccountAuthReq[] newArray(int size) {
            return new AccountAuthReq[size];
        }
    };

    public AccountAuthReq(Long id, String account, List<StoreItem> storeList) {
        this.id = id;
        this.account = account;
        this.storeList = storeList;
    }

    //门店列表返回实体
    public static class StoreItem implements Parcelable{
        private String storeno;  //短的门店编号
        private String longStoreNo; //长的门店编号

        public StoreItem() {
        }

        public String getLongStoreNo() {
            return longStoreNo;
        }

        public String getStoreno() {
            return storeno;
        }

        public void setLongStoreNo(String longStoreNo) {
            this.longStoreNo = longStoreNo;
        }

        public void setStoreno(String storeno) {
            this.storeno = storeno;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The constructor below reads these in the same order; swapping one side alone would
            // exchange the short and long numbers.
            dest.writeString(this.storeno);
            dest.writeString(this.longStoreNo);
        }

        protected StoreItem(Parcel in) {
            this.storeno = in.readString();
            this.longStoreNo = in.readString();
        }

        public static final Creator<StoreItem> CREATOR = new Creator<StoreItem>() {
            @Override
            public StoreItem createFromParcel(Parcel source) {
                return new StoreItem(source);
            }

            @Override
            public StoreItem[] newArray(int size) {
                return new StoreItem[size];
            }
        };

        public StoreItem(String storeno, String longStoreNo) {
            this.storeno = storeno;
            this.longStoreNo = longStoreNo;
        }
    }
}
