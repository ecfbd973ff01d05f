/*
 * Describes bill categories, each holding a display label, an integer code, an icon resource and a
 * detail title. getInstance turns a category name string, plus a business type and an optional
 * allocation bean, into the category to show. Several goods-request names fold into just two
 * categories, and a few names are redirected to other constants. The lookup compares constant
 * names only, so the integer codes play no part in it.
 */
package com.vellalor.league.bean;

import android.text.TextUtils;

import com.vellalor.league.R;
import com.vellalor.league.bean.node.NewShopGoodsAllocateBean;

public enum FraBillType {
    /**
     * Fallback that getInstance returns when no constant name matches. It shares its label and
     * detail with OTHER_COST, so the two look the same on screen even though their codes are -1
     * and 20.
     */
    UNKNOWN("其他费用", -1, R.mipmap.icon_pay_type_cost, "其他费用"),
    CREDIT("授信", 0, R.mipmap.icon_pay_type_other, "授信"),
    REQUEST_GOODS("商品款", 1, R.mipmap.icon_pay_type_commodity_model,  "商品款详情"),
    ALLOCATE("调拨单", 2, R.mipmap.icon_pay_type_commodity_model, "调拨单"),
    O2O("O2O", 3, R.mipmap.icon_pay_type_o2o, "O2O统计"),
    CRM("CRM", 4, R.mipmap.icon_pay_type_crm, "CRM统计"),
    PAY("提现", 5, R.mipmap.icon_pay_type_tixian, "提现"),
    FUND_INFLOW("充值", 6, R.mipmap.icon_pay_type_chongzhi, "充值"),
    TICKET_DISCOUNT("票折", 7, R.mipmap.icon_pay_type_subsidy, "票折"),
    MANAGE("管理费", 8, R.mipmap.icon_pay_type_cost, "管理费"),
    JOIN("加盟费", 9, R.mipmap.icon_pay_type_cost, "加盟费"),
    SOFTWARE("软件使用费", 10, R.mipmap.icon_pay_type_cost, "软件使用费"),
    DEPOSIT("保证金", 11, R.mipmap.icon_pay_type_cost, "保证金"),
    PUBLICIZE("筹建宣传费", 12, R.mipmap.icon_pay_type_cost, "筹建宣传费"),
    INVENTORY("盘点费", 13, R.mipmap.icon_pay_type_cost, "盘点费"),
    PROMOTION("促销费", 14, R.mipmap.icon_pay_type_cost, "促销费"),
    PROJECT("工程款", 15, R.mipmap.icon_pay_type_cost, "工程款"),
    INSURANCE("代收保险费", 16, R.mipmap.icon_pay_type_cost, "代收保险费"),
    FINE("违约金", 17, R.mipmap.icon_pay_type_cost, "违约金"),
    UNMATCH("非配费用", 18, R.mipmap.icon_pay_type_cost, "非配费用"),
    INNER_JOIN_PARTITION("示例药房分成", 19, R.mipmap.icon_pay_type_cost, "示例药房分成"),
    OTHER_COST("其他费用", 20, R.mipmap.icon_pay_type_cost, "其他费用"),
    SUPPORT_FEE("人员支援费", 21, R.mipmap.icon_pay_type_cost, "人员支援费"),
    MEDICAL_INSURANCE("医保费", 22, R.mipmap.icon_pay_type_cost, "医保费"),
    FRANCHISE_MANAGE("特许管理费", 23, R.mipmap.icon_pay_type_cost, "特许管理费"),
    GIFT_CARD("礼品卡", 24, R.mipmap.icon_pay_type_commodity_model, "礼品卡"),
    WALLET_TRANSFER("钱包转入", 25, R.mipmap.icon_pay_type_chongzhi, "钱包转入"),
    CREDIT_INTEREST("授信利息", 26, R.mipmap.icon_pay_type_cost, "授信利息"),
    NEW_SHOP_GOODS("新品铺货", 27, R.mipmap.icon_pay_type_commodity_model, "新品铺货"),
    SHOP_ALLOCATE_GOODS("店店调拨货款", 28, R.mipmap.icon_pay_type_commodity_model, "店店调拨货款详情"),


