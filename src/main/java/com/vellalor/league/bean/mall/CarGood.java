/*
 * Describes a shopping-cart line on top of the fields of CarGoodBase: activity and promotion
 * details, price fields, quantity, check and invalid flags, plus a local isDelChecked flag. Apart
 * from the constructors and the parcel code, every member is a plain getter or setter.
 * writeToParcel writes the superclass fields first, then the own fields in a fixed sequence
 * unrelated to declaration order, and the Parcel constructor reads them in exactly that sequence.
 * Boxed numbers are preceded by a presence byte so null stays distinct from zero, while the two
 * primitive fields are written without one.
 */
package com.vellalor.league.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

public class CarGood extends CarGoodBase {
    /**
     * A primitive boolean whose getter is isActivity() and whose setter is setActivity(),
     * following bean naming for boolean fields; it defaults to false.
     */
    private boolean isActivity;
    private String activityDesc;
    private String activityDescSimplify;
    private String activityDetailId;
    /**
     * Integer rather than int, so null is a distinct state that the parcel code keeps with a flag
     * byte; the same holds for every boxed Integer and Double field here.
     */
    private Integer activityGoodsType;
    private String activityId;
    private String activityName;
    private String activityStairId;
    private String activitySeriesUpdateTime;
    private Integer activityType;
    private String activityTypeDesc;
    private Double discountedMoney;
    private String difference;
    private String invalidReason;
    private String id;
    /**
     * Boxed and nullable, unlike isDelChecked below, so it is parcelled behind a flag byte.
     */
    private Integer isChecked;
    private Integer isInvalid;
    private Double fixPrice;
    private String longStoreNo;
    private Integer nextStairCountOperate;
    private String nextStairMsg;
    private String type;
    private Double lowerThanLastPurchasePrice;
    /**
     * 购物车商品数量
     */
    private Integer fixNumber;

    /**
     * Primitive int that starts at 0 in both constructors and is written as a bare int at the very
     * end of the parcel.
     */
    private int isDelChecked;

