/*
 * Integer ids for the variable names used in the app's data-binding layouts. A binding's
 * setVariable takes one of these ids to choose which layout variable receives an object. The
 * values run from 0 to 154 with no gaps or repeats, and each name has exactly one id. Adding,
 * removing or renumbering a constant shifts ids that other code relies on. Several adapters in
 * this app pass raw numbers to their base adapter instead of these constants, so those literals
 * keep their old numeric value when a name moves.
 */
package com.vellalor.league;

/**
 * Variable ids of the app's binding layouts, in step with the mapper's id-to-name table.
 */
public class BR {
  /**
   * Zero is the data-binding id for all properties at once rather than one named variable.
   * DeliveryGoodAdapter, EffectiveGoodsAdapter, FinancialReconciliationAdapter and
   * FixedGoodsAdapter all pass the literal 0 to BaseLeagueAdapter, which is this value.
   */
  public static final int _all = 0;

  public static final int CausticExcessive = 1;

  public static final int ClassComparisonBean = 2;

  public static final int Financial = 3;

  public static final int FinancialList = 4;

  public static final int FinancialReconciliationDetail = 5;

  public static final int FinancialReconciliationDetailDemo = 6;

  public static final int ItemCausticExcessive = 7;

  public static final int SelectAssistant = 8;

  public static final int about = 9;

  public static final int accountAuthSearchModule = 10;

  public static final int accountBean = 11;

  public static final int accountUser = 12;

  public static final int allApp = 13;

  public static final int allStatistical = 14;

  public static final int analyse = 15;

  /**
   * HomeAppListAdapter passes the literal 16 to BaseLeagueAdapter, which equals this id. If
   * appInfo were renumbered, that literal would then match another name.
   */
  public static final int appInfo = 16;

  public static final int article = 17;

  public static final int authDetailModule = 18;

  public static final int authListModule = 19;

  public static final int authModule = 20;

  public static final int bankCard = 21;

  public static final int bankCardViewModule = 22;

  public static final int bankList = 23;

  public static final int base = 24;

  public static final int bean = 25;

  public static final int buildEvent = 26;

  public static final int buildEventBean = 27;

  public static final int buildProgress = 28;

  public static final int building = 29;

  public static final int business = 30;

  public static final int cancelAccount = 31;

  public static final int carGood = 32;

  public static final int card = 33;

  public static final int cardModule = 34;

  public static final int cashDetail = 35;

  public static final int cashModule = 36;

  public static final int cashRecord = 37;

  public static final int cashTransferDetailModule = 38;

  public static final int channel = 39;

  public static final int choose_store = 40;

  public static final int claimDetailModule = 41;

  public static final int claimModule = 42;

  public static final int claimRecord = 43;

  public static final int claimRecordModule = 44;

  public static final int classifi = 45;

  public static final int comparison = 46;

  public static final int costConfigBean = 47;

  public static final int costConfigModule = 48;

  public static final int currentStore = 49;

  public static final int customModule = 50;

  public static final int customerBean = 51;

  public static final int delivery = 52;

  public static final int deliverySearch = 53;

  public static final int effectiveGoods = 54;

  public static final int exportRecord = 55;

  public static final int financeFlow = 56;

  public static final int financialReconciliationSign = 57;

  public static final int fixedGoods = 58;

  public static final int fmain = 59;

  public static final int fmine = 60;

  public static final int fpay = 61;

  public static final int fundClaim = 62;

  public static final int fundClaimBean = 63;

  /**
   * GoodMoreAdapter passes the literal 64, which equals this id. If this constant moves, the
   * number there has to move with it.
   */
  public static final int good = 64;

  /**
   * GoodBatchAdapter passes the literal 65, which equals this id. Renumbering goodBatch without
   * changing that adapter would make it use whatever name then holds 65.
   */
  public static final int goodBatch = 65;

  public static final int goodCategory = 66;

  public static final int goodDetail = 67;

  public static final int goodDetailModule = 68;

  /**
   * GoodReturnAdapter passes the literal 69, which equals this id. Its convert also calls
   * executePendingBindings on the row binding, so the two values must stay in step.
   */
  public static final int goodItem = 69;

  public static final int goodMore = 70;

  public static final int goodReturnModule = 71;

  public static final int goodhistory = 72;

  public static final int goods = 73;

  public static final int grossProfit = 74;

  public static final int grossProfitBean = 75;

  public static final int homepage = 76;

  /**
   * HotSearchAdapter passes the literal 77, which equals this id. A shift in the numbering above
   * this line would change which name 77 refers to.
   */
  public static final int hotSearch = 77;

  public static final int informationModule = 78;

  public static final int inputcode = 79;

  public static final int interestDetailModule = 80;

  public static final int interestItem = 81;

  public static final int itemBusiness = 82;

  public static final int itemChannel = 83;

  public static final int itemEffective = 84;

  public static final int itemFinancial = 85;

  public static final int itemFinancialDetailTop = 86;

  public static final int itemFinancialGroup = 87;

  public static final int itemFixed = 88;

  public static final int itemGoods = 89;

  public static final int itemManage = 90;

  public static final int itemRole = 91;

  public static final int jsBridge = 92;

  public static final int login = 93;

  public static final int loginManage = 94;

  public static final int loginUser = 95;

  public static final int main = 96;

  public static final int mallModule = 97;

  public static final int manageStore = 98;

  public static final int monthYearStatBean = 99;

  public static final int monthlyReport = 100;

  public static final int nonPermission = 101;

  public static final int notice = 102;

  public static final int noticeDetailModule = 103;

  public static final int noticeListModule = 104;

  public static final int notification = 105;

  public static final int notification_list = 106;

  public static final int payDetail = 107;

  public static final int payItem = 108;

  public static final int picadapter = 109;

  public static final int profitRanking = 110;

  public static final int rebateGood = 111;

  public static final int rebateMoreModule = 112;

  public static final int register = 113;

  public static final int reqGoodStatisticItem = 114;

  public static final int reqGoodStatisticModule = 115;

  public static final int role = 116;

  public static final int saleDetail = 117;

  public static final int search = 118;

  public static final int searchApp = 119;

  public static final int searchBillGood = 120;

  public static final int searchGood = 121;

  public static final int searchInput = 122;

  public static final int selectStore = 123;

  public static final int serverError = 124;

  public static final int setting = 125;

  public static final int shareInfo = 126;

  public static final int shoppingCart2Module = 127;

  public static final int shoppingCartModule = 128;

  public static final int shoppingCartSearch = 129;

  public static final int splash = 130;

  public static final int sta_item = 131;

  public static final int statistics = 132;

  public static final int store = 133;

  public static final int storeList = 134;

  public static final int storeListModule = 135;

  public static final int successModule = 136;

  public static final int suggestion = 137;

  public static final int text = 138;

  public static final int ticketDetailModule = 139;

  public static final int titleValueBean = 140;

  public static final int transactionNode = 141;

  public static final int transactionRecord = 142;

  public static final int transactionRecordList = 143;

  public static final int transactionRootNode = 144;

  public static final int transferBean = 145;

  public static final int transferDetailModule = 146;

  public static final int transferRecordBean = 147;

  public static final int typeSelectModule = 148;

  public static final int userInfo = 149;

  public static final int walletExportRecordModule = 150;

  public static final int walletModule = 151;

  public static final int walletRecord = 152;

  public static final int walletRecordDetailModule = 153;

  /**
   * The last and highest id, 154. The ids 0 through 154 give 155 values in all, counting _all.
   */
  public static final int user = 154;
}
