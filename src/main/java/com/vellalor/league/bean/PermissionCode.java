/*
 * Lists permission entries, each pairing a code string with a display name, which getCode and
 * getName return. The constant names and their codes differ, so lookups by code must compare
 * against getCode, not name().
 */
package com.vellalor.league.bean;

public enum PermissionCode {

    REQ_PRICE("fix_price", "商品请货价"),
    FINANCING("bank_financing", "银行融资"),
    FSC_BILL("fsc_account", "财务账单"),
    MONTHLY_REPORT("year_month_report", "月报年报"),
    PAYMENT("good_payment", "支持栏目"),
    CLAIM("claim", "认领汇款"),
    CASH_OUT("cashout", "提现"),
    BANK_CODE("bank_card", "银行卡"),
    ACCOUNT_AUTH("account_auth", "账号授权"),
    BASE_FUNC("other_base_function", "其他基础功能"),
    SALE_BOARD("sale_board", "业绩看板"),
    MARKET_ASSISTANT("marketing_assistant", "精准营销"),
    FSC_COST("fsc_expense", "利润/费用"),
    FSC_REPORT("fsc_report", "财务报表"),
    ;

    private final String code;
    private final String name;

    PermissionCode(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