    public CarGood() {
        // Explicitly zeroes the delete-check flag, the same value an int field would hold by
        // default.
        isDelChecked = 0;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getActivityDescSimplify() {
        return activityDescSimplify;
    }

    public String getActivityDetailId() {
        return activityDetailId;
    }

    public Integer getActivityGoodsType() {
        return activityGoodsType;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivitySeriesUpdateTime() {
        return activitySeriesUpdateTime;
    }

    public String getActivityStairId() {
        return activityStairId;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public String getActivityTypeDesc() {
        return activityTypeDesc;
    }

    public String getDifference() {
        return difference;
    }

    public Double getDiscountedMoney() {
        return discountedMoney;
    }

    /**
     * Can return null, since the field is boxed and no constructor gives it a value.
     */
    public Integer getFixNumber() {
        return fixNumber;
    }

    public Double getFixPrice() {
        return fixPrice;
    }

    public String getId() {
        return id;
    }

    public String getInvalidReason() {
        return invalidReason;
    }

    public Integer getIsChecked() {
        return isChecked;
    }

    public int getIsDelChecked() {
        return isDelChecked;
    }

    public Integer getIsInvalid() {
        return isInvalid;
    }

    public String getLongStoreNo() {
        return longStoreNo;
    }

    public Double getLowerThanLastPurchasePrice() {
        return lowerThanLastPurchasePrice;
    }

    public Integer getNextStairCountOperate() {
        return nextStairCountOperate;
    }

    public String getNextStairMsg() {
        return nextStairMsg;
    }

    public String getType() {
        return type;
    }

    public boolean isActivity() {
        return isActivity;
    }

    public void setActivity(boolean activity) {
        isActivity = activity;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public void setActivityDescSimplify(String activityDescSimplify) {
        this.activityDescSimplify = activityDescSimplify;
    }

    public void setActivityDetailId(String activityDetailId) {
        this.activityDetailId = activityDetailId;
    }

    public void setActivityGoodsType(Integer activityGoodsType) {
        this.activityGoodsType = activityGoodsType;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivitySeriesUpdateTime(String activitySeriesUpdateTime) {
        this.activitySeriesUpdateTime = activitySeriesUpdateTime;
    }

    public void setActivityStairId(String activityStairId) {
        this.activityStairId = activityStairId;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public void setActivityTypeDesc(String activityTypeDesc) {
        this.activityTypeDesc = activityTypeDesc;
    }

    public void setDifference(String difference) {
        this.difference = difference;
    }

    public void setDiscountedMoney(Double discountedMoney) {
        this.discountedMoney = discountedMoney;
    }

    public void setFixNumber(Integer fixNumber) {
        this.fixNumber = fixNumber;
    }

    public void setFixPrice(Double fixPrice) {
        this.fixPrice = fixPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    public void setIsChecked(Integer isChecked) {
        this.isChecked = isChecked;
    }

    public void setIsDelChecked(int isDelChecked) {
        this.isDelChecked = isDelChecked;
    }

    public void setIsInvalid(Integer isInvalid) {
        this.isInvalid = isInvalid;
    }

    public void setLongStoreNo(String longStoreNo) {
        this.longStoreNo = longStoreNo;
    }

    public void setLowerThanLastPurchasePrice(Double lowerThanLastPurchasePrice) {
        this.lowerThanLastPurchasePrice = lowerThanLastPurchasePrice;
    }

    public void setNextStairCountOperate(Integer nextStairCountOperate) {
        this.nextStairCountOperate = nextStairCountOperate;
    }

    public void setNextStairMsg(String nextStairMsg) {
        this.nextStairMsg = nextStairMsg;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields must come first because the Parcel constructor calls super(in) before
        // reading anything of its own.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.longStoreNo);
        // Presence-flag pattern: a quantity of 3 is written as byte 1 then int 3, and a null
        // quantity as byte 0 alone. The reader skips readInt when it sees 0.
        if (this.fixNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.fixNumber);
        }
        dest.writeString(this.invalidReason);
        // Written as 1 or 0, with no null state because the field is a primitive boolean.
        dest.writeByte(isActivity ? (byte) 1 : (byte) 0);
        if (this.activityType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.activityType);
        }
        dest.writeString(this.activityTypeDesc);
        dest.writeString(this.activityId);
        dest.writeString(this.activityName);
        if (this.activityGoodsType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.activityGoodsType);
        }
        dest.writeString(this.activityDetailId);
        dest.writeString(this.activityDescSimplify);
        dest.writeString(this.activityDesc);
        dest.writeString(this.activityStairId);
        // Double fields use the same flag byte but write a double after it, so the reader must
        // call readDouble at this point, not readInt.
        if (this.discountedMoney == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.discountedMoney);
        }
        if (this.nextStairCountOperate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.nextStairCountOperate);
        }
        dest.writeString(this.nextStairMsg);
        dest.writeString(this.difference);
        dest.writeString(this.activitySeriesUpdateTime);
        if (this.lowerThanLastPurchasePrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.lowerThanLastPurchasePrice);
        }
        // isChecked and isInvalid come after lowerThanLastPurchasePrice even though they are
        // declared earlier. Only this sequence, repeated in the constructor, defines the layout.
        if (this.isChecked == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.isChecked);
        }
        if (this.isInvalid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.isInvalid);
        }
        if (this.fixPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.fixPrice);
        }
        // Written last without a flag because a primitive int cannot be null; it is also the final
        // value the constructor reads.
        dest.writeInt(this.isDelChecked);
    }

    protected CarGood(Parcel in) {
        // Consumes the CarGoodBase fields before any own field, mirroring super.writeToParcel.
        super(in);
        // The 0 set here is replaced by the last readInt below, so the parcelled value is the one
        // kept.
        this.isDelChecked = 0;
        this.id = in.readString();
        this.type = in.readString();
        this.longStoreNo = in.readString();
        // Flag 0 means the writer stored null and no int follows; reading one anyway would shift
        // every later field.
        if (in.readByte() == 0) {
            this.fixNumber = null;
        } else {
            this.fixNumber = in.readInt();
        }
        this.invalidReason = in.readString();
        // Any nonzero byte becomes true, matching the 1 written for true.
        this.isActivity = in.readByte() != 0;
        if (in.readByte() == 0) {
            this.activityType = null;
        } else {
            this.activityType = in.readInt();
        }
        this.activityTypeDesc = in.readString();
        this.activityId = in.readString();
        this.activityName = in.readString();
        if (in.readByte() == 0) {
            this.activityGoodsType = null;
        } else {
            this.activityGoodsType = in.readInt();
        }
        this.activityDetailId = in.readString();
        this.activityDescSimplify = in.readString();
        this.activityDesc = in.readString();
        this.activityStairId = in.readString();
        if (in.readByte() == 0) {
            this.discountedMoney = null;
        } else {
            this.discountedMoney = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.nextStairCountOperate = null;
        } else {
            this.nextStairCountOperate = in.readInt();
        }
        this.nextStairMsg = in.readString();
        this.difference = in.readString();
        this.activitySeriesUpdateTime = in.readString();
        if (in.readByte() == 0) {
            this.lowerThanLastPurchasePrice = null;
        } else {
            this.lowerThanLastPurchasePrice = in.readDouble();
        }
        // Same order as the writer: isChecked, isInvalid, then fixPrice, each behind its own flag
        // byte.
        if (in.readByte() == 0) {
            this.isChecked = null;
        } else {
            this.isChecked = in.readInt();
        }
        if (in.readByte() == 0) {
            this.isInvalid = null;
        } else {
            this.isInvalid = in.readInt();
        }
        if (in.readByte() == 0) {
            this.fixPrice = null;
        } else {
            this.fixPrice = in.readDouble();
        }
        this.isDelChecked = in.readInt();
    }

    /**
     * Lets Android rebuild a CarGood from a Parcel through the protected constructor and allocate
     * typed arrays of it.
     */
    public static final Parcelable.Creator<CarGood> CREATOR = new Parcelable.Creator<CarGood>() {
        @Override
        public CarGood createFromParcel(Parcel source) {
            return new CarGood(source);
        }

        @Override
        public CarGood[] newArray(int size) {
            return new CarGood[size];
        }
    };
}
