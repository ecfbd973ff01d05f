/*
 * Loads one cash transaction record by bill number and pushes it into CashTransferDetailActivity
 * as rows of labels, values and colours. loadCashDetail posts the item's bill number as a JSON
 * body. On success the observer picks one of two layouts: a chart plus a store and wallet list
 * when the item's extend data passes MallTextUtils.hasBooleanFlag, or a single five-row detail
 * chart otherwise. Missing fields are shown as the empty_char resource, and the status colour
 * follows the same rule in every layout. The wallet list may fall back to the static
 * FragmentPayModule.walletInfo, so its content depends on state set elsewhere.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.text.TextUtils;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.bean.pay.CashDetail;
import com.vellalor.league.bean.req.StoreBillReq;
import com.vellalor.league.ui.activity.CashTransferDetailActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.RxResultUtils;

import api.DslApiProxy;

import app.util.JsonUtils;
import app.util.NumberFormatUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import observer.ResultObserver;

/**
 * View model tied to one activity type: the constructor's cast means it can only be built with a
 * CashTransferDetailActivity, and any other Activity throws ClassCastException.
 */
public class CashTransferDetailModule extends BaseLeagueViewModel<DslApiProxy> {
    /**
     * Typed reference to the same activity the base class receives, kept so the activity's bind
     * and hide methods can be called without casting each time.
     */
    private final CashTransferDetailActivity detailActivity;

