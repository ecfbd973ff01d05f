/*
 * Builds and shows XPopup popups for bank cards, addresses, grids, filters, good replacement,
 * guides, store notices and images. Each method returns the shown BasePopupView so the caller can
 * dismiss it later. Each method that does not delegate makes a fresh XPopup.Builder and sets
 * background, drag, touch and lifecycle options. It then wraps one custom popup view around the
 * caller's data and listeners and shows it. The class has no fields, so callers need an instance
 * but no setup. The image dialog overloads fill in defaults (empty text, null listeners, a
 * 294x432dp size, a null callback) and all end in showSizedImageDialogAdvanced.
 */
package com.vellalor.league.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellalor.league.bean.BankCardBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.good.GoodCategory;
import com.vellalor.league.bean.good.GoodItemV3;
import com.vellalor.league.bean.mall.CarGoodFactory;
import com.vellalor.league.bean.mall.CarGoodType;
import com.vellalor.league.bean.mall.ContactAddress;
import com.vellalor.league.dialog.AddressSelectDialog;
import com.vellalor.league.dialog.BankSelectDialog;
import com.vellalor.league.dialog.BottomGridPopupView;
import com.vellalor.league.dialog.CarFactoryFilterPopupView;
import com.vellalor.league.dialog.CarGuidePopupView;
import com.vellalor.league.dialog.CarTypeFilterPopupView;
import com.vellalor.league.dialog.GoodTypeFilterPopupView2;
import com.vellalor.league.dialog.ImageDialog;
import com.vellalor.league.dialog.MainGuidePopupView;
import com.vellalor.league.dialog.ReplaceGoodSelectDialog;
import com.vellalor.league.dialog.ShoppingCartBubblePopup;
import com.vellalor.league.dialog.StoreBoardPopupView;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import app.util.DensityUtils;
import app.util.ScreenUtils;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.XPopup;

/**
 * 统一弹窗方法, 此类 只提供 {@link BasePopupView#show()},
 * 其他操作 {@link BasePopupView#dismiss} 等 应自行管理.
 */
public class PopupDialogs {


