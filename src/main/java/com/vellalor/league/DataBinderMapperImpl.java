/*
 * Turns an R.layout value and an inflated root view into the matching ViewDataBinding, and answers
 * two reverse lookups: a tag string back to its R.layout value, and an integer key to a stored
 * name. getDataBinder converts the R.layout value to a dense internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP, reads the root view's tag, and hands both to one of four helper
 * switches. The helper checks the tag against one exact string and constructs the binding.
 * getLayoutId and convertBrIdToString read nested holder classes that are filled on first use. The
 * id constants, both layout tables and the switches must list the same 164 layouts.
 */
package com.vellalor.league;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.databinding.ActivityAboutBindingImpl;
import com.vellalor.league.databinding.ActivityAccountAuthBindingImpl;
import com.vellalor.league.databinding.ActivityAccountAuthDetailBindingImpl;
import com.vellalor.league.databinding.ActivityAccountAuthListBindingImpl;
import com.vellalor.league.databinding.ActivityAccountAuthSearchBindingImpl;
import com.vellalor.league.databinding.ActivityAllAppBindingImpl;
import com.vellalor.league.databinding.ActivityAllStatisticalBindingImpl;
import com.vellalor.league.databinding.ActivityAnalyseBindingImpl;
import com.vellalor.league.databinding.ActivityBankCardBindingImpl;
import com.vellalor.league.databinding.ActivityBankCardTypeSelectBindingImpl;
import com.vellalor.league.databinding.ActivityBankCardViewBindingImpl;
import com.vellalor.league.databinding.ActivityBankListBindingImpl;
import com.vellalor.league.databinding.ActivityBuildEventBindingImpl;
import com.vellalor.league.databinding.ActivityBuildProgressBindingImpl;
import com.vellalor.league.databinding.ActivityBusinessBindingImpl;
import com.vellalor.league.databinding.ActivityCacelAccountBindingImpl;
import com.vellalor.league.databinding.ActivityCashBindingImpl;
import com.vellalor.league.databinding.ActivityCashRecordBindingImpl;
import com.vellalor.league.databinding.ActivityCashTransferDetailBindingImpl;
import com.vellalor.league.databinding.ActivityCausticExcessiveBindingImpl;
import com.vellalor.league.databinding.ActivityChannelBindingImpl;
import com.vellalor.league.databinding.ActivityChooseStoreBindingImpl;
import com.vellalor.league.databinding.ActivityClaimBindingImpl;
import com.vellalor.league.databinding.ActivityClaimDetailBindingImpl;
import com.vellalor.league.databinding.ActivityClaimListBindingImpl;
import com.vellalor.league.databinding.ActivityClaimRecordBindingImpl;
import com.vellalor.league.databinding.ActivityClassComparisonBindingImpl;
import com.vellalor.league.databinding.ActivityCostConfigBindingImpl;
import com.vellalor.league.databinding.ActivityCustomBindingImpl;
import com.vellalor.league.databinding.ActivityDefaultErrorBindingImpl;
import com.vellalor.league.databinding.ActivityDeliveryGoodDetailBindingImpl;
import com.vellalor.league.databinding.ActivityDeliveryGoodSearchBindingImpl;
import com.vellalor.league.databinding.ActivityEffectiveGoodsBindingImpl;
import com.vellalor.league.databinding.ActivityFinanceFlowBindingImpl;
import com.vellalor.league.databinding.ActivityFinancialReconciliationBindingImpl;
import com.vellalor.league.databinding.ActivityFinancialReconciliationDetailBindingImpl;
import com.vellalor.league.databinding.ActivityFixedGoodsBindingImpl;
import com.vellalor.league.databinding.ActivityGoodCategoryBindingImpl;
import com.vellalor.league.databinding.ActivityGoodDetailBindingImpl;
import com.vellalor.league.databinding.ActivityGoodReturnBindingImpl;
import com.vellalor.league.databinding.ActivityGoodsBindingImpl;
import com.vellalor.league.databinding.ActivityGoodsMoreBindingImpl;
import com.vellalor.league.databinding.ActivityGrossProfitDetailBindingImpl;
import com.vellalor.league.databinding.ActivityInformationBindingImpl;
import com.vellalor.league.databinding.ActivityInputcodeBindingImpl;
import com.vellalor.league.databinding.ActivityInterestDetailBindingImpl;
import com.vellalor.league.databinding.ActivityJsBridgeWebBindingImpl;
import com.vellalor.league.databinding.ActivityLoginBindingImpl;
import com.vellalor.league.databinding.ActivityLoginManageBindingImpl;
import com.vellalor.league.databinding.ActivityMainBindingImpl;
import com.vellalor.league.databinding.ActivityMonthlyReportBindingImpl;
import com.vellalor.league.databinding.ActivityMultiStoreSelectBindingImpl;
import com.vellalor.league.databinding.ActivityMyStoreListBindingImpl;
import com.vellalor.league.databinding.ActivityNonPermissionBindingImpl;
import com.vellalor.league.databinding.ActivityNoticeDetailBindingImpl;
import com.vellalor.league.databinding.ActivityNoticeListBindingImpl;
import com.vellalor.league.databinding.ActivityNotificationListBindingImpl;
import com.vellalor.league.databinding.ActivityPayDetailBindingImpl;
import com.vellalor.league.databinding.ActivityRebateMoreBindingImpl;
import com.vellalor.league.databinding.ActivityRegisterBindingImpl;
import com.vellalor.league.databinding.ActivityReqGoodStatisticBindingImpl;
import com.vellalor.league.databinding.ActivityRolesBindingImpl;
import com.vellalor.league.databinding.ActivitySaleDetailBindingImpl;
import com.vellalor.league.databinding.ActivitySearchAppBindingImpl;
import com.vellalor.league.databinding.ActivitySearchBillGoodBindingImpl;
import com.vellalor.league.databinding.ActivitySearchBindingImpl;
import com.vellalor.league.databinding.ActivitySearchGoodBindingImpl;
import com.vellalor.league.databinding.ActivitySearchInputBindingImpl;
import com.vellalor.league.databinding.ActivitySelectStoreBindingImpl;
import com.vellalor.league.databinding.ActivityServerErrorBindingImpl;
import com.vellalor.league.databinding.ActivitySettingBindingImpl;
import com.vellalor.league.databinding.ActivityShareDetailBindingImpl;
import com.vellalor.league.databinding.ActivityShoppingCart2BindingImpl;
import com.vellalor.league.databinding.ActivityShoppingCartBindingImpl;
import com.vellalor.league.databinding.ActivityShoppingCartSearchBindingImpl;
import com.vellalor.league.databinding.ActivitySignatureBindingImpl;
import com.vellalor.league.databinding.ActivitySplashBindingImpl;
import com.vellalor.league.databinding.ActivityStatisticsBindingImpl;
import com.vellalor.league.databinding.ActivityStoreBuildingBindingImpl;
import com.vellalor.league.databinding.ActivityStoreListBindingImpl;
import com.vellalor.league.databinding.ActivitySuccessBindingImpl;
import com.vellalor.league.databinding.ActivitySuggestionsBindingImpl;
import com.vellalor.league.databinding.ActivityTicketDetailBindingImpl;
import com.vellalor.league.databinding.ActivityTransactionRecordBindingImpl;
import com.vellalor.league.databinding.ActivityTransferDetailBindingImpl;
import com.vellalor.league.databinding.ActivityTransferRecordBindingImpl;
import com.vellalor.league.databinding.ActivityWalletBindingImpl;
import com.vellalor.league.databinding.ActivityWalletExportRecordBindingImpl;
import com.vellalor.league.databinding.ActivityWalletRecordDetailBindingImpl;
import com.vellalor.league.databinding.ActivityWalletTransferBindingImpl;
import com.vellalor.league.databinding.ActivityWalletTransferDetailBindingImpl;
import com.vellalor.league.databinding.BaseTitlebarBindingImpl;
import com.vellalor.league.databinding.BottomNomoredataBindingImpl;
import com.vellalor.league.databinding.FinancialMainCenterBindingImpl;
import com.vellalor.league.databinding.FragmentHomepageBindingImpl;
import com.vellalor.league.databinding.FragmentMainBindingImpl;
import com.vellalor.league.databinding.FragmentMallBindingImpl;
import com.vellalor.league.databinding.FragmentMineBindingImpl;
import com.vellalor.league.databinding.FragmentPayBindingImpl;
import com.vellalor.league.databinding.FragmentWalletRecordBindingImpl;
import com.vellalor.league.databinding.HeadDeliveryGoodDetailBindingImpl;
import com.vellalor.league.databinding.ItemAccountAuthListBindingImpl;
import com.vellalor.league.databinding.ItemAccountAuthSearchBindingImpl;
import com.vellalor.league.databinding.ItemAppsBindingImpl;
import com.vellalor.league.databinding.ItemBankListBindingImpl;
import com.vellalor.league.databinding.ItemBuildEventBindingImpl;
import com.vellalor.league.databinding.ItemBusinessBindingImpl;
import com.vellalor.league.databinding.ItemCashRecordBindingImpl;
import com.vellalor.league.databinding.ItemCausticExcessiveBindingImpl;
import com.vellalor.league.databinding.ItemChannelBindingImpl;
import com.vellalor.league.databinding.ItemChooseStoreBindingImpl;
import com.vellalor.league.databinding.ItemClaimListBindingImpl;
import com.vellalor.league.databinding.ItemClaimRecordBindingImpl;
import com.vellalor.league.databinding.ItemClassComparisonBindingImpl;
import com.vellalor.league.databinding.ItemDeliveryGoodBindingImpl;
import com.vellalor.league.databinding.ItemEffectiveGoodsBindingImpl;
import com.vellalor.league.databinding.ItemFinancialReconciliationBindingImpl;
import com.vellalor.league.databinding.ItemFinancialReconciliationDetailTopBindingImpl;
import com.vellalor.league.databinding.ItemFinancialReconciliationGroupBindingImpl;
import com.vellalor.league.databinding.ItemFixedGoodsBindingImpl;
import com.vellalor.league.databinding.ItemGoodBatchBindingImpl;
import com.vellalor.league.databinding.ItemGoodHistoryBindingImpl;
import com.vellalor.league.databinding.ItemGoodMoreBindingImpl;
import com.vellalor.league.databinding.ItemGoodReturnBindingImpl;
import com.vellalor.league.databinding.ItemGoodsOrderBindingImpl;
import com.vellalor.league.databinding.ItemHomeAppsBindingImpl;
import com.vellalor.league.databinding.ItemHotSearchBindingImpl;
import com.vellalor.league.databinding.ItemInformationBindingImpl;
import com.vellalor.league.databinding.ItemInterestContentBindingImpl;
import com.vellalor.league.databinding.ItemLoginManageBindingImpl;
import com.vellalor.league.databinding.ItemMultipleStoreSelectBindingImpl;
import com.vellalor.league.databinding.ItemMyStoreListBindingImpl;
import com.vellalor.league.databinding.ItemNoticeBindingImpl;
import com.vellalor.league.databinding.ItemNotificationBindingImpl;
import com.vellalor.league.databinding.ItemPayDetailBindingImpl;
import com.vellalor.league.databinding.ItemPicLayoutBindingImpl;
import com.vellalor.league.databinding.ItemRebateListGoodBindingImpl;
import com.vellalor.league.databinding.ItemReqGoodStatisticBindingImpl;
import com.vellalor.league.databinding.ItemRolesBindingImpl;
import com.vellalor.league.databinding.ItemSaleDetailBindingImpl;
import com.vellalor.league.databinding.ItemShoppingCar2BindingImpl;
import com.vellalor.league.databinding.ItemShoppingCartBindingImpl;
import com.vellalor.league.databinding.ItemStatisticsBindingImpl;
import com.vellalor.league.databinding.ItemStoreListBindingImpl;
import com.vellalor.league.databinding.ItemTitleValueBindingImpl;
import com.vellalor.league.databinding.ItemTransferRecordBindingImpl;
import com.vellalor.league.databinding.ItemWalletExportRecordBindingImpl;
import com.vellalor.league.databinding.ItemWalletRecordBindingImpl;
import com.vellalor.league.databinding.LayoutSaleDetailHeaderBindingImpl;
import com.vellalor.league.databinding.LayoutSelectAssistantBindingImpl;
import com.vellalor.league.databinding.TabFootBindingImpl;
import com.vellalor.league.databinding.ActivitySpendListBindingImpl;
import com.vellalor.league.databinding.ActivitySearchGoodDetailBindingImpl;
import com.vellalor.league.databinding.ActivityRechargeRecordBindingImpl;
import com.vellalor.league.databinding.ActivityPrivateBindingImpl;
import com.vellalor.league.databinding.ActivityFixedGoodDetailBindingImpl;
import com.vellalor.league.databinding.ActivityFinancialReconciliationSignLandscapeBindingImpl;
import com.vellalor.league.databinding.ActivityEffectiveGoodDetailBindingImpl;
import com.vellalor.league.databinding.ActivityCreditDetailBindingImpl;
import com.vellalor.league.databinding.ActivityApplicationListBindingImpl;
import com.vellalor.league.databinding.ActivityAboutDslBindingImpl;
import com.vellalor.league.databinding.ItemSpendListBindingImpl;
import com.vellalor.league.databinding.ItemMainBindingImpl;
import com.vellalor.league.databinding.FragmentGoodsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields. Every table is static, so all instances share the same lookups and each
 * call depends only on its arguments. The first use of the class, such as constructing it, runs
 * the static block that fills INTERNAL_LAYOUT_ID_LOOKUP. The two nested tables are filled only
 * when their holder classes are first touched. The JVM finishes a static block before any thread
 * can read what it built, and no method here writes to a table afterwards, so concurrent callers
 * read only complete tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run densely from 1 to 164. Ids 1 to 151 follow the order in which the layout
   * names sort; 152 to 164 were added later, after tab_foot. For example, activity_shopping_cart
   * is 73, activity_shopping_cart2 is 74 and activity_shopping_cart_search is 75. The value 0 is
   * never used, because 0 is what the lookup table returns for an unknown key. Each value must be
   * unique, since it is used directly as a switch case label.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * A name that extends an earlier name takes the ids right after it. activity_account_auth is 2,
   * and its _detail, _list and _search forms are 3, 4 and 5, all ahead of activity_all_app at 6.
   * This works because a name sorts directly after any shorter name it starts with. activity_cash
   * at 17, with activity_cash_record and activity_cash_transfer_detail at 18 and 19, follows the
   * same rule.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTAUTH = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTAUTHDETAIL = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTAUTHLIST = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTAUTHSEARCH = 5;

  private static final int LAYOUT_ACTIVITYALLAPP = 6;

  private static final int LAYOUT_ACTIVITYALLSTATISTICAL = 7;

  private static final int LAYOUT_ACTIVITYANALYSE = 8;

  /**
   * activity_bank_card takes 9 and its _type_select and _view forms take 10 and 11, so
   * activity_bank_list falls to 12. The names first differ at c versus l after bank_, and c sorts
   * first. These numbers only have to be distinct and positive. Every switch names the constants
   * rather than their values, so any other set of unique positive values would route each layout
   * the same way.
   */
  private static final int LAYOUT_ACTIVITYBANKCARD = 9;

  private static final int LAYOUT_ACTIVITYBANKCARDTYPESELECT = 10;

  private static final int LAYOUT_ACTIVITYBANKCARDVIEW = 11;

  private static final int LAYOUT_ACTIVITYBANKLIST = 12;

  private static final int LAYOUT_ACTIVITYBUILDEVENT = 13;

  private static final int LAYOUT_ACTIVITYBUILDPROGRESS = 14;

  private static final int LAYOUT_ACTIVITYBUSINESS = 15;

  private static final int LAYOUT_ACTIVITYCACELACCOUNT = 16;

  private static final int LAYOUT_ACTIVITYCASH = 17;

  private static final int LAYOUT_ACTIVITYCASHRECORD = 18;

  private static final int LAYOUT_ACTIVITYCASHTRANSFERDETAIL = 19;

  private static final int LAYOUT_ACTIVITYCAUSTICEXCESSIVE = 20;

  private static final int LAYOUT_ACTIVITYCHANNEL = 21;

  private static final int LAYOUT_ACTIVITYCHOOSESTORE = 22;

  /**
   * activity_claim takes 23 and its _detail, _list and _record forms take 24 to 26.
   * item_claim_list and item_claim_record, at 112 and 113, are different layouts with their own
   * tags. So the case for 25 accepts only layout/activity_claim_list_0, and the case for 112
   * accepts only layout/item_claim_list_0.
   */
  private static final int LAYOUT_ACTIVITYCLAIM = 23;

  private static final int LAYOUT_ACTIVITYCLAIMDETAIL = 24;

  private static final int LAYOUT_ACTIVITYCLAIMLIST = 25;

  private static final int LAYOUT_ACTIVITYCLAIMRECORD = 26;

  private static final int LAYOUT_ACTIVITYCLASSCOMPARISON = 27;

  private static final int LAYOUT_ACTIVITYCOSTCONFIG = 28;

  private static final int LAYOUT_ACTIVITYCUSTOM = 29;

  private static final int LAYOUT_ACTIVITYDEFAULTERROR = 30;

  private static final int LAYOUT_ACTIVITYDELIVERYGOODDETAIL = 31;

  private static final int LAYOUT_ACTIVITYDELIVERYGOODSEARCH = 32;

  private static final int LAYOUT_ACTIVITYEFFECTIVEGOODS = 33;

  /**
   * activity_finance_flow at 34 precedes activity_financial_reconciliation at 35 because the names
   * first differ after financ, where e sorts before i. Both are served by
   * internalGetViewDataBinding0, and their tags differ only from that letter on. The full-string
   * equals in each case is what keeps a view of one from binding as the other.
   */
  private static final int LAYOUT_ACTIVITYFINANCEFLOW = 34;

  private static final int LAYOUT_ACTIVITYFINANCIALRECONCILIATION = 35;

  private static final int LAYOUT_ACTIVITYFINANCIALRECONCILIATIONDETAIL = 36;

  private static final int LAYOUT_ACTIVITYFIXEDGOODS = 37;

  private static final int LAYOUT_ACTIVITYGOODCATEGORY = 38;

  private static final int LAYOUT_ACTIVITYGOODDETAIL = 39;

  private static final int LAYOUT_ACTIVITYGOODRETURN = 40;

  /**
   * activity_good_category, activity_good_detail and activity_good_return take 38 to 40 and
   * activity_goods takes 41, because the underscore in good_ sorts before the s of goods.
   * activity_goods_more then follows at 42 as an extension of activity_goods. The same underscore
   * rule puts item_good_return at 124 ahead of item_goods_order at 125.
   */
  private static final int LAYOUT_ACTIVITYGOODS = 41;

  private static final int LAYOUT_ACTIVITYGOODSMORE = 42;

  private static final int LAYOUT_ACTIVITYGROSSPROFITDETAIL = 43;

  private static final int LAYOUT_ACTIVITYINFORMATION = 44;

  private static final int LAYOUT_ACTIVITYINPUTCODE = 45;

  private static final int LAYOUT_ACTIVITYINTERESTDETAIL = 46;

  private static final int LAYOUT_ACTIVITYJSBRIDGEWEB = 47;

  private static final int LAYOUT_ACTIVITYLOGIN = 48;

  private static final int LAYOUT_ACTIVITYLOGINMANAGE = 49;

  /**
   * Which helper serves a constant follows from where it is named, not from its numeric value.
   * getDataBinder and internalGetViewDataBinding0 both name LAYOUT_ACTIVITYMAIN, so giving it
   * another unused positive value would keep it routed to the same helper. Reusing a value already
   * held by another constant puts two equal case labels in the same switch, which Java rejects at
   * compile time.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 50;

  private static final int LAYOUT_ACTIVITYMONTHLYREPORT = 51;

  private static final int LAYOUT_ACTIVITYMULTISTORESELECT = 52;

  private static final int LAYOUT_ACTIVITYMYSTORELIST = 53;

  private static final int LAYOUT_ACTIVITYNONPERMISSION = 54;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 55;

  private static final int LAYOUT_ACTIVITYNOTICELIST = 56;

  /**
   * activity_notice_detail at 55 and activity_notice_list at 56 come before
   * activity_notification_list at 57. The names first differ at the fifth letter after activity_,
   * c in notice against f in notification, and c sorts first.
   */
  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 57;

  private static final int LAYOUT_ACTIVITYPAYDETAIL = 58;

  private static final int LAYOUT_ACTIVITYREBATEMORE = 59;

  private static final int LAYOUT_ACTIVITYREGISTER = 60;

  private static final int LAYOUT_ACTIVITYREQGOODSTATISTIC = 61;

  private static final int LAYOUT_ACTIVITYROLES = 62;

  private static final int LAYOUT_ACTIVITYSALEDETAIL = 63;

  /**
   * activity_search is 64 and activity_search_app is 65. Which case runs depends only on the
   * layoutId argument, and the tag must then equal that case's full string. So a view tagged
   * layout/activity_search_app_0 but passed with the id of activity_search reaches case 64 and
   * throws. It is never accepted on a shared prefix.
   */
  private static final int LAYOUT_ACTIVITYSEARCH = 64;

  private static final int LAYOUT_ACTIVITYSEARCHAPP = 65;

  private static final int LAYOUT_ACTIVITYSEARCHBILLGOOD = 66;

  private static final int LAYOUT_ACTIVITYSEARCHGOOD = 67;

  private static final int LAYOUT_ACTIVITYSEARCHINPUT = 68;

  private static final int LAYOUT_ACTIVITYSELECTSTORE = 69;

  private static final int LAYOUT_ACTIVITYSERVERERROR = 70;

  private static final int LAYOUT_ACTIVITYSETTING = 71;

  private static final int LAYOUT_ACTIVITYSHAREDETAIL = 72;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 73;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART2 = 74;

  private static final int LAYOUT_ACTIVITYSHOPPINGCARTSEARCH = 75;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 76;

  private static final int LAYOUT_ACTIVITYSPLASH = 77;

  private static final int LAYOUT_ACTIVITYSTATISTICS = 78;

  private static final int LAYOUT_ACTIVITYSTOREBUILDING = 79;

  /**
   * activity_store_building at 79 comes before activity_store_list at 80 since b sorts before l,
   * and both stay in internalGetViewDataBinding1. activity_store_list and item_store_list at 144
   * are separate layouts with separate ids, tags and binding classes. Their names end alike, but
   * the exact tag comparison keeps one from being taken for the other.
   */
  private static final int LAYOUT_ACTIVITYSTORELIST = 80;

  private static final int LAYOUT_ACTIVITYSUCCESS = 81;

  private static final int LAYOUT_ACTIVITYSUGGESTIONS = 82;

  private static final int LAYOUT_ACTIVITYTICKETDETAIL = 83;

  private static final int LAYOUT_ACTIVITYTRANSACTIONRECORD = 84;

  private static final int LAYOUT_ACTIVITYTRANSFERDETAIL = 85;

  private static final int LAYOUT_ACTIVITYTRANSFERRECORD = 86;

  /**
   * activity_wallet at 87 is followed by its extended names: _export_record at 88, _record_detail
   * at 89, _transfer at 90 and _transfer_detail at 91. The last of these is the final activity_ id
   * below 151. Related layouts elsewhere in the list, such as item_wallet_record at 148, carry
   * their own ids and are unaffected by this run.
   */
  private static final int LAYOUT_ACTIVITYWALLET = 87;

  private static final int LAYOUT_ACTIVITYWALLETEXPORTRECORD = 88;

  private static final int LAYOUT_ACTIVITYWALLETRECORDDETAIL = 89;

  private static final int LAYOUT_ACTIVITYWALLETTRANSFER = 90;

  private static final int LAYOUT_ACTIVITYWALLETTRANSFERDETAIL = 91;

  /**
   * base_titlebar, bottom_nomoredata and financial_main_center, at 92 to 94, sit between the
   * activity_ names and the fragment_ names that start at 95. All three are served by
   * internalGetViewDataBinding1, together with the activity_ names from 51.
   */
  private static final int LAYOUT_BASETITLEBAR = 92;

  private static final int LAYOUT_BOTTOMNOMOREDATA = 93;

  private static final int LAYOUT_FINANCIALMAINCENTER = 94;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 95;

  private static final int LAYOUT_FRAGMENTMAIN = 96;

  private static final int LAYOUT_FRAGMENTMALL = 97;

  private static final int LAYOUT_FRAGMENTMINE = 98;

  private static final int LAYOUT_FRAGMENTPAY = 99;

  /**
   * The fragment_ layouts here occupy 95 to 100, ending with this one. fragment_goods would sort
   * ahead of fragment_homepage by name, yet it holds 152. It is therefore built by
   * internalGetViewDataBinding3, not by internalGetViewDataBinding1 with the other fragment_
   * layouts.
   */
  private static final int LAYOUT_FRAGMENTWALLETRECORD = 100;

  /**
   * 101 is the first constant served by internalGetViewDataBinding2. After it, the item_ layouts
   * take 102 to 148, and the two layout_ names take 149 and 150.
   */
  private static final int LAYOUT_HEADDELIVERYGOODDETAIL = 101;

  private static final int LAYOUT_ITEMACCOUNTAUTHLIST = 102;

  private static final int LAYOUT_ITEMACCOUNTAUTHSEARCH = 103;

  private static final int LAYOUT_ITEMAPPS = 104;

  private static final int LAYOUT_ITEMBANKLIST = 105;

  private static final int LAYOUT_ITEMBUILDEVENT = 106;

  private static final int LAYOUT_ITEMBUSINESS = 107;

  private static final int LAYOUT_ITEMCASHRECORD = 108;

  private static final int LAYOUT_ITEMCAUSTICEXCESSIVE = 109;

  private static final int LAYOUT_ITEMCHANNEL = 110;

  private static final int LAYOUT_ITEMCHOOSESTORE = 111;

  private static final int LAYOUT_ITEMCLAIMLIST = 112;

  private static final int LAYOUT_ITEMCLAIMRECORD = 113;

  private static final int LAYOUT_ITEMCLASSCOMPARISON = 114;

  private static final int LAYOUT_ITEMDELIVERYGOOD = 115;

  private static final int LAYOUT_ITEMEFFECTIVEGOODS = 116;

  private static final int LAYOUT_ITEMFINANCIALRECONCILIATION = 117;

  private static final int LAYOUT_ITEMFINANCIALRECONCILIATIONDETAILTOP = 118;

  private static final int LAYOUT_ITEMFINANCIALRECONCILIATIONGROUP = 119;

  private static final int LAYOUT_ITEMFIXEDGOODS = 120;

  private static final int LAYOUT_ITEMGOODBATCH = 121;

  private static final int LAYOUT_ITEMGOODHISTORY = 122;

  private static final int LAYOUT_ITEMGOODMORE = 123;

  private static final int LAYOUT_ITEMGOODRETURN = 124;

  private static final int LAYOUT_ITEMGOODSORDER = 125;

  private static final int LAYOUT_ITEMHOMEAPPS = 126;

  private static final int LAYOUT_ITEMHOTSEARCH = 127;

  private static final int LAYOUT_ITEMINFORMATION = 128;

  private static final int LAYOUT_ITEMINTERESTCONTENT = 129;

  private static final int LAYOUT_ITEMLOGINMANAGE = 130;

  private static final int LAYOUT_ITEMMULTIPLESTORESELECT = 131;

  private static final int LAYOUT_ITEMMYSTORELIST = 132;

  private static final int LAYOUT_ITEMNOTICE = 133;

  private static final int LAYOUT_ITEMNOTIFICATION = 134;

  private static final int LAYOUT_ITEMPAYDETAIL = 135;

  private static final int LAYOUT_ITEMPICLAYOUT = 136;

  private static final int LAYOUT_ITEMREBATELISTGOOD = 137;

  private static final int LAYOUT_ITEMREQGOODSTATISTIC = 138;

  private static final int LAYOUT_ITEMROLES = 139;

  private static final int LAYOUT_ITEMSALEDETAIL = 140;

  /**
   * item_shopping_car2 is 141 and item_shopping_cart is 142. The names first differ at the
   * character after car, and 2 sorts before t. Their tags differ by that one inner character, so a
   * view carrying the other tag enters the case for the given id and throws.
   */
  private static final int LAYOUT_ITEMSHOPPINGCAR2 = 141;

  private static final int LAYOUT_ITEMSHOPPINGCART = 142;

  private static final int LAYOUT_ITEMSTATISTICS = 143;

  private static final int LAYOUT_ITEMSTORELIST = 144;

  private static final int LAYOUT_ITEMTITLEVALUE = 145;

  private static final int LAYOUT_ITEMTRANSFERRECORD = 146;

  private static final int LAYOUT_ITEMWALLETEXPORTRECORD = 147;

  private static final int LAYOUT_ITEMWALLETRECORD = 148;

  private static final int LAYOUT_LAYOUTSALEDETAILHEADER = 149;

  private static final int LAYOUT_LAYOUTSELECTASSISTANT = 150;

  /**
   * 151 is the first id handled by group 3, which covers 151 to 164.
   */
  private static final int LAYOUT_TABFOOT = 151;

  private static final int LAYOUT_FRAGMENTGOODS = 152;

  /**
   * fragment_goods, item_main and item_spend_list, at 152 to 154, are in name order among
   * themselves, and so are the ten activity_ names at 155 to 164. The drop from item_spend_list to
   * activity_about_dsl means the constants after tab_foot do not form one sorted run.
   */
  private static final int LAYOUT_ITEMMAIN = 153;

  private static final int LAYOUT_ITEMSPENDLIST = 154;

  private static final int LAYOUT_ACTIVITYABOUTDSL = 155;

  private static final int LAYOUT_ACTIVITYAPPLICATIONLIST = 156;

  private static final int LAYOUT_ACTIVITYCREDITDETAIL = 157;

  private static final int LAYOUT_ACTIVITYEFFECTIVEGOODDETAIL = 158;

  /**
   * activity_financial_reconciliation_sign_landscape has 159, while
   * activity_financial_reconciliation and its _detail form hold 35 and 36. These related layouts
   * are therefore spread over two helpers: the first two are built in internalGetViewDataBinding0
   * and this one in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ACTIVITYFINANCIALRECONCILIATIONSIGNLANDSCAPE = 159;

  private static final int LAYOUT_ACTIVITYFIXEDGOODDETAIL = 160;

  private static final int LAYOUT_ACTIVITYPRIVATE = 161;

  private static final int LAYOUT_ACTIVITYRECHARGERECORD = 162;

  private static final int LAYOUT_ACTIVITYSEARCHGOODDETAIL = 163;

  /**
   * This is the highest id. Adding a layout needs four things: an unused positive value here, a
   * put in the static block below, a put in InnerLayoutIdLookup, and the constant as a case both
   * in getDataBinder and in one helper switch. Without the first put, getDataBinder returns null
   * for that layout. Without the second, getLayoutId returns 0 for its tag. Without the cases, the
   * lookup succeeds but getDataBinder still ends at null.
   */
  private static final int LAYOUT_ACTIVITYSPENDLIST = 164;

  /**
   * Maps R.layout resource ids, which are large and sparse, to the dense internal ids 1 to 164
   * used by the switches. The initial capacity of 164 equals the number of entries put in the
   * static block, so filling it needs no growth. A missing key reads back as 0, which the callers
   * treat as "unknown layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(164);

  static {
    // Each put links one R.layout value to its internal id. SparseIntArray keeps its keys sorted
    // and finds them by binary search, so the order of these puts has no effect on lookups. A
    // second put with an existing key would replace that key's value instead of adding an entry.
    // Because this block runs during class initialization, the table is full before any method of
    // the class can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_auth, LAYOUT_ACTIVITYACCOUNTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_auth_detail, LAYOUT_ACTIVITYACCOUNTAUTHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_auth_list, LAYOUT_ACTIVITYACCOUNTAUTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_auth_search, LAYOUT_ACTIVITYACCOUNTAUTHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_app, LAYOUT_ACTIVITYALLAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_statistical, LAYOUT_ACTIVITYALLSTATISTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_analyse, LAYOUT_ACTIVITYANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card, LAYOUT_ACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_type_select, LAYOUT_ACTIVITYBANKCARDTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_view, LAYOUT_ACTIVITYBANKCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_build_event, LAYOUT_ACTIVITYBUILDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_build_progress, LAYOUT_ACTIVITYBUILDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business, LAYOUT_ACTIVITYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cacel_account, LAYOUT_ACTIVITYCACELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash, LAYOUT_ACTIVITYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_record, LAYOUT_ACTIVITYCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_transfer_detail, LAYOUT_ACTIVITYCASHTRANSFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_caustic_excessive, LAYOUT_ACTIVITYCAUSTICEXCESSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel, LAYOUT_ACTIVITYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_store, LAYOUT_ACTIVITYCHOOSESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim, LAYOUT_ACTIVITYCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim_detail, LAYOUT_ACTIVITYCLAIMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim_list, LAYOUT_ACTIVITYCLAIMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim_record, LAYOUT_ACTIVITYCLAIMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_comparison, LAYOUT_ACTIVITYCLASSCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cost_config, LAYOUT_ACTIVITYCOSTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom, LAYOUT_ACTIVITYCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_error, LAYOUT_ACTIVITYDEFAULTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_good_detail, LAYOUT_ACTIVITYDELIVERYGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_good_search, LAYOUT_ACTIVITYDELIVERYGOODSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_effective_goods, LAYOUT_ACTIVITYEFFECTIVEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finance_flow, LAYOUT_ACTIVITYFINANCEFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_financial_reconciliation, LAYOUT_ACTIVITYFINANCIALRECONCILIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_financial_reconciliation_detail, LAYOUT_ACTIVITYFINANCIALRECONCILIATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fixed_goods, LAYOUT_ACTIVITYFIXEDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_category, LAYOUT_ACTIVITYGOODCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_detail, LAYOUT_ACTIVITYGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_return, LAYOUT_ACTIVITYGOODRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods, LAYOUT_ACTIVITYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_more, LAYOUT_ACTIVITYGOODSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gross_profit_detail, LAYOUT_ACTIVITYGROSSPROFITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inputcode, LAYOUT_ACTIVITYINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_detail, LAYOUT_ACTIVITYINTERESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_js_bridge_web, LAYOUT_ACTIVITYJSBRIDGEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_manage, LAYOUT_ACTIVITYLOGINMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monthly_report, LAYOUT_ACTIVITYMONTHLYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_store_select, LAYOUT_ACTIVITYMULTISTORESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_store_list, LAYOUT_ACTIVITYMYSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_non_permission, LAYOUT_ACTIVITYNONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_detail, LAYOUT_ACTIVITYPAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebate_more, LAYOUT_ACTIVITYREBATEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_req_good_statistic, LAYOUT_ACTIVITYREQGOODSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roles, LAYOUT_ACTIVITYROLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_detail, LAYOUT_ACTIVITYSALEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_app, LAYOUT_ACTIVITYSEARCHAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_bill_good, LAYOUT_ACTIVITYSEARCHBILLGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_good, LAYOUT_ACTIVITYSEARCHGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_input, LAYOUT_ACTIVITYSEARCHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_store, LAYOUT_ACTIVITYSELECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_server_error, LAYOUT_ACTIVITYSERVERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_detail, LAYOUT_ACTIVITYSHAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart2, LAYOUT_ACTIVITYSHOPPINGCART2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart_search, LAYOUT_ACTIVITYSHOPPINGCARTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics, LAYOUT_ACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_building, LAYOUT_ACTIVITYSTOREBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_list, LAYOUT_ACTIVITYSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestions, LAYOUT_ACTIVITYSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_detail, LAYOUT_ACTIVITYTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_record, LAYOUT_ACTIVITYTRANSACTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_detail, LAYOUT_ACTIVITYTRANSFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_record, LAYOUT_ACTIVITYTRANSFERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_export_record, LAYOUT_ACTIVITYWALLETEXPORTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_record_detail, LAYOUT_ACTIVITYWALLETRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_transfer, LAYOUT_ACTIVITYWALLETTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_transfer_detail, LAYOUT_ACTIVITYWALLETTRANSFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_titlebar, LAYOUT_BASETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_nomoredata, LAYOUT_BOTTOMNOMOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.financial_main_center, LAYOUT_FINANCIALMAINCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay, LAYOUT_FRAGMENTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_record, LAYOUT_FRAGMENTWALLETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_delivery_good_detail, LAYOUT_HEADDELIVERYGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_auth_list, LAYOUT_ITEMACCOUNTAUTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_auth_search, LAYOUT_ITEMACCOUNTAUTHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apps, LAYOUT_ITEMAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_list, LAYOUT_ITEMBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_build_event, LAYOUT_ITEMBUILDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business, LAYOUT_ITEMBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_record, LAYOUT_ITEMCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_caustic_excessive, LAYOUT_ITEMCAUSTICEXCESSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_store, LAYOUT_ITEMCHOOSESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_claim_list, LAYOUT_ITEMCLAIMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_claim_record, LAYOUT_ITEMCLAIMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_comparison, LAYOUT_ITEMCLASSCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_good, LAYOUT_ITEMDELIVERYGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_effective_goods, LAYOUT_ITEMEFFECTIVEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_financial_reconciliation, LAYOUT_ITEMFINANCIALRECONCILIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_financial_reconciliation_detail_top, LAYOUT_ITEMFINANCIALRECONCILIATIONDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_financial_reconciliation_group, LAYOUT_ITEMFINANCIALRECONCILIATIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fixed_goods, LAYOUT_ITEMFIXEDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_batch, LAYOUT_ITEMGOODBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_history, LAYOUT_ITEMGOODHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_more, LAYOUT_ITEMGOODMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_return, LAYOUT_ITEMGOODRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_order, LAYOUT_ITEMGOODSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_apps, LAYOUT_ITEMHOMEAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_search, LAYOUT_ITEMHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information, LAYOUT_ITEMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest_content, LAYOUT_ITEMINTERESTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_manage, LAYOUT_ITEMLOGINMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiple_store_select, LAYOUT_ITEMMULTIPLESTORESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_store_list, LAYOUT_ITEMMYSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_detail, LAYOUT_ITEMPAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic_layout, LAYOUT_ITEMPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rebate_list_good, LAYOUT_ITEMREBATELISTGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_req_good_statistic, LAYOUT_ITEMREQGOODSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_roles, LAYOUT_ITEMROLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_detail, LAYOUT_ITEMSALEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_car2, LAYOUT_ITEMSHOPPINGCAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart, LAYOUT_ITEMSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistics, LAYOUT_ITEMSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_list, LAYOUT_ITEMSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_value, LAYOUT_ITEMTITLEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer_record, LAYOUT_ITEMTRANSFERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_export_record, LAYOUT_ITEMWALLETEXPORTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_record, LAYOUT_ITEMWALLETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sale_detail_header, LAYOUT_LAYOUTSALEDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_assistant, LAYOUT_LAYOUTSELECTASSISTANT);
    // The puts from here to the end of the block store 151 to 164. Each has a matching case in
    // internalGetViewDataBinding3 and a tag in InnerLayoutIdLookup. Their position after tab_foot
    // changes nothing in the stored table, which is ordered by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_foot, LAYOUT_TABFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods, LAYOUT_FRAGMENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main, LAYOUT_ITEMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spend_list, LAYOUT_ITEMSPENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_dsl, LAYOUT_ACTIVITYABOUTDSL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application_list, LAYOUT_ACTIVITYAPPLICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_detail, LAYOUT_ACTIVITYCREDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_effective_good_detail, LAYOUT_ACTIVITYEFFECTIVEGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_financial_reconciliation_sign_landscape, LAYOUT_ACTIVITYFINANCIALRECONCILIATIONSIGNLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fixed_good_detail, LAYOUT_ACTIVITYFIXEDGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private, LAYOUT_ACTIVITYPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_record, LAYOUT_ACTIVITYRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_good_detail, LAYOUT_ACTIVITYSEARCHGOODDETAIL);
    // With this put the last internal id, 164, is stored. Together with the 163 puts above it,
    // every constant from 1 to 164 appears once as a value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spend_list, LAYOUT_ACTIVITYSPENDLIST);
  }

  /**
   * Builds a binding for internal ids 1 to 50. The case is chosen by internalId alone. Inside it,
   * the tag must equal one fixed string, and then the named binding class is constructed with
   * component and view exactly as received. A tag that differs makes the case throw
   * IllegalArgumentException. An id with no case here skips the switch and returns null, which
   * getDataBinder never causes since it sends only these fifty ids.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case is a braced block that ends in either a return or a throw. Control therefore
    // never falls from one case into the next, even though no case has a break. A new case written
    // the same way keeps that property.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is the receiver of equals, so the test never dereferences tag. A tag of
        // another type, such as an Integer, simply compares false and leads to the throw. A String
        // tag must match character for character, including the layout/ prefix and the _0 ending.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // Throwing instead of returning null keeps a wrongly tagged view distinct from a layout
        // this mapper does not know. For example, a view tagged layout/activity_about_dsl_0 passed
        // with R.layout.activity_about maps to 1, fails this equals, and ends here with that tag
        // in the message.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTAUTH: {
        if ("layout/activity_account_auth_0".equals(tag)) {
          return new ActivityAccountAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTAUTHDETAIL: {
        if ("layout/activity_account_auth_detail_0".equals(tag)) {
          return new ActivityAccountAuthDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_auth_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTAUTHLIST: {
        if ("layout/activity_account_auth_list_0".equals(tag)) {
          return new ActivityAccountAuthListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_auth_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTAUTHSEARCH: {
        if ("layout/activity_account_auth_search_0".equals(tag)) {
          return new ActivityAccountAuthSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_auth_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLAPP: {
        if ("layout/activity_all_app_0".equals(tag)) {
          return new ActivityAllAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLSTATISTICAL: {
        if ("layout/activity_all_statistical_0".equals(tag)) {
          return new ActivityAllStatisticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_statistical is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANALYSE: {
        if ("layout/activity_analyse_0".equals(tag)) {
          return new ActivityAnalyseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_analyse is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARD: {
        if ("layout/activity_bank_card_0".equals(tag)) {
          return new ActivityBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARDTYPESELECT: {
        if ("layout/activity_bank_card_type_select_0".equals(tag)) {
          return new ActivityBankCardTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card_type_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARDVIEW: {
        if ("layout/activity_bank_card_view_0".equals(tag)) {
          return new ActivityBankCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKLIST: {
        if ("layout/activity_bank_list_0".equals(tag)) {
          return new ActivityBankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUILDEVENT: {
        if ("layout/activity_build_event_0".equals(tag)) {
          return new ActivityBuildEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_build_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUILDPROGRESS: {
        if ("layout/activity_build_progress_0".equals(tag)) {
          return new ActivityBuildProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_build_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESS: {
        if ("layout/activity_business_0".equals(tag)) {
          return new ActivityBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCACELACCOUNT: {
        if ("layout/activity_cacel_account_0".equals(tag)) {
          return new ActivityCacelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cacel_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASH: {
        if ("layout/activity_cash_0".equals(tag)) {
          return new ActivityCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHRECORD: {
        if ("layout/activity_cash_record_0".equals(tag)) {
          return new ActivityCashRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHTRANSFERDETAIL: {
        if ("layout/activity_cash_transfer_detail_0".equals(tag)) {
          return new ActivityCashTransferDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_transfer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAUSTICEXCESSIVE: {
        if ("layout/activity_caustic_excessive_0".equals(tag)) {
          return new ActivityCausticExcessiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_caustic_excessive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNEL: {
        if ("layout/activity_channel_0".equals(tag)) {
          return new ActivityChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSESTORE: {
        if ("layout/activity_choose_store_0".equals(tag)) {
          return new ActivityChooseStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIM: {
        if ("layout/activity_claim_0".equals(tag)) {
          return new ActivityClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMDETAIL: {
        if ("layout/activity_claim_detail_0".equals(tag)) {
          return new ActivityClaimDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMLIST: {
        if ("layout/activity_claim_list_0".equals(tag)) {
          return new ActivityClaimListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMRECORD: {
        if ("layout/activity_claim_record_0".equals(tag)) {
          return new ActivityClaimRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSCOMPARISON: {
        if ("layout/activity_class_comparison_0".equals(tag)) {
          return new ActivityClassComparisonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_comparison is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOSTCONFIG: {
        if ("layout/activity_cost_config_0".equals(tag)) {
          return new ActivityCostConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cost_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOM: {
        if ("layout/activity_custom_0".equals(tag)) {
          return new ActivityCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEFAULTERROR: {
        if ("layout/activity_default_error_0".equals(tag)) {
          return new ActivityDefaultErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYGOODDETAIL: {
        if ("layout/activity_delivery_good_detail_0".equals(tag)) {
          return new ActivityDeliveryGoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_good_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYGOODSEARCH: {
        if ("layout/activity_delivery_good_search_0".equals(tag)) {
          return new ActivityDeliveryGoodSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_good_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEFFECTIVEGOODS: {
        if ("layout/activity_effective_goods_0".equals(tag)) {
          return new ActivityEffectiveGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_effective_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINANCEFLOW: {
        if ("layout/activity_finance_flow_0".equals(tag)) {
          return new ActivityFinanceFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_finance_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINANCIALRECONCILIATION: {
        if ("layout/activity_financial_reconciliation_0".equals(tag)) {
          return new ActivityFinancialReconciliationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_financial_reconciliation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINANCIALRECONCILIATIONDETAIL: {
        if ("layout/activity_financial_reconciliation_detail_0".equals(tag)) {
          return new ActivityFinancialReconciliationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_financial_reconciliation_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIXEDGOODS: {
        if ("layout/activity_fixed_goods_0".equals(tag)) {
          return new ActivityFixedGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fixed_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODCATEGORY: {
        if ("layout/activity_good_category_0".equals(tag)) {
          return new ActivityGoodCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODDETAIL: {
        if ("layout/activity_good_detail_0".equals(tag)) {
          return new ActivityGoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODRETURN: {
        if ("layout/activity_good_return_0".equals(tag)) {
          return new ActivityGoodReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_return is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODS: {
        if ("layout/activity_goods_0".equals(tag)) {
          return new ActivityGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSMORE: {
        if ("layout/activity_goods_more_0".equals(tag)) {
          return new ActivityGoodsMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROSSPROFITDETAIL: {
        if ("layout/activity_gross_profit_detail_0".equals(tag)) {
          return new ActivityGrossProfitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gross_profit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATION: {
        if ("layout/activity_information_0".equals(tag)) {
          return new ActivityInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTCODE: {
        if ("layout/activity_inputcode_0".equals(tag)) {
          return new ActivityInputcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inputcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERESTDETAIL: {
        if ("layout/activity_interest_detail_0".equals(tag)) {
          return new ActivityInterestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interest_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJSBRIDGEWEB: {
        if ("layout/activity_js_bridge_web_0".equals(tag)) {
          return new ActivityJsBridgeWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_js_bridge_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINMANAGE: {
        if ("layout/activity_login_manage_0".equals(tag)) {
          return new ActivityLoginManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId that matches none of the fifty cases, because every case
    // either returns or throws.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, applied to ids 51 to 100:
   * activity_monthly_report through the fragment_ layouts. Each helper holds at most fifty cases.
   * Which helper an id reaches is fixed by the case lists in getDataBinder, which name the same
   * constants as the switch below.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYMONTHLYREPORT: {
        if ("layout/activity_monthly_report_0".equals(tag)) {
          return new ActivityMonthlyReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monthly_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMULTISTORESELECT: {
        if ("layout/activity_multi_store_select_0".equals(tag)) {
          return new ActivityMultiStoreSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_store_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSTORELIST: {
        if ("layout/activity_my_store_list_0".equals(tag)) {
          return new ActivityMyStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNONPERMISSION: {
        if ("layout/activity_non_permission_0".equals(tag)) {
          return new ActivityNonPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_non_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEDETAIL: {
        if ("layout/activity_notice_detail_0".equals(tag)) {
          return new ActivityNoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICELIST: {
        if ("layout/activity_notice_list_0".equals(tag)) {
          return new ActivityNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
        if ("layout/activity_notification_list_0".equals(tag)) {
          return new ActivityNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYDETAIL: {
        if ("layout/activity_pay_detail_0".equals(tag)) {
          return new ActivityPayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREBATEMORE: {
        if ("layout/activity_rebate_more_0".equals(tag)) {
          return new ActivityRebateMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rebate_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQGOODSTATISTIC: {
        if ("layout/activity_req_good_statistic_0".equals(tag)) {
          return new ActivityReqGoodStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_req_good_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROLES: {
        if ("layout/activity_roles_0".equals(tag)) {
          return new ActivityRolesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roles is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALEDETAIL: {
        if ("layout/activity_sale_detail_0".equals(tag)) {
          return new ActivitySaleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sale_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        // The message names the layout of the case that ran, activity_search here. It appends the
        // tag through string concatenation, which uses toString for a tag that is not a String. It
        // never names the layout the tag actually belongs to.
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHAPP: {
        if ("layout/activity_search_app_0".equals(tag)) {
          return new ActivitySearchAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHBILLGOOD: {
        if ("layout/activity_search_bill_good_0".equals(tag)) {
          return new ActivitySearchBillGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_bill_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHGOOD: {
        if ("layout/activity_search_good_0".equals(tag)) {
          return new ActivitySearchGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHINPUT: {
        if ("layout/activity_search_input_0".equals(tag)) {
          return new ActivitySearchInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTSTORE: {
        if ("layout/activity_select_store_0".equals(tag)) {
          return new ActivitySelectStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVERERROR: {
        if ("layout/activity_server_error_0".equals(tag)) {
          return new ActivityServerErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_server_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREDETAIL: {
        if ("layout/activity_share_detail_0".equals(tag)) {
          return new ActivityShareDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_detail is invalid. Received: " + tag);
      }
      // Worked path: getDataBinder with R.layout.activity_shopping_cart reads 73 from
      // INTERNAL_LAYOUT_ID_LOOKUP, finds LAYOUT_ACTIVITYSHOPPINGCART among the cases sent to this
      // helper, and arrives here. A root view tagged layout/activity_shopping_cart_0 then yields a
      // new ActivityShoppingCartBindingImpl. The same view passed with
      // R.layout.activity_shopping_cart2 would instead reach case 74 below and throw, naming
      // activity_shopping_cart2.
      case  LAYOUT_ACTIVITYSHOPPINGCART: {
        if ("layout/activity_shopping_cart_0".equals(tag)) {
          return new ActivityShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPINGCART2: {
        if ("layout/activity_shopping_cart2_0".equals(tag)) {
          return new ActivityShoppingCart2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPINGCARTSEARCH: {
        if ("layout/activity_shopping_cart_search_0".equals(tag)) {
          return new ActivityShoppingCartSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNATURE: {
        if ("layout/activity_signature_0".equals(tag)) {
          return new ActivitySignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATISTICS: {
        if ("layout/activity_statistics_0".equals(tag)) {
          return new ActivityStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREBUILDING: {
        if ("layout/activity_store_building_0".equals(tag)) {
          return new ActivityStoreBuildingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_building is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORELIST: {
        if ("layout/activity_store_list_0".equals(tag)) {
          return new ActivityStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUCCESS: {
        if ("layout/activity_success_0".equals(tag)) {
          return new ActivitySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTIONS: {
        if ("layout/activity_suggestions_0".equals(tag)) {
          return new ActivitySuggestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETDETAIL: {
        if ("layout/activity_ticket_detail_0".equals(tag)) {
          return new ActivityTicketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONRECORD: {
        if ("layout/activity_transaction_record_0".equals(tag)) {
          return new ActivityTransactionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERDETAIL: {
        if ("layout/activity_transfer_detail_0".equals(tag)) {
          return new ActivityTransferDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERRECORD: {
        if ("layout/activity_transfer_record_0".equals(tag)) {
          return new ActivityTransferRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETEXPORTRECORD: {
        if ("layout/activity_wallet_export_record_0".equals(tag)) {
          return new ActivityWalletExportRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_export_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETRECORDDETAIL: {
        if ("layout/activity_wallet_record_detail_0".equals(tag)) {
          return new ActivityWalletRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETTRANSFER: {
        if ("layout/activity_wallet_transfer_0".equals(tag)) {
          return new ActivityWalletTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETTRANSFERDETAIL: {
        if ("layout/activity_wallet_transfer_detail_0".equals(tag)) {
          return new ActivityWalletTransferDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_transfer_detail is invalid. Received: " + tag);
      }
      // A new binding object is built on every call, so two views inflated from base_titlebar, or
      // two calls for the same view, produce two separate bindings.
      case  LAYOUT_BASETITLEBAR: {
        if ("layout/base_titlebar_0".equals(tag)) {
          return new BaseTitlebarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_titlebar is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMNOMOREDATA: {
        if ("layout/bottom_nomoredata_0".equals(tag)) {
          return new BottomNomoredataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_nomoredata is invalid. Received: " + tag);
      }
      case  LAYOUT_FINANCIALMAINCENTER: {
        if ("layout/financial_main_center_0".equals(tag)) {
          return new FinancialMainCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for financial_main_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGE: {
        if ("layout/fragment_homepage_0".equals(tag)) {
          return new FragmentHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALL: {
        if ("layout/fragment_mall_0".equals(tag)) {
          return new FragmentMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAY: {
        if ("layout/fragment_pay_0".equals(tag)) {
          return new FragmentPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLETRECORD: {
        if ("layout/fragment_wallet_record_0".equals(tag)) {
          return new FragmentWalletRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_record is invalid. Received: " + tag);
      }
    }
    // Ids outside 51 to 100 end here with null. getDataBinder routes none of them to this helper.
    return null;
  }

  /**
   * Same contract for ids 101 to 150: head_delivery_good_detail, the item_ layouts from 102 to
   * 148, and layout_sale_detail_header and layout_select_assistant at 149 and 150. Tags are
   * matched exactly as in the other helpers, so two layouts with similar names never accept each
   * other's tag.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_HEADDELIVERYGOODDETAIL: {
        if ("layout/head_delivery_good_detail_0".equals(tag)) {
          return new HeadDeliveryGoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_delivery_good_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTAUTHLIST: {
        if ("layout/item_account_auth_list_0".equals(tag)) {
          return new ItemAccountAuthListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_auth_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTAUTHSEARCH: {
        if ("layout/item_account_auth_search_0".equals(tag)) {
          return new ItemAccountAuthSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_auth_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPS: {
        if ("layout/item_apps_0".equals(tag)) {
          return new ItemAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKLIST: {
        if ("layout/item_bank_list_0".equals(tag)) {
          return new ItemBankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUILDEVENT: {
        if ("layout/item_build_event_0".equals(tag)) {
          return new ItemBuildEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_build_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUSINESS: {
        if ("layout/item_business_0".equals(tag)) {
          return new ItemBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHRECORD: {
        if ("layout/item_cash_record_0".equals(tag)) {
          return new ItemCashRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAUSTICEXCESSIVE: {
        if ("layout/item_caustic_excessive_0".equals(tag)) {
          return new ItemCausticExcessiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_caustic_excessive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANNEL: {
        if ("layout/item_channel_0".equals(tag)) {
          return new ItemChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSESTORE: {
        if ("layout/item_choose_store_0".equals(tag)) {
          return new ItemChooseStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAIMLIST: {
        if ("layout/item_claim_list_0".equals(tag)) {
          return new ItemClaimListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAIMRECORD: {
        if ("layout/item_claim_record_0".equals(tag)) {
          return new ItemClaimRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSCOMPARISON: {
        if ("layout/item_class_comparison_0".equals(tag)) {
          return new ItemClassComparisonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_comparison is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYGOOD: {
        if ("layout/item_delivery_good_0".equals(tag)) {
          return new ItemDeliveryGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEFFECTIVEGOODS: {
        if ("layout/item_effective_goods_0".equals(tag)) {
          return new ItemEffectiveGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_effective_goods is invalid. Received: " + tag);
      }
      // item_financial_reconciliation, its _detail_top form and its _group form, at 117 to 119,
      // share a prefix. Each case compares the whole tag, so a tag ending in detail_top_0 passes
      // only in case 118 and makes cases 117 and 119 throw.
      case  LAYOUT_ITEMFINANCIALRECONCILIATION: {
        if ("layout/item_financial_reconciliation_0".equals(tag)) {
          return new ItemFinancialReconciliationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_financial_reconciliation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINANCIALRECONCILIATIONDETAILTOP: {
        if ("layout/item_financial_reconciliation_detail_top_0".equals(tag)) {
          return new ItemFinancialReconciliationDetailTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_financial_reconciliation_detail_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINANCIALRECONCILIATIONGROUP: {
        if ("layout/item_financial_reconciliation_group_0".equals(tag)) {
          return new ItemFinancialReconciliationGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_financial_reconciliation_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIXEDGOODS: {
        if ("layout/item_fixed_goods_0".equals(tag)) {
          return new ItemFixedGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fixed_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODBATCH: {
        if ("layout/item_good_batch_0".equals(tag)) {
          return new ItemGoodBatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_batch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODHISTORY: {
        if ("layout/item_good_history_0".equals(tag)) {
          return new ItemGoodHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODMORE: {
        if ("layout/item_good_more_0".equals(tag)) {
          return new ItemGoodMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODRETURN: {
        if ("layout/item_good_return_0".equals(tag)) {
          return new ItemGoodReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_return is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSORDER: {
        if ("layout/item_goods_order_0".equals(tag)) {
          return new ItemGoodsOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEAPPS: {
        if ("layout/item_home_apps_0".equals(tag)) {
          return new ItemHomeAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTSEARCH: {
        if ("layout/item_hot_search_0".equals(tag)) {
          return new ItemHotSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFORMATION: {
        if ("layout/item_information_0".equals(tag)) {
          return new ItemInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERESTCONTENT: {
        if ("layout/item_interest_content_0".equals(tag)) {
          return new ItemInterestContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interest_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGINMANAGE: {
        if ("layout/item_login_manage_0".equals(tag)) {
          return new ItemLoginManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIPLESTORESELECT: {
        if ("layout/item_multiple_store_select_0".equals(tag)) {
          return new ItemMultipleStoreSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple_store_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYSTORELIST: {
        if ("layout/item_my_store_list_0".equals(tag)) {
          return new ItemMyStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICE: {
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYDETAIL: {
        if ("layout/item_pay_detail_0".equals(tag)) {
          return new ItemPayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICLAYOUT: {
        if ("layout/item_pic_layout_0".equals(tag)) {
          return new ItemPicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pic_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREBATELISTGOOD: {
        if ("layout/item_rebate_list_good_0".equals(tag)) {
          return new ItemRebateListGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rebate_list_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREQGOODSTATISTIC: {
        if ("layout/item_req_good_statistic_0".equals(tag)) {
          return new ItemReqGoodStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_req_good_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROLES: {
        if ("layout/item_roles_0".equals(tag)) {
          return new ItemRolesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_roles is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSALEDETAIL: {
        if ("layout/item_sale_detail_0".equals(tag)) {
          return new ItemSaleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sale_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPINGCAR2: {
        if ("layout/item_shopping_car2_0".equals(tag)) {
          return new ItemShoppingCar2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_car2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPINGCART: {
        if ("layout/item_shopping_cart_0".equals(tag)) {
          return new ItemShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATISTICS: {
        if ("layout/item_statistics_0".equals(tag)) {
          return new ItemStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORELIST: {
        if ("layout/item_store_list_0".equals(tag)) {
          return new ItemStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLEVALUE: {
        if ("layout/item_title_value_0".equals(tag)) {
          return new ItemTitleValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSFERRECORD: {
        if ("layout/item_transfer_record_0".equals(tag)) {
          return new ItemTransferRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWALLETEXPORTRECORD: {
        if ("layout/item_wallet_export_record_0".equals(tag)) {
          return new ItemWalletExportRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_export_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWALLETRECORD: {
        if ("layout/item_wallet_record_0".equals(tag)) {
          return new ItemWalletRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSALEDETAILHEADER: {
        if ("layout/layout_sale_detail_header_0".equals(tag)) {
          return new LayoutSaleDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sale_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTASSISTANT: {
        if ("layout/layout_select_assistant_0".equals(tag)) {
          return new LayoutSelectAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_assistant is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Entry point for a layout with one root view. There are four outcomes. It returns null when
   * layoutId is not one of the 164 known R.layout values, and throws RuntimeException when the
   * root has no tag. A helper throws IllegalArgumentException when the tag differs from the one
   * expected for layoutId. Otherwise it returns a newly built binding. Nothing is cached, and only
   * layoutId and the tag decide the outcome.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is used only as this key. The rest of the method works with the internal id, and
    // layoutId itself is never passed to a helper. The lookup is a binary search over the sorted
    // keys, so its cost grows with the logarithm of the 164 entries.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 164 are ever stored, so a positive value means a layout of this mapper. When
    // the value is 0, the view is never read and the method returns null without throwing, even if
    // view itself is null. Null tells the caller that this mapper has no binding for the id.
    if(localizedLayoutId > 0) {
      // The tag is read once, and the same object is both null-checked here and handed to the
      // helper for its equals test.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged view throws a plain RuntimeException here, while a tag that is present but
        // different throws IllegalArgumentException inside the helper. IllegalArgumentException
        // extends RuntimeException, so a catch of RuntimeException handles both, and only a catch
        // of IllegalArgumentException tells them apart. This class catches neither.
        throw new RuntimeException("view must have a tag");
      }
      // Routes by internal id range. 1 to 50 go to group 0, 51 to 100 to group 1, 101 to 150 to
      // group 2 and 151 to 164 to group 3. A case listed here must also appear in the switch of the
      // method it routes to. Otherwise that method falls through to its own return null and the
      // layout silently gets no binding.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYABOUT: 
        case LAYOUT_ACTIVITYACCOUNTAUTH: 
        case LAYOUT_ACTIVITYACCOUNTAUTHDETAIL: 
        case LAYOUT_ACTIVITYACCOUNTAUTHLIST: 
        case LAYOUT_ACTIVITYACCOUNTAUTHSEARCH: 
        case LAYOUT_ACTIVITYALLAPP: 
        case LAYOUT_ACTIVITYALLSTATISTICAL: 
        case LAYOUT_ACTIVITYANALYSE: 
        case LAYOUT_ACTIVITYBANKCARD: 
        case LAYOUT_ACTIVITYBANKCARDTYPESELECT: 
        case LAYOUT_ACTIVITYBANKCARDVIEW: 
        case LAYOUT_ACTIVITYBANKLIST: 
        case LAYOUT_ACTIVITYBUILDEVENT: 
        case LAYOUT_ACTIVITYBUILDPROGRESS: 
        case LAYOUT_ACTIVITYBUSINESS: 
        case LAYOUT_ACTIVITYCACELACCOUNT: 
        case LAYOUT_ACTIVITYCASH: 
        case LAYOUT_ACTIVITYCASHRECORD: 
        case LAYOUT_ACTIVITYCASHTRANSFERDETAIL: 
        case LAYOUT_ACTIVITYCAUSTICEXCESSIVE: 
        case LAYOUT_ACTIVITYCHANNEL: 
        case LAYOUT_ACTIVITYCHOOSESTORE: 
        case LAYOUT_ACTIVITYCLAIM: 
        case LAYOUT_ACTIVITYCLAIMDETAIL: 
        case LAYOUT_ACTIVITYCLAIMLIST: 
        case LAYOUT_ACTIVITYCLAIMRECORD: 
        case LAYOUT_ACTIVITYCLASSCOMPARISON: 
        case LAYOUT_ACTIVITYCOSTCONFIG: 
        case LAYOUT_ACTIVITYCUSTOM: 
        case LAYOUT_ACTIVITYDEFAULTERROR: 
        case LAYOUT_ACTIVITYDELIVERYGOODDETAIL: 
        case LAYOUT_ACTIVITYDELIVERYGOODSEARCH: 
        case LAYOUT_ACTIVITYEFFECTIVEGOODS: 
        case LAYOUT_ACTIVITYFINANCEFLOW: 
        case LAYOUT_ACTIVITYFINANCIALRECONCILIATION: 
        case LAYOUT_ACTIVITYFINANCIALRECONCILIATIONDETAIL: 
        case LAYOUT_ACTIVITYFIXEDGOODS: 
        case LAYOUT_ACTIVITYGOODCATEGORY: 
        case LAYOUT_ACTIVITYGOODDETAIL: 
        case LAYOUT_ACTIVITYGOODRETURN: 
        case LAYOUT_ACTIVITYGOODS: 
        case LAYOUT_ACTIVITYGOODSMORE: 
        case LAYOUT_ACTIVITYGROSSPROFITDETAIL: 
        case LAYOUT_ACTIVITYINFORMATION: 
        case LAYOUT_ACTIVITYINPUTCODE: 
        case LAYOUT_ACTIVITYINTERESTDETAIL: 
        case LAYOUT_ACTIVITYJSBRIDGEWEB: 
        case LAYOUT_ACTIVITYLOGIN: 
        case LAYOUT_ACTIVITYLOGINMANAGE: 
        case LAYOUT_ACTIVITYMAIN: 
          // The internal id is passed on because the helper's case labels are the internal
          // constants. For example, R.layout.activity_login gives 48 and reaches case 48 in
          // internalGetViewDataBinding0, which expects layout/activity_login_0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case LAYOUT_ACTIVITYMONTHLYREPORT: 
        case LAYOUT_ACTIVITYMULTISTORESELECT: 
        case LAYOUT_ACTIVITYMYSTORELIST: 
        case LAYOUT_ACTIVITYNONPERMISSION: 
        case LAYOUT_ACTIVITYNOTICEDETAIL: 
        case LAYOUT_ACTIVITYNOTICELIST: 
        case LAYOUT_ACTIVITYNOTIFICATIONLIST: 
        case LAYOUT_ACTIVITYPAYDETAIL: 
        case LAYOUT_ACTIVITYREBATEMORE: 
        case LAYOUT_ACTIVITYREGISTER: 
        case LAYOUT_ACTIVITYREQGOODSTATISTIC: 
        case LAYOUT_ACTIVITYROLES: 
        case LAYOUT_ACTIVITYSALEDETAIL: 
        case LAYOUT_ACTIVITYSEARCH: 
        case LAYOUT_ACTIVITYSEARCHAPP: 
        case LAYOUT_ACTIVITYSEARCHBILLGOOD: 
        case LAYOUT_ACTIVITYSEARCHGOOD: 
        case LAYOUT_ACTIVITYSEARCHINPUT: 
        case LAYOUT_ACTIVITYSELECTSTORE: 
        case LAYOUT_ACTIVITYSERVERERROR: 
        case LAYOUT_ACTIVITYSETTING: 
        case LAYOUT_ACTIVITYSHAREDETAIL: 
        case LAYOUT_ACTIVITYSHOPPINGCART: 
        case LAYOUT_ACTIVITYSHOPPINGCART2: 
        case LAYOUT_ACTIVITYSHOPPINGCARTSEARCH: 
        case LAYOUT_ACTIVITYSIGNATURE: 
        case LAYOUT_ACTIVITYSPLASH: 
        case LAYOUT_ACTIVITYSTATISTICS: 
        case LAYOUT_ACTIVITYSTOREBUILDING: 
        case LAYOUT_ACTIVITYSTORELIST: 
        case LAYOUT_ACTIVITYSUCCESS: 
        case LAYOUT_ACTIVITYSUGGESTIONS: 
        case LAYOUT_ACTIVITYTICKETDETAIL: 
        case LAYOUT_ACTIVITYTRANSACTIONRECORD: 
        case LAYOUT_ACTIVITYTRANSFERDETAIL: 
        case LAYOUT_ACTIVITYTRANSFERRECORD: 
        case LAYOUT_ACTIVITYWALLET: 
        case LAYOUT_ACTIVITYWALLETEXPORTRECORD: 
        case LAYOUT_ACTIVITYWALLETRECORDDETAIL: 
        case LAYOUT_ACTIVITYWALLETTRANSFER: 
        case LAYOUT_ACTIVITYWALLETTRANSFERDETAIL: 
        case LAYOUT_BASETITLEBAR: 
        case LAYOUT_BOTTOMNOMOREDATA: 
        case LAYOUT_FINANCIALMAINCENTER: 
        case LAYOUT_FRAGMENTHOMEPAGE: 
        case LAYOUT_FRAGMENTMAIN: 
        case LAYOUT_FRAGMENTMALL: 
        case LAYOUT_FRAGMENTMINE: 
        case LAYOUT_FRAGMENTPAY: 
        case LAYOUT_FRAGMENTWALLETRECORD: 
          // For example, R.layout.fragment_main gives 96 and leaves here for
          // internalGetViewDataBinding1, where case 96 expects the tag layout/fragment_main_0.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case LAYOUT_HEADDELIVERYGOODDETAIL: 
        case LAYOUT_ITEMACCOUNTAUTHLIST: 
        case LAYOUT_ITEMACCOUNTAUTHSEARCH: 
        case LAYOUT_ITEMAPPS: 
        case LAYOUT_ITEMBANKLIST: 
        case LAYOUT_ITEMBUILDEVENT: 
        case LAYOUT_ITEMBUSINESS: 
        case LAYOUT_ITEMCASHRECORD: 
        case LAYOUT_ITEMCAUSTICEXCESSIVE: 
        case LAYOUT_ITEMCHANNEL: 
        case LAYOUT_ITEMCHOOSESTORE: 
        case LAYOUT_ITEMCLAIMLIST: 
        case LAYOUT_ITEMCLAIMRECORD: 
        case LAYOUT_ITEMCLASSCOMPARISON: 
        case LAYOUT_ITEMDELIVERYGOOD: 
        case LAYOUT_ITEMEFFECTIVEGOODS: 
        case LAYOUT_ITEMFINANCIALRECONCILIATION: 
        case LAYOUT_ITEMFINANCIALRECONCILIATIONDETAILTOP: 
        case LAYOUT_ITEMFINANCIALRECONCILIATIONGROUP: 
        case LAYOUT_ITEMFIXEDGOODS: 
        case LAYOUT_ITEMGOODBATCH: 
        case LAYOUT_ITEMGOODHISTORY: 
        case LAYOUT_ITEMGOODMORE: 
        case LAYOUT_ITEMGOODRETURN: 
        case LAYOUT_ITEMGOODSORDER: 
        case LAYOUT_ITEMHOMEAPPS: 
        case LAYOUT_ITEMHOTSEARCH: 
        case LAYOUT_ITEMINFORMATION: 
        case LAYOUT_ITEMINTERESTCONTENT: 
        case LAYOUT_ITEMLOGINMANAGE: 
        case LAYOUT_ITEMMULTIPLESTORESELECT: 
        case LAYOUT_ITEMMYSTORELIST: 
        case LAYOUT_ITEMNOTICE: 
        case LAYOUT_ITEMNOTIFICATION: 
        case LAYOUT_ITEMPAYDETAIL: 
        case LAYOUT_ITEMPICLAYOUT: 
        case LAYOUT_ITEMREBATELISTGOOD: 
        case LAYOUT_ITEMREQGOODSTATISTIC: 
        case LAYOUT_ITEMROLES: 
        case LAYOUT_ITEMSALEDETAIL: 
        case LAYOUT_ITEMSHOPPINGCAR2: 
        case LAYOUT_ITEMSHOPPINGCART: 
        case LAYOUT_ITEMSTATISTICS: 
        case LAYOUT_ITEMSTORELIST: 
        case LAYOUT_ITEMTITLEVALUE: 
        case LAYOUT_ITEMTRANSFERRECORD: 
        case LAYOUT_ITEMWALLETEXPORTRECORD: 
        case LAYOUT_ITEMWALLETRECORD: 
        case LAYOUT_LAYOUTSALEDETAILHEADER: 
        case LAYOUT_LAYOUTSELECTASSISTANT: 
          // For example, R.layout.item_roles gives 139 and is sent to internalGetViewDataBinding2,
          // where case 139 expects the tag layout/item_roles_0.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        // Ids 151 to 164, matching the cases in internalGetViewDataBinding3.
        case LAYOUT_TABFOOT: 
        case LAYOUT_FRAGMENTGOODS: 
        case LAYOUT_ITEMMAIN: 
        case LAYOUT_ITEMSPENDLIST: 
        case LAYOUT_ACTIVITYABOUTDSL: 
        case LAYOUT_ACTIVITYAPPLICATIONLIST: 
        case LAYOUT_ACTIVITYCREDITDETAIL: 
        case LAYOUT_ACTIVITYEFFECTIVEGOODDETAIL: 
        case LAYOUT_ACTIVITYFINANCIALRECONCILIATIONSIGNLANDSCAPE: 
        case LAYOUT_ACTIVITYFIXEDGOODDETAIL: 
        case LAYOUT_ACTIVITYPRIVATE: 
        case LAYOUT_ACTIVITYRECHARGERECORD: 
        case LAYOUT_ACTIVITYSEARCHGOODDETAIL: 
        case LAYOUT_ACTIVITYSPENDLIST: 
          // For example, R.layout.activity_spend_list gives 164, the highest id. It is built in
          // internalGetViewDataBinding3 once its tag equals layout/activity_spend_list_0.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
    }
    // Every id from 1 to 164 has a case above, and each of those returns. So this line is reached
    // only when the lookup gave 0 for an unknown layoutId.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 164. Any other id returns null.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases appear in value order, 151 to 164, the same order as the puts that follow tab_foot
    // in both static tables.
    switch(internalId) {
      case  LAYOUT_TABFOOT: {
        if ("layout/tab_foot_0".equals(tag)) {
          return new TabFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_foot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOODS: {
        if ("layout/fragment_goods_0".equals(tag)) {
          return new FragmentGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAIN: {
        if ("layout/item_main_0".equals(tag)) {
          return new ItemMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPENDLIST: {
        if ("layout/item_spend_list_0".equals(tag)) {
          return new ItemSpendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spend_list is invalid. Received: " + tag);
      }
      // activity_about is case 1 in internalGetViewDataBinding0, while activity_about_dsl is this
      // case, at 155. A view tagged for one but passed with the id of the other reaches the case
      // for the id and throws. It never receives the other layout's binding type.
      case  LAYOUT_ACTIVITYABOUTDSL: {
        if ("layout/activity_about_dsl_0".equals(tag)) {
          return new ActivityAboutDslBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_dsl is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLICATIONLIST: {
        if ("layout/activity_application_list_0".equals(tag)) {
          return new ActivityApplicationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_application_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITDETAIL: {
        if ("layout/activity_credit_detail_0".equals(tag)) {
          return new ActivityCreditDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEFFECTIVEGOODDETAIL: {
        if ("layout/activity_effective_good_detail_0".equals(tag)) {
          return new ActivityEffectiveGoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_effective_good_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINANCIALRECONCILIATIONSIGNLANDSCAPE: {
        if ("layout/activity_financial_reconciliation_sign_landscape_0".equals(tag)) {
          return new ActivityFinancialReconciliationSignLandscapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_financial_reconciliation_sign_landscape is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIXEDGOODDETAIL: {
        if ("layout/activity_fixed_good_detail_0".equals(tag)) {
          return new ActivityFixedGoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fixed_good_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATE: {
        if ("layout/activity_private_0".equals(tag)) {
          return new ActivityPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGERECORD: {
        if ("layout/activity_recharge_record_0".equals(tag)) {
          return new ActivityRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHGOODDETAIL: {
        if ("layout/activity_search_good_detail_0".equals(tag)) {
          return new ActivitySearchGoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_good_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPENDLIST: {
        if ("layout/activity_spend_list_0".equals(tag)) {
          return new ActivitySpendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spend_list is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 164, which getDataBinder never routes here.
    return null;
  }

  /**
   * Overload for a layout whose root is an array of views. A null or empty array returns null
   * before any lookup, and so does a layoutId outside the 164 known values. For a known value only
   * views[0] is checked. A null tag throws RuntimeException, and any other tag leads to null as
   * well, because no branch in this method constructs a binding. Elements after index 0 are never
   * read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // These checks come first so that reading views[0] below cannot throw NullPointerException for
    // a null array or ArrayIndexOutOfBoundsException for an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // This reads the same table as the single-view overload, so both overloads agree on which
    // layoutId values are known. An unknown value skips the tag check entirely and ends at the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null element at index 0 makes getTag throw NullPointerException here, since only the
      // array itself was checked above.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown id and for a known id whose first view is tagged. In this overload
    // the tag is never compared with any expected string.
    return null;
  }

  /**
   * Maps a tag such as layout/activity_main_0 back to its R.layout value, R.layout.activity_main
   * in that case, not to the internal id 50. The result can be handed straight to getDataBinder.
   * Matching is exact String equality through HashMap. A different letter case, an absent layout/
   * prefix or an absent _0 ending gives 0, the same value returned for a null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap allows a null key and would simply return null here, since no put stores one. The
    // early return keeps a null tag from reading sKeys at all, so it never triggers the holder's
    // static block.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the 164
    // entries are only built once a non-null tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag not among the keys yields a null Integer. Testing it before returning keeps
    // auto-unboxing from throwing NullPointerException, and turns the absence into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name stored under localId in InnerBrLookup.sKeys. For example, 0 returns _all, 93
   * returns login and 154 returns user. A key outside 0 to 154, negative values included, is not
   * stored. SparseArray.get returns null for it, and that null is passed straight back without any
   * fallback text.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its 155 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Hands back two more mappers for the caller to consult as well: the one in
   * androidx.databinding.library.baseAdapters and the DataBinderMapperImpl of com.chad.library.
   * New instances are created on every call, and this class keeps no reference to them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below, so the list never grows while being filled.
    // Each call returns a new list, so a caller that changes it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the key-to-name table. It is a separate private nested class, so its 155 strings
   * are not built when DataBinderMapperImpl itself loads or when bindings are created. Only a read
   * of sKeys, which only convertBrIdToString performs here, builds them.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 155 equals the number of entries, with keys 0 to 154 and no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(155);

    static {
      // Key 0 holds _all. Keys 1 to 153 follow the character order of the names. The names
      // starting with an uppercase letter, CausticExcessive through SelectAssistant at 1 to 8,
      // come before about at 9, since every uppercase letter sorts below every lowercase one. The
      // same rule applies inside names, so goodReturnModule at 71 precedes goodhistory at 72.
      sKeys.put(0, "_all");
      sKeys.put(1, "CausticExcessive");
      sKeys.put(2, "ClassComparisonBean");
      sKeys.put(3, "Financial");
      sKeys.put(4, "FinancialList");
      sKeys.put(5, "FinancialReconciliationDetail");
      sKeys.put(6, "FinancialReconciliationDetailDemo");
      sKeys.put(7, "ItemCausticExcessive");
      sKeys.put(8, "SelectAssistant");
      sKeys.put(9, "about");
      sKeys.put(10, "accountAuthSearchModule");
      sKeys.put(11, "accountBean");
      sKeys.put(12, "accountUser");
      sKeys.put(13, "allApp");
      sKeys.put(14, "allStatistical");
      sKeys.put(15, "analyse");
      sKeys.put(16, "appInfo");
      sKeys.put(17, "article");
      sKeys.put(18, "authDetailModule");
      sKeys.put(19, "authListModule");
      sKeys.put(20, "authModule");
      sKeys.put(21, "bankCard");
      sKeys.put(22, "bankCardViewModule");
      sKeys.put(23, "bankList");
      sKeys.put(24, "base");
      sKeys.put(25, "bean");
      sKeys.put(26, "buildEvent");
      sKeys.put(27, "buildEventBean");
      sKeys.put(28, "buildProgress");
      sKeys.put(29, "building");
      sKeys.put(30, "business");
      sKeys.put(31, "cancelAccount");
      sKeys.put(32, "carGood");
      sKeys.put(33, "card");
      sKeys.put(34, "cardModule");
      sKeys.put(35, "cashDetail");
      sKeys.put(36, "cashModule");
      sKeys.put(37, "cashRecord");
      sKeys.put(38, "cashTransferDetailModule");
      sKeys.put(39, "channel");
      sKeys.put(40, "choose_store");
      sKeys.put(41, "claimDetailModule");
      sKeys.put(42, "claimModule");
      sKeys.put(43, "claimRecord");
      sKeys.put(44, "claimRecordModule");
      sKeys.put(45, "classifi");
      sKeys.put(46, "comparison");
      sKeys.put(47, "costConfigBean");
      sKeys.put(48, "costConfigModule");
      sKeys.put(49, "currentStore");
      sKeys.put(50, "customModule");
      sKeys.put(51, "customerBean");
      sKeys.put(52, "delivery");
      sKeys.put(53, "deliverySearch");
      sKeys.put(54, "effectiveGoods");
      sKeys.put(55, "exportRecord");
      sKeys.put(56, "financeFlow");
      sKeys.put(57, "financialReconciliationSign");
      sKeys.put(58, "fixedGoods");
      sKeys.put(59, "fmain");
      sKeys.put(60, "fmine");
      sKeys.put(61, "fpay");
      sKeys.put(62, "fundClaim");
      sKeys.put(63, "fundClaimBean");
      sKeys.put(64, "good");
      sKeys.put(65, "goodBatch");
      sKeys.put(66, "goodCategory");
      sKeys.put(67, "goodDetail");
      sKeys.put(68, "goodDetailModule");
      sKeys.put(69, "goodItem");
      sKeys.put(70, "goodMore");
      sKeys.put(71, "goodReturnModule");
      sKeys.put(72, "goodhistory");
      sKeys.put(73, "goods");
      sKeys.put(74, "grossProfit");
      sKeys.put(75, "grossProfitBean");
      sKeys.put(76, "homepage");
      sKeys.put(77, "hotSearch");
      sKeys.put(78, "informationModule");
      sKeys.put(79, "inputcode");
      sKeys.put(80, "interestDetailModule");
      sKeys.put(81, "interestItem");
      sKeys.put(82, "itemBusiness");
      sKeys.put(83, "itemChannel");
      sKeys.put(84, "itemEffective");
      sKeys.put(85, "itemFinancial");
      sKeys.put(86, "itemFinancialDetailTop");
      sKeys.put(87, "itemFinancialGroup");
      sKeys.put(88, "itemFixed");
      sKeys.put(89, "itemGoods");
      sKeys.put(90, "itemManage");
      sKeys.put(91, "itemRole");
      sKeys.put(92, "jsBridge");
      sKeys.put(93, "login");
      sKeys.put(94, "loginManage");
      sKeys.put(95, "loginUser");
      sKeys.put(96, "main");
      sKeys.put(97, "mallModule");
      sKeys.put(98, "manageStore");
      sKeys.put(99, "monthYearStatBean");
      sKeys.put(100, "monthlyReport");
      sKeys.put(101, "nonPermission");
      sKeys.put(102, "notice");
      sKeys.put(103, "noticeDetailModule");
      sKeys.put(104, "noticeListModule");
      sKeys.put(105, "notification");
      sKeys.put(106, "notification_list");
      sKeys.put(107, "payDetail");
      sKeys.put(108, "payItem");
      sKeys.put(109, "picadapter");
      sKeys.put(110, "profitRanking");
      sKeys.put(111, "rebateGood");
      sKeys.put(112, "rebateMoreModule");
      sKeys.put(113, "register");
      sKeys.put(114, "reqGoodStatisticItem");
      sKeys.put(115, "reqGoodStatisticModule");
      sKeys.put(116, "role");
      sKeys.put(117, "saleDetail");
      sKeys.put(118, "search");
      sKeys.put(119, "searchApp");
      sKeys.put(120, "searchBillGood");
      sKeys.put(121, "searchGood");
      sKeys.put(122, "searchInput");
      sKeys.put(123, "selectStore");
      sKeys.put(124, "serverError");
      sKeys.put(125, "setting");
      sKeys.put(126, "shareInfo");
      sKeys.put(127, "shoppingCart2Module");
      sKeys.put(128, "shoppingCartModule");
      sKeys.put(129, "shoppingCartSearch");
      sKeys.put(130, "splash");
      // sta_item at 131 precedes statistics at 132 because the underscore sorts before t. Stored
      // names keep their underscores as written, as in choose_store at 40 and notification_list at
      // 106, and convertBrIdToString returns them unchanged.
      sKeys.put(131, "sta_item");
      sKeys.put(132, "statistics");
      sKeys.put(133, "store");
      sKeys.put(134, "storeList");
      sKeys.put(135, "storeListModule");
      sKeys.put(136, "successModule");
      sKeys.put(137, "suggestion");
      sKeys.put(138, "text");
      sKeys.put(139, "ticketDetailModule");
      sKeys.put(140, "titleValueBean");
      sKeys.put(141, "transactionNode");
      sKeys.put(142, "transactionRecord");
      sKeys.put(143, "transactionRecordList");
      sKeys.put(144, "transactionRootNode");
      sKeys.put(145, "transferBean");
      sKeys.put(146, "transferDetailModule");
      sKeys.put(147, "transferRecordBean");
      sKeys.put(148, "typeSelectModule");
      // userInfo at 149 and user at 154 are separate keys: 149 yields userInfo, and only 154
      // yields user. user is the one name that does not continue the character order of keys 1 to
      // 153, where it would sit just before userInfo.
      sKeys.put(149, "userInfo");
      sKeys.put(150, "walletExportRecordModule");
      sKeys.put(151, "walletModule");
      sKeys.put(152, "walletRecord");
      sKeys.put(153, "walletRecordDetailModule");
      // 154 is the highest key. A new variable must take the next free key, and the capacity above
      // should grow with it.
      sKeys.put(154, "user");
    }
  }

  /**
   * Holder for the map behind getLayoutId. Its keys are the same strings the helper switches
   * compare tags against. Its values are the R.layout values that INTERNAL_LAYOUT_ID_LOOKUP turns
   * into internal ids, so the two tables together lead a tag to the case that accepts it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 164 up to a 256-slot table, which resizes only
     * above 256 × 0.75 = 192 entries. The 164 entries put below therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(164);

    static {
      // Worked round trip: getLayoutId(layout/activity_about_0) returns R.layout.activity_about.
      // getDataBinder with that value reads 1 from INTERNAL_LAYOUT_ID_LOOKUP and goes to
      // internalGetViewDataBinding0. There, case 1 accepts the same string the trip started from
      // and produces an ActivityAboutBindingImpl.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_auth_0", R.layout.activity_account_auth);
      sKeys.put("layout/activity_account_auth_detail_0", R.layout.activity_account_auth_detail);
      sKeys.put("layout/activity_account_auth_list_0", R.layout.activity_account_auth_list);
      sKeys.put("layout/activity_account_auth_search_0", R.layout.activity_account_auth_search);
      sKeys.put("layout/activity_all_app_0", R.layout.activity_all_app);
      sKeys.put("layout/activity_all_statistical_0", R.layout.activity_all_statistical);
      sKeys.put("layout/activity_analyse_0", R.layout.activity_analyse);
      sKeys.put("layout/activity_bank_card_0", R.layout.activity_bank_card);
      sKeys.put("layout/activity_bank_card_type_select_0", R.layout.activity_bank_card_type_select);
      sKeys.put("layout/activity_bank_card_view_0", R.layout.activity_bank_card_view);
      sKeys.put("layout/activity_bank_list_0", R.layout.activity_bank_list);
      sKeys.put("layout/activity_build_event_0", R.layout.activity_build_event);
      sKeys.put("layout/activity_build_progress_0", R.layout.activity_build_progress);
      sKeys.put("layout/activity_business_0", R.layout.activity_business);
      sKeys.put("layout/activity_cacel_account_0", R.layout.activity_cacel_account);
      sKeys.put("layout/activity_cash_0", R.layout.activity_cash);
      sKeys.put("layout/activity_cash_record_0", R.layout.activity_cash_record);
      sKeys.put("layout/activity_cash_transfer_detail_0", R.layout.activity_cash_transfer_detail);
      sKeys.put("layout/activity_caustic_excessive_0", R.layout.activity_caustic_excessive);
      sKeys.put("layout/activity_channel_0", R.layout.activity_channel);
      sKeys.put("layout/activity_choose_store_0", R.layout.activity_choose_store);
      sKeys.put("layout/activity_claim_0", R.layout.activity_claim);
      sKeys.put("layout/activity_claim_detail_0", R.layout.activity_claim_detail);
      sKeys.put("layout/activity_claim_list_0", R.layout.activity_claim_list);
      sKeys.put("layout/activity_claim_record_0", R.layout.activity_claim_record);
      sKeys.put("layout/activity_class_comparison_0", R.layout.activity_class_comparison);
      sKeys.put("layout/activity_cost_config_0", R.layout.activity_cost_config);
      sKeys.put("layout/activity_custom_0", R.layout.activity_custom);
      sKeys.put("layout/activity_default_error_0", R.layout.activity_default_error);
      sKeys.put("layout/activity_delivery_good_detail_0", R.layout.activity_delivery_good_detail);
      sKeys.put("layout/activity_delivery_good_search_0", R.layout.activity_delivery_good_search);
      sKeys.put("layout/activity_effective_goods_0", R.layout.activity_effective_goods);
      sKeys.put("layout/activity_finance_flow_0", R.layout.activity_finance_flow);
      sKeys.put("layout/activity_financial_reconciliation_0", R.layout.activity_financial_reconciliation);
      sKeys.put("layout/activity_financial_reconciliation_detail_0", R.layout.activity_financial_reconciliation_detail);
      sKeys.put("layout/activity_fixed_goods_0", R.layout.activity_fixed_goods);
      sKeys.put("layout/activity_good_category_0", R.layout.activity_good_category);
      sKeys.put("layout/activity_good_detail_0", R.layout.activity_good_detail);
      sKeys.put("layout/activity_good_return_0", R.layout.activity_good_return);
      sKeys.put("layout/activity_goods_0", R.layout.activity_goods);
      sKeys.put("layout/activity_goods_more_0", R.layout.activity_goods_more);
      sKeys.put("layout/activity_gross_profit_detail_0", R.layout.activity_gross_profit_detail);
      sKeys.put("layout/activity_information_0", R.layout.activity_information);
      sKeys.put("layout/activity_inputcode_0", R.layout.activity_inputcode);
      sKeys.put("layout/activity_interest_detail_0", R.layout.activity_interest_detail);
      sKeys.put("layout/activity_js_bridge_web_0", R.layout.activity_js_bridge_web);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_manage_0", R.layout.activity_login_manage);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_monthly_report_0", R.layout.activity_monthly_report);
      sKeys.put("layout/activity_multi_store_select_0", R.layout.activity_multi_store_select);
      sKeys.put("layout/activity_my_store_list_0", R.layout.activity_my_store_list);
      sKeys.put("layout/activity_non_permission_0", R.layout.activity_non_permission);
      sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
      sKeys.put("layout/activity_notice_list_0", R.layout.activity_notice_list);
      sKeys.put("layout/activity_notification_list_0", R.layout.activity_notification_list);
      sKeys.put("layout/activity_pay_detail_0", R.layout.activity_pay_detail);
      sKeys.put("layout/activity_rebate_more_0", R.layout.activity_rebate_more);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_req_good_statistic_0", R.layout.activity_req_good_statistic);
      sKeys.put("layout/activity_roles_0", R.layout.activity_roles);
      sKeys.put("layout/activity_sale_detail_0", R.layout.activity_sale_detail);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_app_0", R.layout.activity_search_app);
      sKeys.put("layout/activity_search_bill_good_0", R.layout.activity_search_bill_good);
      sKeys.put("layout/activity_search_good_0", R.layout.activity_search_good);
      sKeys.put("layout/activity_search_input_0", R.layout.activity_search_input);
      sKeys.put("layout/activity_select_store_0", R.layout.activity_select_store);
      sKeys.put("layout/activity_server_error_0", R.layout.activity_server_error);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_detail_0", R.layout.activity_share_detail);
      sKeys.put("layout/activity_shopping_cart_0", R.layout.activity_shopping_cart);
      // HashMap compares whole strings, so layout/activity_shopping_cart_0,
      // layout/activity_shopping_cart2_0 and layout/activity_shopping_cart_search_0 stay three
      // separate keys. None of them shadows another, and each returns its own R.layout value.
      sKeys.put("layout/activity_shopping_cart2_0", R.layout.activity_shopping_cart2);
      sKeys.put("layout/activity_shopping_cart_search_0", R.layout.activity_shopping_cart_search);
      sKeys.put("layout/activity_signature_0", R.layout.activity_signature);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_statistics_0", R.layout.activity_statistics);
      sKeys.put("layout/activity_store_building_0", R.layout.activity_store_building);
      sKeys.put("layout/activity_store_list_0", R.layout.activity_store_list);
      sKeys.put("layout/activity_success_0", R.layout.activity_success);
      sKeys.put("layout/activity_suggestions_0", R.layout.activity_suggestions);
      sKeys.put("layout/activity_ticket_detail_0", R.layout.activity_ticket_detail);
      sKeys.put("layout/activity_transaction_record_0", R.layout.activity_transaction_record);
      sKeys.put("layout/activity_transfer_detail_0", R.layout.activity_transfer_detail);
      sKeys.put("layout/activity_transfer_record_0", R.layout.activity_transfer_record);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_export_record_0", R.layout.activity_wallet_export_record);
      sKeys.put("layout/activity_wallet_record_detail_0", R.layout.activity_wallet_record_detail);
      sKeys.put("layout/activity_wallet_transfer_0", R.layout.activity_wallet_transfer);
      sKeys.put("layout/activity_wallet_transfer_detail_0", R.layout.activity_wallet_transfer_detail);
      sKeys.put("layout/base_titlebar_0", R.layout.base_titlebar);
      sKeys.put("layout/bottom_nomoredata_0", R.layout.bottom_nomoredata);
      sKeys.put("layout/financial_main_center_0", R.layout.financial_main_center);
      sKeys.put("layout/fragment_homepage_0", R.layout.fragment_homepage);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_mall_0", R.layout.fragment_mall);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_pay_0", R.layout.fragment_pay);
      sKeys.put("layout/fragment_wallet_record_0", R.layout.fragment_wallet_record);
      sKeys.put("layout/head_delivery_good_detail_0", R.layout.head_delivery_good_detail);
      sKeys.put("layout/item_account_auth_list_0", R.layout.item_account_auth_list);
      sKeys.put("layout/item_account_auth_search_0", R.layout.item_account_auth_search);
      sKeys.put("layout/item_apps_0", R.layout.item_apps);
      sKeys.put("layout/item_bank_list_0", R.layout.item_bank_list);
      sKeys.put("layout/item_build_event_0", R.layout.item_build_event);
      sKeys.put("layout/item_business_0", R.layout.item_business);
      sKeys.put("layout/item_cash_record_0", R.layout.item_cash_record);
      sKeys.put("layout/item_caustic_excessive_0", R.layout.item_caustic_excessive);
      sKeys.put("layout/item_channel_0", R.layout.item_channel);
      sKeys.put("layout/item_choose_store_0", R.layout.item_choose_store);
      sKeys.put("layout/item_claim_list_0", R.layout.item_claim_list);
      sKeys.put("layout/item_claim_record_0", R.layout.item_claim_record);
      sKeys.put("layout/item_class_comparison_0", R.layout.item_class_comparison);
      sKeys.put("layout/item_delivery_good_0", R.layout.item_delivery_good);
      sKeys.put("layout/item_effective_goods_0", R.layout.item_effective_goods);
      sKeys.put("layout/item_financial_reconciliation_0", R.layout.item_financial_reconciliation);
      sKeys.put("layout/item_financial_reconciliation_detail_top_0", R.layout.item_financial_reconciliation_detail_top);
      sKeys.put("layout/item_financial_reconciliation_group_0", R.layout.item_financial_reconciliation_group);
      sKeys.put("layout/item_fixed_goods_0", R.layout.item_fixed_goods);
      sKeys.put("layout/item_good_batch_0", R.layout.item_good_batch);
      sKeys.put("layout/item_good_history_0", R.layout.item_good_history);
      sKeys.put("layout/item_good_more_0", R.layout.item_good_more);
      sKeys.put("layout/item_good_return_0", R.layout.item_good_return);
      sKeys.put("layout/item_goods_order_0", R.layout.item_goods_order);
      sKeys.put("layout/item_home_apps_0", R.layout.item_home_apps);
      sKeys.put("layout/item_hot_search_0", R.layout.item_hot_search);
      sKeys.put("layout/item_information_0", R.layout.item_information);
      sKeys.put("layout/item_interest_content_0", R.layout.item_interest_content);
      sKeys.put("layout/item_login_manage_0", R.layout.item_login_manage);
      sKeys.put("layout/item_multiple_store_select_0", R.layout.item_multiple_store_select);
      sKeys.put("layout/item_my_store_list_0", R.layout.item_my_store_list);
      sKeys.put("layout/item_notice_0", R.layout.item_notice);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_pay_detail_0", R.layout.item_pay_detail);
      sKeys.put("layout/item_pic_layout_0", R.layout.item_pic_layout);
      sKeys.put("layout/item_rebate_list_good_0", R.layout.item_rebate_list_good);
      sKeys.put("layout/item_req_good_statistic_0", R.layout.item_req_good_statistic);
      sKeys.put("layout/item_roles_0", R.layout.item_roles);
      sKeys.put("layout/item_sale_detail_0", R.layout.item_sale_detail);
      sKeys.put("layout/item_shopping_car2_0", R.layout.item_shopping_car2);
      sKeys.put("layout/item_shopping_cart_0", R.layout.item_shopping_cart);
      sKeys.put("layout/item_statistics_0", R.layout.item_statistics);
      sKeys.put("layout/item_store_list_0", R.layout.item_store_list);
      sKeys.put("layout/item_title_value_0", R.layout.item_title_value);
      sKeys.put("layout/item_transfer_record_0", R.layout.item_transfer_record);
      sKeys.put("layout/item_wallet_export_record_0", R.layout.item_wallet_export_record);
      sKeys.put("layout/item_wallet_record_0", R.layout.item_wallet_record);
      sKeys.put("layout/layout_sale_detail_header_0", R.layout.layout_sale_detail_header);
      sKeys.put("layout/layout_select_assistant_0", R.layout.layout_select_assistant);
      // The 151st entry. It and the entries after it match the cases in
      // internalGetViewDataBinding3.
      sKeys.put("layout/tab_foot_0", R.layout.tab_foot);
      // This key links the tag to id 152 in two steps. getLayoutId returns
      // R.layout.fragment_goods, and getDataBinder turns that into 152 and sends it to
      // internalGetViewDataBinding3, not to the helper that builds the other fragment_ layouts.
      sKeys.put("layout/fragment_goods_0", R.layout.fragment_goods);
      sKeys.put("layout/item_main_0", R.layout.item_main);
      sKeys.put("layout/item_spend_list_0", R.layout.item_spend_list);
      sKeys.put("layout/activity_about_dsl_0", R.layout.activity_about_dsl);
      sKeys.put("layout/activity_application_list_0", R.layout.activity_application_list);
      sKeys.put("layout/activity_credit_detail_0", R.layout.activity_credit_detail);
      sKeys.put("layout/activity_effective_good_detail_0", R.layout.activity_effective_good_detail);
      sKeys.put("layout/activity_financial_reconciliation_sign_landscape_0", R.layout.activity_financial_reconciliation_sign_landscape);
      sKeys.put("layout/activity_fixed_good_detail_0", R.layout.activity_fixed_good_detail);
      sKeys.put("layout/activity_private_0", R.layout.activity_private);
      sKeys.put("layout/activity_recharge_record_0", R.layout.activity_recharge_record);
      sKeys.put("layout/activity_search_good_detail_0", R.layout.activity_search_good_detail);
      // After this put the map holds 164 entries, one per internal id. A key put twice would
      // replace its earlier value and leave one layout without a tag in this map, so getLayoutId
      // would return 0 for that layout's tag.
      sKeys.put("layout/activity_spend_list_0", R.layout.activity_spend_list);
    }
  }
}
