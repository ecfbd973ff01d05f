/*
 * Extends GoodItemBean with an item id, a cart record, a promotion and a checked flag, which Gson
 * fills from JSON. Two getters create empty nested objects on demand, while the cart count and
 * discount getters fall back to zero without creating anything. Parcelling writes the superclass
 * fields first and then the four own fields in a fixed order.
 */
package com.vellalor.league.bean.good;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellalor.league.bean.mall.CartGoodSimple;
import com.vellalor.league.bean.mall.PromotionActivity;
import com.google.gson.annotations.SerializedName;

public class GoodItemV3 extends GoodItemBean {
    private String id;
    /**
     * Gson maps the JSON key businessDetailRespVO onto this field.
     */
    @SerializedName(value = "businessDetailRespVO")
    private CartGoodSimple carGood;
    @SerializedName(value = "promotionVO")
    private PromotionActivity promotionVO;
    private int isChecked;

    public GoodItemV3() {
    }

    /**
     * Never returns null, because a missing cart record is replaced by an empty CartGoodSimple. On
     * every call the current id is passed to setNewCarId, so a record set before setId still
     * receives the id.
     */
    public CartGoodSimple getCarGood() {
        if(carGood ==null)
            carGood = new CartGoodSimple();
        carGood.setNewCarId(id);
        return carGood;
    }

    public int getCartCount(){
        // Reads the field directly, so with no cart record this returns 0 rather than creating one
        // as getCarGood does; otherwise the result of getFixNumber is cast to int.
        return carGood == null? 0 :((int) carGood.getFixNumber());
    }

    public Double getCartDiscount(){
        // Returns 0 when the promotion or its discount amount is null, without creating a
        // promotion; an amount of 2.5 comes back as 2.5.
        return promotionVO!= null && promotionVO.getDiscountAmount() != null ? promotionVO.getDiscountAmount().doubleValue() : 0d;
    }

    public String getId() {
        return id;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public PromotionActivity getPromotionVO() {
        // Creates an empty PromotionActivity on first use and keeps it, so later calls, and
        // getCartDiscount, see that object instead of null.
        if(promotionVO == null)
            promotionVO = new PromotionActivity();
        return promotionVO;
    }

    public void setCarGood(CartGoodSimple carGood) {
        this.carGood = carGood;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public void setPromotionVO(PromotionActivity promotionVO) {
        this.promotionVO = promotionVO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, matching super(in) in the Parcel constructor, and the
        // constructor must repeat the order of the four own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeParcelable(this.carGood, flags);
        dest.writeParcelable(this.promotionVO, flags);
        dest.writeInt(this.isChecked);
    }

    protected GoodItemV3(Parcel in) {
        super(in);
        this.id = in.readString();
        this.carGood = in.readParcelable(CartGoodSimple.class.getClassLoader());
        this.promotionVO = in.readParcelable(PromotionActivity.class.getClassLoader());
        this.isChecked = in.readInt();
    }

    public static final Parcelable.Creator<GoodItemV3> CREATOR = new Parcelable.Creator<GoodItemV3>() {
        @Override
        public GoodItemV3 createFromParcel(Parcel source) {
            return new GoodItemV3(source);
        }

        @Override
        public GoodItemV3[] newArray(int size) {
            return new GoodItemV3[size];
        }
    };
}