    /**
     * 从底部弹出选择银行卡
     */
    public BasePopupView showBankSelect(@NonNull Context context,String clubId, String selectedId, List<BankCardBean> bankCardList, BankSelectDialog.BankSelectListener selectListener) {
        // Height is capped at two thirds of the screen, so 1600px on a 2400px screen. Touching the
        // dimmed area closes the popup, and isDestroyOnDismiss tears it down on dismiss, so each
        // showing needs a newly built popup.
        return new XPopup.Builder(context)
                .hasShadowBg(true)
                .hasBlurBg(false)
                .maxHeight(ScreenUtils.getScreenHeight() * 2 / 3)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new BankSelectDialog(context, clubId, selectedId, bankCardList, selectListener))
                .show();
    }

    /**
     * 从底部弹出单选网格
     */
    public BasePopupView showBottomGrid(@NonNull Context context, CharSequence title, CharSequence desc,
                                        List<String> gridList, int selectedIndex, boolean canReset, OnSelectListener selectListener) {
        // isViewMode adds the popup as a view in the activity instead of a separate dialog window,
        // and moveUpToKeyboard(false) keeps it in place when the keyboard opens.
        BasePopupView popup = new XPopup.Builder(context)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .isThreeDrag(false)
                .asCustom(new BottomGridPopupView(context, title, desc, gridList, selectedIndex, canReset, selectListener));
        // asCustom returns the popup unshown, so show() is called here before the same reference
        // is returned.
        popup.show();
        return popup;
    }

    /**
     * 从底部弹出单选网格
     */
    public BasePopupView showBottomGridSimple(@NonNull Context context, List<String> gridList, int selectedIndex, OnSelectListener selectListener) {
        // Delegates with an empty title and description and with reset turned off.
        return showBottomGrid(context, "", "", gridList, selectedIndex, false, selectListener);
    }

    /**
     * 显示 CarGuidePopupView 引导
     */
    public BasePopupView showCarGuide(@NonNull Context context, SimpleCallback callback) {
        // animationDuration(1) makes the guide appear and disappear almost at once; the callback
        // receives the popup's lifecycle events such as dismiss.
        BasePopupView popup = new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .animationDuration(1)
                .setPopupCallback(callback)
                .asCustom(new CarGuidePopupView(context));

        popup.show();
        return popup;
    }

    /**
     * 显示加车气泡
     */
    public BasePopupView showShoppingCartBubble(Activity context, View anchorView, String selectedStoreId, String selectedOptionId,
                                                boolean canSelectOption,
                                                ShoppingCartBubblePopup.OnTypeSelectedListener typeSelectedListener,
                                                SimpleCallback callback) {
        // atView places the bubble relative to anchorView. No dimmed background is drawn, but the
        // status bar area gets a shadow.
        return new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .atView(anchorView)
                .hasStatusBarShadow(true)
                .hasShadowBg(false)
                .setPopupCallback(callback)
                .asCustom(new ShoppingCartBubblePopup(context, selectedStoreId, selectedOptionId, canSelectOption, typeSelectedListener))
                .show();
    }

    /**
     * 配件 车厂型号 筛选
     */
    public BasePopupView showCarFactoryFilter(@NonNull Context context, View view, int factoryId, List<CarGoodFactory> factoryList, CarFactoryFilterPopupView.FactoryFilterListener filterListener, SimpleCallback callback) {
        // Anchored to view in view mode with the soft keyboard kept closed. Unlike the bottom
        // sheets, it does not set isDestroyOnDismiss.
        return new XPopup.Builder(context)
                .atView(view)
                .isViewMode(true)
                .autoOpenSoftInput(false)
                .setPopupCallback(callback)
                .asCustom(new CarFactoryFilterPopupView(context, factoryId, factoryList, filterListener))
                .show();
    }

    /**
     * 配件 车型 筛选
     */
    public BasePopupView showCarTypeFilter(@NonNull Context context, View view, int factoryId, List<CarGoodType> selectedCarTypeList, CarTypeFilterPopupView.CarTypeSelectListener typeSelectListener, SimpleCallback callback) {
        // Built the same way as the factory filter; the chosen factory id and the car types
        // already selected are passed to the popup.
        return new XPopup.Builder(context)
                .atView(view)
                .isViewMode(true)
                .autoOpenSoftInput(false)
                .setPopupCallback(callback)
                .asCustom(new CarTypeFilterPopupView(context, factoryId, selectedCarTypeList, typeSelectListener))
                .show();
    }

    /**
     * 从底部弹出 地址选择
     */
    public BasePopupView showAddressSelect(@NonNull Context context, List<ContactAddress> contactAddressList, AddressSelectDialog.AddressSelectListener selectListener) {
        // Uses the same bottom-sheet settings as showBottomGrid and holds the caller's address
        // list.
        BasePopupView popup = new XPopup.Builder(context)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .isThreeDrag(false)
                .asCustom(new AddressSelectDialog(context, contactAddressList, selectListener));
        popup.show();
        return popup;
    }

    /**
     * 商品分类筛选
     */
    public BasePopupView showGoodTypeFilter(@NonNull Context context, View view,
                                            @Nullable GoodCategory firstCate, @Nullable GoodCategory secondCategory,  @Nullable GoodCategory thirdCategory,
                                            GoodTypeFilterPopupView2.OnFilterConfirmListener confirmListener, SimpleCallback callback) {
        // Any of the three category levels may be null, and the popup receives them as given; the
        // callback reports show and dismiss events.
        return new XPopup.Builder(context)
                .atView(view)
                .isViewMode(true)
                .autoOpenSoftInput(false)
                .setPopupCallback(callback)
                .asCustom(new GoodTypeFilterPopupView2(context, firstCate, secondCategory, thirdCategory, confirmListener))
                .show();
    }

    /**
     * 显示自定义图片弹框
     */
    public BasePopupView showSizedImageDialog(@NonNull Context context, String imageUrl, int imageWidth, int imageHeight,
                                              CharSequence desc, OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        // Passes a null callback, so no lifecycle events reach the caller.
        return showSizedImageDialogAdvanced(context, imageUrl,  imageWidth, imageHeight, desc, confirmListener, cancelListener, null);
    }

    /**
     * 显示自定义图片弹框
     */
    public BasePopupView showSizedImageDialogAdvanced(@NonNull Context context, String imageUrl,
                                                      int imageWidth, int imageHeight,
                                                      CharSequence desc, OnConfirmListener confirmListener,
                                                      OnCancelListener cancelListener,
                                                      SimpleCallback callback) {
        // The image width and height become the popup's maximum size. Touching outside does not
        // close it, and hasBlurBg(false) leaves the background unblurred.
        return new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .hasBlurBg(false)
                .maxWidth(imageWidth)
                .maxHeight(imageHeight)
                .isDestroyOnDismiss(true)
                .setPopupCallback(callback)
                .asCustom(new ImageDialog(context, imageUrl, desc, confirmListener, cancelListener))
                .show();
    }

    /**
     * 显示图片弹框
     */
    public BasePopupView showImageDialog(@NonNull Context context, String imageUrl, CharSequence desc,
                                         OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        // 294x432dp is converted to pixels, giving 882x1296px at density 3.0.
        return showSizedImageDialog(context, imageUrl, DensityUtils.dp2px(context, 294), DensityUtils.dp2px(context, 432), desc, confirmListener, cancelListener);
    }

    /**
     * 显示图片弹框
     */
    public BasePopupView showImageDialogAdvanced(@NonNull Context context, String imageUrl, CharSequence desc,
                                                 OnConfirmListener confirmListener, OnCancelListener cancelListener,
                                                 SimpleCallback callback) {
        // Uses the same 294x432dp default as showImageDialog but forwards the lifecycle callback.
        return showSizedImageDialogAdvanced(context, imageUrl, DensityUtils.dp2px(context, 294), DensityUtils.dp2px(context, 432), desc,
                confirmListener, cancelListener, callback);
    }

    /**
     * 显示图片弹框
     */
    public BasePopupView showSimpleImageDialog(@NonNull Context context, String imageUrl, final OnConfirmListener confirmListener) {
        // Passes empty description text and no cancel listener.
        return showImageDialog(context, imageUrl, "", confirmListener, null);
    }

    /**
     * 显示图片弹框
     */
    public BasePopupView showSimpleImageDialogAdvanced(@NonNull Context context, String imageUrl,
                                                 final OnConfirmListener confirmListener, SimpleCallback callback) {
        // Like showSimpleImageDialog, but forwards the lifecycle callback.
        return showImageDialogAdvanced(context, imageUrl, "", confirmListener, null, callback);
    }

    /**
     * 主页面引导
     */
    public BasePopupView showMainGuide(@NonNull Context context, SimpleCallback callback) {
        // Uses the same near-instant animation settings as showCarGuide, with a
        // MainGuidePopupView.
        BasePopupView popup = new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .animationDuration(1)
                .setPopupCallback(callback)
                .asCustom(new MainGuidePopupView(context));

        popup.show();
        return popup;
    }


    /**
     * 替换商品 选择弹窗
     */
    public BasePopupView showReplaceGoodSelect(@NonNull Context context, ManageStore manageStore,
                                               boolean useFullPrice,
                                               GoodItemV3 originGood,
                                               List<GoodItemV3> relativeGoodList,
                                               ReplaceGoodSelectDialog.OnReplaceListener listener) {
       // Delegates with the cancel button hidden.
       return showReplaceGoodSelectFull(context, manageStore, useFullPrice, originGood, relativeGoodList, false, listener);
    }

    /**
     * 替换商品 选择弹窗
     */
    public BasePopupView showReplaceGoodSelectFull(@NonNull Context context, ManageStore manageStore,
                                               boolean useFullPrice,
                                               GoodItemV3 originGood,
                                               List<GoodItemV3> relativeGoodList,
                                               boolean showCancelButton,
                                               ReplaceGoodSelectDialog.OnReplaceListener listener) {
        // Dragging and touching outside are both disabled, so the sheet stays up until the dialog
        // or the caller dismisses it.
        BasePopupView popup = new XPopup.Builder(context)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .isThreeDrag(false)
                .dismissOnTouchOutside(false)
                .asCustom(new ReplaceGoodSelectDialog(context, manageStore,
                        useFullPrice, originGood, relativeGoodList, -1, showCancelButton, listener));
        popup.show();
        return popup;
    }

    /**
     * 门店公告 弹窗
     */
    public BasePopupView showStoreBoard(@NonNull Context context, StoreBoardPopupView.OnItemSelectListener selectListener) {
        // Uses the same bottom-sheet settings as showBottomGrid; only the item listener is passed
        // to the popup.
        BasePopupView popup = new XPopup.Builder(context)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .isThreeDrag(false)
                .asCustom(new StoreBoardPopupView(context, selectListener));
        popup.show();
        return popup;
    }
}
