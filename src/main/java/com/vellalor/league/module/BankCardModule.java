/*
 * Saves bank cards and reads them from photos for the bank card screen. saveCard turns the card
 * into a request body. If the card already has a positive id, the body goes to the update
 * endpoint; otherwise it goes to the add endpoint. scanCard first uploads the image file, then
 * sends the first uploaded URL to one of two recognition endpoints, chosen by the card type, and
 * fills the form from the result. A shared loading dialog covers each stage and is dismissed on
 * success, failure, exception or completion.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BankCardBean;
import com.vellalor.league.bean.BankCardReqBody;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.ScanBankCard;
import com.vellalor.league.bean.ScanCardReqBody;
import com.vellalor.league.ui.activity.BankCardActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.event.UploadManager;
import app.util.JsonUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.DslApiProxy;

import observer.ResultObserver;

public class BankCardModule extends BaseLeagueViewModel<DslApiProxy> {

    /**
     * Typed copy of the activity. The constructor casts it, so the module only works with
     * BankCardActivity.
     */
    public BankCardActivity cardActivity;

    public BankCardModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.cardActivity = (BankCardActivity) activity;
    }


    public void saveCard(BankCardBean bankCard) {
        // The store numbers are joined with commas. The trailing comma is removed with substring
        // later, so stores S1 and S2 give "S1,S2," and then "S1,S2".
        StringBuilder storeString = new StringBuilder();
        for (ManageStore item : bankCard.getStoreList()) {
            storeString.append(item.getStoreNo()).append(",");
        }
        // The same id test as below chooses between the update and add wording, so the message
        // matches the endpoint used.
        DialogUtil.showLoadingDialog(cardActivity, "正在" + ((bankCard.getId() != null && bankCard.getId() > 0) ? "更新" : "添加") + "银行卡...");
        // Spaces are stripped from the card number, so the value entered as "6222 0000" is sent as
        // "62220000".
        BankCardReqBody data = new BankCardReqBody(
                bankCard.getId(),
                bankCard.getAccountType(),
                bankCard.getCardNo().replace(" ", ""),
                bankCard.getBank(),
                bankCard.getType(),
                bankCard.getBranch(),
                storeString.substring(0, storeString.length() - 1),
                bankCard.getAccountName(),
                bankCard.getLegalRepresentative(),
                bankCard.getPermitNumber()
        );
        Observable<BaseResult<Object>> call;
        // A null id, or an id of zero or less, means a new card; any positive id updates that
        // card.
        if (bankCard.getId() != null && bankCard.getId() > 0) {
            call = model.updateBankCard(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(data)));
        } else {
            call = model.addBankCard(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(data)));
        }
        call
                .compose(RxResultUtils.<Object>loading(false))
                .as(LifecycleAutoDispose.<BaseResult<Object>>bindUntilDestroy(cardActivity))
                .subscribe(new ResultObserver<Object>() {
                    // Left empty because success needs the server message, which is only on the
                    // full result.
                    @Override
                    public void onResultSuccess(Object result) {

                    }

                    @Override
                    public void onBaseResultSuccess(BaseResult<Object> result) {
                        super.onBaseResultSuccess(result);
                        // The server's message is shown before the screen closes, so the user sees
                        // it after returning.
                        ToastUtils.showShortGlobal(result.getMessage());
                        cardActivity.finishWithResult();
                    }

                    @Override
                    public void onResultFailed(BaseResult<Object> result) {
                        super.onResultFailed(result);
                        DialogUtil.dismissLoadingDialog();
                        // A server-reported failure is shown in a dialog that stays on screen,
                        // unlike exceptions, which only show a short toast.
                        new DialogUtil().showDialog(cardActivity, result.getMessage(), null);
                    }

                    @Override
                    public void onResultException(Throwable e) {
                        super.onResultException(e);
                        DialogUtil.dismissLoadingDialog();
                        ToastUtils.showShortGlobal(e.getMessage());
                    }

                    // Runs after a successful response, so the dialog closes on success as well as
                    // on the failure paths above.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        DialogUtil.dismissLoadingDialog();
                    }
                });
    }

    /**
     * cardType 1 selects the public-account recognition endpoint; any other value uses the regular
     * bank card endpoint.
     */
    public void scanCard(int cardType, File file) {
        DialogUtil.showLoadingDialog(cardActivity, "正在识别...");
        new UploadManager(cardActivity, new UploadManager.UploadCallback() {
            @Override
            public void onStart(String message) {
                // Shown again when the upload actually starts, in case the dialog was closed
                // before then.
                DialogUtil.showLoadingDialog(cardActivity, "正在识别...");
            }

            @Override
            public void onUploadSuccess(List<String> compressPaths, List<String> urls) {
                // When no URL comes back, no recognition request is made.
                if (urls != null && !urls.isEmpty()) {
                    Observable<BaseResult<ScanBankCard>> call;
                    if (cardType == 1) {
                        // Only the first uploaded URL is sent; the second request field is left
                        // null.
                        call = model.scanPublicBankCard(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(new ScanCardReqBody(urls.get(0), null))));
                    } else {
                        call = model.scanBankCard(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(new ScanCardReqBody(urls.get(0), null))));
                    }
                    call.compose(RxResultUtils.<ScanBankCard>loading(false)).as(LifecycleAutoDispose.<BaseResult<ScanBankCard>>bindUntilDestroy(cardActivity)).subscribe(new ResultObserver<ScanBankCard>() {
                        @Override
                        public void onResultSuccess(ScanBankCard bean) {

                        }

                        @Override
                        public void onBaseResultSuccess(BaseResult<ScanBankCard> result) {
                            super.onBaseResultSuccess(result);
                            // Passes the recognized card data to the activity, which fills the
                            // form fields from it.
                            cardActivity.fillFromScan(result.getData());
                        }

                        @Override
                        public void onResultFailed(BaseResult<ScanBankCard> result) {
                            super.onResultFailed(result);
                            ToastUtils.showShortGlobal(result.getMessage());
                        }

                        @Override
                        public void onResultException(Throwable e) {
                            super.onResultException(e);
                            ToastUtils.showShortGlobal(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            DialogUtil.dismissLoadingDialog();
                        }
                    });
                }
            }

            @Override
            public void onError(String message) {
                // Upload errors only show a toast; no recognition request is made.
                ToastUtils.showShortGlobal(message);
                DialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onFinished() {
                // Called by UploadManager when the upload ends, and closes the loading dialog.
                DialogUtil.dismissLoadingDialog();
            }
        }).uploadFile(file.getAbsolutePath());
    }


}