    /**
     * This group uses codes 1000 to 1012, apart from the 0 to 28 run above. Because lookup goes by
     * name, the codes only matter to callers of getIndex.
     */
    MATERIAL_GOODS("物资款", 1000, R.mipmap.icon_pay_type_material_model, "物资单"),
    SHOP_GOODS("铺货单", 1001, R.mipmap.icon_pay_type_commodity_model, "铺货单"),
    REQUEST_GOODS_MORE_THAN_RETURN("请货超出返还", 1002, R.mipmap.icon_pay_type_material_model, "请货超出返还"),
    REQUEST_GOODS_CANCEL_RETURN("请货取消返还", 1003, R.mipmap.icon_pay_type_commodity_model, "请货取消返还"),
    PAYMENT_CANCEL_RETURN("支付取消返还", 1004, R.mipmap.icon_pay_type_tixian, "支付取消返还"),
    UNMATCH_GOODS("非配请货单", 1005, R.mipmap.icon_pay_type_commodity_model, "非配请货单"),
    WAREHOUSE_GOODS("带仓加盟", 1006, R.mipmap.icon_pay_type_commodity_model, "带仓加盟"),
    TRANSFER_TO_WALLET("转到钱包", 1007, R.mipmap.icon_pay_type_chongzhi, "转到钱包"),
    RETURN_GOOD("商品款-退货", 1008, R.mipmap.icon_pay_type_commodity_model, "商品款-退货"),
    RETURN_MATERIAL_GOOD("物资-退货", 1009, R.mipmap.icon_pay_type_material_model, "物资-退货"),
    SHOP_ALLOCATE_RETURN("店店调拨", 1010, R.mipmap.icon_pay_type_commodity_model, "店店调拨详情"),
    MATERIAL_RETURN("物资差额", 1011, R.mipmap.icon_pay_type_material_model, "物资差额详情"),
    NEW_SHOP_GOODS_SETTLEMENT("新品铺货", 1012, R.mipmap.icon_pay_type_commodity_model, "新品铺货"),
    /**
     * Codes 41, 61 and 99 fall outside both runs. Lookup is by name, so their position in the
     * declaration list has no effect.
     */
    WALLET_TWITHDRAW("钱包提现银行卡", 41, R.mipmap.icon_pay_type_tixian, "钱包提现银行卡"),
    SHARED_ACCOUNT_TRANSFER("共享账户结转", 61, R.mipmap.icon_pay_type_chongzhi, "共享账户结转"),
    FUND_FLOW_LOG("流水日志", 99, R.mipmap.icon_pay_type_chongzhi, "流水日志")
    ;

    /**
     * Boxed Integer, but every constant passes an int literal, so getIndex never returns null for
     * the values declared here.
     */
    private final Integer index;
    private final String desc;
    private final int iconRes;
    private final String detail;

    FraBillType(String desc, Integer index, int iconRes, String detail) {
        this.desc = desc;
        this.index = index;
        this.iconRes = iconRes;
        this.detail = detail;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getIndex() {
        return index;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * Matching is exact and case-sensitive against name(). A null or unknown authorizationType
     * matches nothing, and the loop falls through to UNKNOWN. For example, "PAYMENT_CANCEL_RETURN"
     * returns PAY and "pay" returns UNKNOWN.
     */
    public static FraBillType getInstance(String authorizationType, String businessType, NewShopGoodsAllocateBean allocateBean) {
        for (FraBillType billType : values()) {
            if (billType.name().equals(authorizationType)) {

                // These seven names collapse to two results chosen by businessType.
                // TextUtils.equals accepts null, so a null businessType gives REQUEST_GOODS. For
                // example, ("SHOP_GOODS", "MATERIAL", any bean) gives MATERIAL_GOODS, and
                // ("NEW_SHOP_GOODS", null, any bean) gives REQUEST_GOODS.
                if (billType == REQUEST_GOODS
                        || billType == NEW_SHOP_GOODS
                        || billType == SHOP_GOODS
                        || billType == UNMATCH_GOODS
                        || billType == WAREHOUSE_GOODS
                        || billType == REQUEST_GOODS_MORE_THAN_RETURN
                        || billType == REQUEST_GOODS_CANCEL_RETURN) {
                    return TextUtils.equals("MATERIAL", businessType) ? MATERIAL_GOODS : REQUEST_GOODS;
                }
                if (billType == PAYMENT_CANCEL_RETURN) {
                    return PAY;
                }
                // allocateBean is read only here: a non-null bean turns ALLOCATE into
                // NEW_SHOP_GOODS, and null keeps ALLOCATE.
                if (billType == ALLOCATE) {
                    return allocateBean == null ? ALLOCATE : NEW_SHOP_GOODS;
                }
                // Every other matched name maps to itself, including MATERIAL_GOODS and
                // NEW_SHOP_GOODS_SETTLEMENT.
                return billType;
            }
        }
        return UNKNOWN;
    }
}