    public CashTransferDetailModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        detailActivity = (CashTransferDetailActivity) activity;
    }

  /**
   * Requires a non-null payItem, since both its bill number and its extend data are read. Each
   * call starts a new request, and results arrive only through the observer callbacks below.
   */
  public void loadCashDetail(PayItemNode payItem) {

    // The request body is StoreBillReq serialized to JSON with an application/json media type. The
    // loading transformer is applied before binding to the activity's lifecycle, so the
    // subscription is disposed when the activity is destroyed and no callback then touches a
    // destroyed screen.
    model
        .getCashRecordDetail(
            RequestBody.create(
                MediaType.parse("application/json"), JsonUtils.toJsonString(new StoreBillReq(payItem.getBillNo() ))))
        .compose(RxResultUtils.defaultLoading())
        .as(LifecycleAutoDispose.bindUntilDestroy(detailActivity))
        .subscribe(
            new ResultObserver<CashDetail>() {
              @Override
              public void onResultSuccess(CashDetail cashDetail) {
                if (cashDetail != null) {

                    // The flag on payItem's extend data decides the layout, not anything in the
                    // response, so the same bill can render differently depending on the list item
                    // it came from.
                    if (MallTextUtils.hasBooleanFlag(payItem.getExtendData())) {
                        // status "3" additionally shows the transaction time and bill number

                        if (TextUtils.equals("3", cashDetail.getBillStatus())) {
                            // Labels, values and colours are parallel arrays matched by index, so
                            // adding a row means adding an entry to all three at the same
                            // position. In dates each "-" is replaced with "/", so yyyy-MM-dd
                            // becomes yyyy/MM/dd. The balance goes through formatTwoDecimals. Each
                            // record field falls back to empty_char when either the record or the
                            // field is null. The status colour is greenLow for "3", grayLow for
                            // "0" and orange for anything else, including null, because
                            // TextUtils.equals("3", null) is false; inside this branch it always
                            // yields greenLow.
                            detailActivity.bindChartData(
                                    new String[]{
                                            detailActivity.getString(R.string.submit_time),
                                            "平台余额",
                                            detailActivity.getString(R.string.status),
                                            "交易时间",
                                            detailActivity.getString(R.string.wallet_bill_no)
                                    }, new String[]{
                                            cashDetail.getCreateTime() == null
                                                    ? detailActivity.getString(R.string.empty_char) :
                                                    cashDetail.getCreateTime().replace("-","/"),
                                            cashDetail.getBalanceAmount() == null
                                                    ? detailActivity.getString(R.string.empty_char) :
                                                    NumberFormatUtils.formatTwoDecimals(cashDetail.getBalanceAmount()),
                                            cashDetail.getBillStatusDesc() == null
                                                    ? detailActivity.getString(R.string.empty_char) :
                                                    cashDetail.getBillStatusDesc(),
                                            cashDetail.getRecord() == null
                                                    || cashDetail.getRecord().getUpdateTime() == null
                                                    ? detailActivity.getString(R.string.empty_char) :
                                                    cashDetail.getRecord().getUpdateTime().replace("-","/"),
                                            cashDetail.getRecord() == null
                                                    || cashDetail.getRecord().getMctOrderNo() == null
                                                    ? detailActivity.getString(R.string.empty_char) :
                                                    cashDetail.getRecord().getMctOrderNo(),
                                    }, null,
                                    new int[]{
                                            detailActivity.getResources().getColor(R.color.blackLow),
                                            detailActivity.getResources().getColor(R.color.blackLow),
                                            detailActivity.getResources().getColor(TextUtils.equals("3",
                                                    cashDetail.getBillStatus()) ? R.color.greenLow :
                                                    (TextUtils.equals("0", cashDetail.getBillStatus())
                                                            ? R.color.grayLow :
                                                            R.color.orange)),
                                            detailActivity.getResources().getColor(R.color.blackLow),
                                            detailActivity.getResources().getColor(R.color.blackLow)
                                    });
                        } else {
                            // Same first three rows as the "3" layout, without the two rows read
                            // from the record. Here the colour expression yields grayLow for "0"
                            // and orange for any other status, including null.
                            detailActivity.bindChartData(
                                    new String[]{
                                            detailActivity.getString(R.string.submit_time),
                                            "平台余额",
                                            detailActivity.getString(R.string.status),
                                    }, new String[]{
                                            cashDetail.getCreateTime() == null
                                                    ? detailActivity.getString(R.string.empty_char) :
                                                    cashDetail.getCreateTime().replace("-","/"),
                                            cashDetail.getBalanceAmount() == null
                                                    ? detailActivity.getString(R.string.empty_char) :
                                                    NumberFormatUtils.formatTwoDecimals(cashDetail.getBalanceAmount()),
                                            cashDetail.getBillStatusDesc() == null
                                                    ? detailActivity.getString(R.string.empty_char) :
                                                    cashDetail.getBillStatusDesc()

                                    }, null,
                                    new int[]{
                                            detailActivity.getResources().getColor(R.color.blackLow),
                                            detailActivity.getResources().getColor(R.color.blackLow),
                                            detailActivity.getResources().getColor(TextUtils.equals("3",
                                                    cashDetail.getBillStatus()) ? R.color.greenLow :
                                                    (TextUtils.equals("0", cashDetail.getBillStatus())
                                                            ? R.color.grayLow :
                                                            R.color.orange)),
                                    });
                        }
                        // The store and wallet rows come from the response's record when present,
                        // otherwise from FragmentPayModule.walletInfo, otherwise all three values
                        // are empty_char. The labels are identical in every branch, so the list
                        // always gets three rows.
                        if (cashDetail.getRecord() != null) {
                            detailActivity.bindListData(new String[]{
                                            detailActivity.getString(R.string.store),
                                            detailActivity.getString(R.string.wallet_id),
                                            detailActivity.getString(R.string.wallet_name)
                                    },
                                    new String[]{
                                            cashDetail.getRecord().getStoreName() == null
                                                    ? detailActivity.getString(R.string.empty_char)
                                                    : cashDetail.getRecord().getStoreName(),
                                            cashDetail.getRecord().getStoreAccountCode() == null
                                                    ? detailActivity.getString(R.string.empty_char)
                                                    : cashDetail.getRecord().getStoreAccountCode(),
                                            cashDetail.getRecord().getStoreAccountName() == null
                                                    ? detailActivity.getString(R.string.empty_char)
                                                    : cashDetail.getRecord().getStoreAccountName()}
                            );
                        } else if (FragmentPayModule.walletInfo!=null) {
                            // Fallback to the static walletInfo, which holds whatever other code
                            // last stored there rather than data from this bill.
                            detailActivity.bindListData(new String[]{
                                            detailActivity.getString(R.string.store),
                                            detailActivity.getString(R.string.wallet_id),
                                            detailActivity.getString(R.string.wallet_name)},
                                    new String[]{
                                            FragmentPayModule.walletInfo.getStoreName() == null
                                                    ? detailActivity.getString(R.string.empty_char)
                                                    : FragmentPayModule.walletInfo.getStoreName(),
                                            FragmentPayModule.walletInfo.getStoreAccountCode() == null
                                                    ? detailActivity.getString(R.string.empty_char)
                                                    : FragmentPayModule.walletInfo.getStoreAccountCode(),
                                            FragmentPayModule.walletInfo.getStoreAccountName() == null
                                                    ? detailActivity.getString(R.string.empty_char)
                                                    : FragmentPayModule.walletInfo.getStoreAccountName()});
                        }else {
                            // Neither source is available, so the labels are still bound, with
                            // empty_char values, rather than leaving the list unbound.
                            detailActivity.bindListData(new String[]{
                                            detailActivity.getString(R.string.store),
                                            detailActivity.getString(R.string.wallet_id),
                                            detailActivity.getString(R.string.wallet_name)},
                                    new String[]{
                                            detailActivity.getString(R.string.empty_char),
                                            detailActivity.getString(R.string.empty_char),
                                            detailActivity.getString(R.string.empty_char)});
                        }
                    } else {
                    // Single-chart layout with five rows, plus an extra array of label colours and
                    // an extra array of per-row floats. The fifth label carries the explanation
                    // text itself, using "无" when it is null. Its value is "" drawn in
                    // transparent, and its label is blackLow, unlike the grayLow labels above it.
                    // The bank card row is the x_brackets_y_en resource filled with the branch
                    // bank and NumberFormatUtils.lastFourDigits of the account number. The status
                    // colour follows the same "3"/"0"/other rule as the other layouts.
                    detailActivity.bindDetailChart(
                            new String[]{
                                detailActivity.getString(R.string.operator),
                                detailActivity.getString(R.string.submit_time),
                                detailActivity.getString(R.string.status),
                                detailActivity.getString(R.string.receive_bank_card),
                                String.format("说明:%s",cashDetail.getExplanation() == null ?
                                    "无" :cashDetail.getExplanation())
                            },
                            new String[]{
                                cashDetail.getOperatorName() == null
                                    ? detailActivity.getString(R.string.empty_char)
                                    : cashDetail.getOperatorName(),
                                cashDetail.getCreateTime() == null
                                    ? detailActivity.getString(R.string.empty_char)
                                    : cashDetail.getCreateTime().replace("-","/"),
                                cashDetail.getBillStatusDesc() == null
                                    ? detailActivity.getString(R.string.empty_char)
                                    : cashDetail.getBillStatusDesc(),
                                detailActivity.getString(R.string.x_brackets_y_en,
                                    cashDetail.getAccountBranchBank(),
                                    NumberFormatUtils.lastFourDigits(cashDetail.getAccountNo())),
                                ""
                            },
                            null,
                            new int[]{
                                detailActivity.getResources().getColor(R.color.grayLow),
                                detailActivity.getResources().getColor(R.color.grayLow),
                                detailActivity.getResources().getColor(R.color.grayLow),
                                detailActivity.getResources().getColor(R.color.grayLow),
                                detailActivity.getResources().getColor(R.color.blackLow)
                            },
                            new int[]{
                                detailActivity.getResources().getColor(R.color.blackLow),
                                detailActivity.getResources().getColor(R.color.blackLow),
                                detailActivity.getResources().getColor(
                                    TextUtils.equals("3",cashDetail.getBillStatus()) ? R.color.greenLow :
                                    TextUtils.equals("0",cashDetail.getBillStatus()) ? R.color.grayLow :
                                    R.color.orange
                                ),
                                detailActivity.getResources().getColor(R.color.blackLow),
                                detailActivity.getResources().getColor(R.color.transparent)
                            },
                            new float[]{112, 112, 112, 112, 0}
                        );
                    }
                } else {
                    // Reached only for a null body: the detail is hidden instead of bound, and
                    // onComplete still follows when the stream completes normally.
                    detailActivity.hideDetail();
                }
              }

              // Runs when the stream completes normally, after the success callback. Under
              // RxJava's contract it is not called once onError has fired. hideDetailView runs
              // after the base completion handling, whichever layout was bound.
              @Override
              public void onComplete() {
                super.onComplete();
                detailActivity.hideDetailView();
              }
            });
  }
}
