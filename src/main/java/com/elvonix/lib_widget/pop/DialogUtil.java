/*
 * Builds XPopup popups: one shared loading indicator, plus bottom lists, lists anchored to a view,
 * a bubble, a top notification, an image viewer, confirm dialogs and input dialogs. The loading
 * indicator lives in a static field, so showLoadingDialog and dismissLoadingDialog act on one
 * popup shared by all callers and must be paired. All other methods are instance methods. Their
 * overloads fill in defaults and funnel into a few full variants, which configure an
 * XPopup.Builder and call show(). Default titles and button labels come from string resources of
 * the given Context, and the returned BasePopupView is the handle for dismissing the popup later.
 */
package com.elvonix.lib_widget.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.elvonix.lib_widget.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import loader.ImageLoader;
import app.util.DensityUtils;
import app.util.ScreenUtils;

import java.util.List;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Helper for building popups with XPopup.Builder. The loading popup is held in a static
 * field. Every other method builds a new popup on each call and returns it, so the caller can
 * dismiss it later.
 */
public class DialogUtil {

    /**
     * Shared by all callers. It is non-null from the first showLoadingDialog until
     * dismissLoadingDialog runs, so each show needs a matching dismiss.
     */
    private static LoadingPopupView loadingPopup;

    /**
     * Dismisses the shared popup, then drops it so the next showLoadingDialog builds a fresh one.
     * Does nothing when no popup is held, so repeated calls are harmless.
     */
    public static void dismissLoadingDialog() {
        if(loadingPopup!=null){
            loadingPopup.dismiss();
            loadingPopup=null;
        }
    }

    /**
     * The popup is built only when none is held, so the activity argument is used only on the
     * first call after a dismiss. Back press closes the popup but touches outside do not. After a
     * back press the field still holds the popup, so the next call re-shows that same instance.
     */
    public static void showLoadingDialog(Activity activity, String loadingStr) {
        if (loadingPopup == null) {
            loadingPopup = (LoadingPopupView) new XPopup.Builder(activity)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asLoading(loadingStr)
                    .show();
        }else{
            // Reuse path: a second show while one is held only changes the title text.
            loadingPopup.setTitle(loadingStr);
            loadingPopup.show();
        }
    }

    /**
     * 底部带"取消"的列表弹框（固定）
     */
    public BasePopupView showBottomList(Context context,String[] strs , OnSelectListener mlistener ){
         return this.showBottomList(context,strs,mlistener,false);
    }

    /**
     * 底部带"取消"的列表弹框（固定）
     */
    public BasePopupView showBottomList(Context context,String title,String[] strs ,  OnSelectListener mlistener ){
        return this.showBottomList(context,title,strs,mlistener,false);
    }

    /**
     * 底部带"取消"的列表弹框（固定）
     * @param isVertical 是否为垂直效果
     */
    public BasePopupView showBottomList(Context context,String[] strs , OnSelectListener mlistener,boolean isVertical){
         return this.showBottomList(context,null,strs,mlistener,isVertical);
    }

    /**
     * 底部带"取消"的列表弹框（固定）
     * @param isVertical 是否为垂直效果
     */
    public BasePopupView showBottomList(Context context,String title,String[] strs , OnSelectListener mlistener,boolean isVertical){
         // Passes null icons and -1 as defaultIndex into the full variant.
         return this.showBottomList(context,title,strs,null,-1,mlistener,isVertical);
    }

    /**
     * 底部带"取消"的列表弹框（固定）
     */
    public BasePopupView showBottomList(Context context,CharSequence title,String[] strs ,int[] imageIds,int defaultIndex, OnSelectListener mlistener){
         // Horizontal style, with no popup callback.
         return this.showBottomList(context,title,strs,imageIds,defaultIndex,mlistener,false);
    }

    /**
     * 底部带"取消"的列表弹框（固定）
     * @param isVertical 是否为垂直效果
     */
    public BasePopupView showBottomList(Context context,CharSequence title,String[] strs ,int[] imageIds,int defaultIndex, OnSelectListener mlistener,boolean isVertical){
         return this.showBottomList(context,title,strs,imageIds,defaultIndex,mlistener,null,isVertical);
    }

    /**
     * 底部带"取消"的列表弹框（固定）
     */
    public BasePopupView showBottomList(Context context,CharSequence title,String[] strs ,int[] imageIds,int defaultIndex, OnSelectListener mlistener, SimpleCallback callback){
         return this.showBottomList(context,title,strs,imageIds,defaultIndex,mlistener,callback,false);
    }

    /**
     * 底部带"取消"的列表弹框（固定）
     * @param isVertical 是否为垂直效果
     */
    public BasePopupView showBottomList(Context context,CharSequence title,String[] strs ,int[] imageIds,int defaultIndex, OnSelectListener mlistener, SimpleCallback callback,boolean isVertical){
        // Vertical mode uses the longer asBottomList overload with this module's
        // xpopup_bottom_impl_list_no_cacel layout. The other branch uses the shorter overload
        // without a layout id. Both cap the height at two thirds of the screen: e.g. a 2400 px
        // screen gives 2400 * 2 / 3 = 1600. The multiplication comes before the division, so
        // integer rounding loses less than one pixel.
        if(isVertical){
            return new XPopup.Builder(context)
                    .setPopupCallback(callback)
                    .maxHeight(ScreenUtils.getScreenHeight() * 2 / 3)
                    .hasShadowBg(true)
                    .hasBlurBg(false)
                    .isCenterHorizontal(false)
                    .isDestroyOnDismiss(true)
                    .asBottomList(title,strs, imageIds,defaultIndex,true,mlistener, R.layout.xpopup_bottom_impl_list_no_cacel, 0)
                    .show();
        }else{
            return new XPopup.Builder(context)
                    .setPopupCallback(callback)
                    .maxHeight(ScreenUtils.getScreenHeight() * 2 / 3)
                    .hasShadowBg(true)
                    .hasBlurBg(false)
                    .isCenterHorizontal(false)
                    .isDestroyOnDismiss(true)
                    .asBottomList(title, strs, imageIds,defaultIndex,mlistener)
                    .show();
        }
    }
    /**
     * Attach  列表弹框（固定）
     */
    public BasePopupView asAttachList(Context context,View view,String[] strs , OnSelectListener mlistener ){
        // Chain: this adds no icons, then the next overload adds a null callback, zero offsets and
        // Gravity.CENTER before the full showAttachList.
        return this.showAttachList(context,view,strs,null,mlistener);
    }

    /**
     * Attach 带选中的列表弹框（固定）
     */
    public BasePopupView showAttachList(Context context,View view,String[] strs,int[] imgeIds,OnSelectListener listener){
         return this.showAttachList(context,view,strs,imgeIds,listener,null,0,0, Gravity.CENTER);
    }


    /**
     * Attach 带选中的列表弹框（固定）
     * @param  defaultIndex
     */
    public BasePopupView showAttachCheckList(Context context,View view,String[] strs,OnSelectListener listener,int defaultIndex){
         // Fills in a null title, icons and callback, and zero offsets, before building the
         // CheckListPopupView.
         return this.showAttachCheckList(context,view,null,strs,null,listener,null,0,0,defaultIndex);
    }

    /**
     * Attach 带选中的列表弹框（固定）
     * @param context
     * @param view
     * @param title
     * @param strs
     * @param imgeIds
     * @param listener
     * @param callback
     * @param offsetX
     * @param offsetY
     * @param  defaultIndex
     */
    public BasePopupView showAttachCheckList(Context context, View view, CharSequence title,  String[] strs, int[] imgeIds, OnSelectListener listener, SimpleCallback callback, int offsetX, int offsetY,int  defaultIndex){
        // Unlike showAttachList, this builds a custom view in view mode and keeps the soft
        // keyboard closed. It sets no shadow, blur or destroy-on-dismiss flags, so those stay at
        // the builder's defaults. offsetX and offsetY go to CheckListPopupView, not to the
        // builder.
        return new XPopup.Builder(context)
                .atView(view)
                .isViewMode(true)
                .autoOpenSoftInput(false)
                .setPopupCallback(callback)
                .asCustom(new CheckListPopupView(context, title,strs, listener,defaultIndex,imgeIds, offsetX, offsetY))
                .show();

    }

    /**
     * Attach列表弹框（固定）
     */
    public BasePopupView showAttachList(Context context,View view,String[] strs,int[] imgeId, OnSelectListener mlistener, SimpleCallback callback, int offsetX, int offsetY, int gravity){
        // Offsets and gravity are handed to asAttachList, which positions the list against the
        // anchor view.
        return new XPopup.Builder(context)
                .setPopupCallback(callback)
                .atView(view)
                .hasShadowBg(true)
                .hasBlurBg(false)
                .isCenterHorizontal(false)
                .isDestroyOnDismiss(true)
                .asAttachList(strs,imgeId, mlistener,offsetX,offsetY, gravity)
                .show();
    }
    /**
     * 气泡
     */
    public BasePopupView showBubble(Activity activity,View view,String text){
        // Bubble anchored to view, with neither a dimmed background nor a status-bar shadow.
        return new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .atView(view)
                .hasStatusBarShadow(false)
                .hasShadowBg(false)
                .asCustom(new CustomBubbleAttachPopup(activity,text))
                .show();
    }

    /**
     * 从 Top 顶部开始的通知弹窗
     */
    public BasePopupView showTopPopup(Activity activity,String text){
        // Slides in from the top. Its width comes from TopNotificationPopup, which uses the full
        // screen width.
        return new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .asCustom(new TopNotificationPopup(activity,text))
                .show();
    }

    /**
     * 图片查看弹窗
     */
    public BasePopupView showPhotoDialog(Context context, List<?> arrayList, int position, SimpleCallback popupCallback){
        // The source view is a new ImageView that sits in no layout, and the callback for updating
        // it on page change has an empty body. The List<?> is cast unchecked to List<Object>, and
        // position selects the first image shown.
        return new XPopup.Builder(context)
                .setPopupCallback(popupCallback)
                .asImageViewer(new ImageView(context), position, (List<Object>) arrayList, (popupView, position1) -> {

                }, new ImageLoader()).show();
    }

    /**
     * 带取消的弹框（固定）
     */
    public BasePopupView showDialog(Context context, CharSequence content, final OnConfirmListener listener) {
        // Default title and both labels come from string resources; noShowCancel is false, so the
        // cancel button appears.
        return this.showDialog(context, context.getString(R.string.dialog_title),
                content, context.getString(R.string.dialog_cancel),
                context.getString(R.string.dialog_ok),
                listener, null, false,true);
    }

    /**
     * 仅确定按钮的弹框（固定）
     */
    public BasePopupView showOkDialog(Context context, CharSequence content, final OnConfirmListener listener) {
        // Same defaults as showDialog, but noShowCancel is true, which also selects the no-cancel
        // layout in the full variant. The cancel label is still passed along.
        return this.showDialog(context, context.getString(R.string.dialog_title),
                content, context.getString(R.string.dialog_cancel),
                context.getString(R.string.dialog_ok),
                listener, null, true,true);
    }
    /**
     * 仅确定按钮的弹框（固定）
     */
    public BasePopupView showOkDialog(Context context, CharSequence content, final OnConfirmListener listener,boolean dismissOnTouchOutside) {
        // Lets the caller decide whether an outside touch closes the OK-only dialog.
        return this.showDialog(context, context.getString(R.string.dialog_title),
                content, context.getString(R.string.dialog_cancel),
                context.getString(R.string.dialog_ok),
                listener, null, true,dismissOnTouchOutside);
    }

    /**
     * 仅确定按钮的弹框（固定）
     */
    public BasePopupView showOkDialog(Context context, CharSequence title,CharSequence content, final OnConfirmListener listener) {
        return this.showDialog(context, title,
                content, context.getString(R.string.dialog_cancel),
                context.getString(R.string.dialog_ok),
                listener, null, true,true);
    }

    /**
     * 带取消的弹框（固定）
     */
    public BasePopupView showDialog(Context context, CharSequence content,final OnConfirmListener listener,boolean dismissOnTouchOutside) {
        return this.showDialog(context, context.getString(R.string.dialog_title),
                content, context.getString(R.string.dialog_cancel),
                context.getString(R.string.dialog_ok),
                listener, null, false,dismissOnTouchOutside);
    }

    /**
     * 带取消的弹框（固定）
     */
    public BasePopupView showDialog(Context context, CharSequence title, CharSequence content, final OnConfirmListener listener,boolean dismissOnTouchOutside) {
        return this.showDialog(context, title,
                content, context.getString(R.string.dialog_cancel),
                context.getString(R.string.dialog_ok),
                listener, null, false,dismissOnTouchOutside);
    }

    public BasePopupView showDialog(Context context, CharSequence title, CharSequence content, CharSequence cancelbtnText, CharSequence confirmbtnText, final OnConfirmListener confirmListener, final OnCancelListener cancelListener,boolean noShowCancel, boolean dismissOnTouchOutside) {
        // Adds a null callback.
        return this.showDialog(context, title, content, cancelbtnText, confirmbtnText, confirmListener, cancelListener, noShowCancel,dismissOnTouchOutside,null);
    }

    /**
     * dialog 带取消按钮的（自定义）
     * @param content
     * @param cancelbtnText
     * @param confirmbtnText
     * @param confirmListener
     * @param cancelListener
     */
    public BasePopupView showDialog(Context context, CharSequence title, CharSequence content, CharSequence cancelbtnText, CharSequence confirmbtnText, final OnConfirmListener confirmListener, final OnCancelListener cancelListener,boolean noShowCancel, boolean dismissOnTouchOutside,SimpleCallback callback){
        // Back press always dismisses through this path; only the 11-argument variant can turn
        // that off.
        return this.showDialog(context,title, content, cancelbtnText, confirmbtnText, confirmListener, cancelListener, noShowCancel, dismissOnTouchOutside, true, callback);
    }


    public BasePopupView showDialog(Context context, CharSequence title, CharSequence content, CharSequence cancelbtnText, CharSequence confirmbtnText, final OnConfirmListener confirmListener, final OnCancelListener cancelListener,boolean noShowCancel, boolean dismissOnTouchOutside, boolean dismissOnBackPressed, SimpleCallback callback){
        XPopup.Builder popupBuilder = new XPopup.Builder(context)
                .dismissOnTouchOutside(dismissOnTouchOutside)
                .dismissOnBackPressed(dismissOnBackPressed);
        // The callback is only set when one is given, so a null leaves the builder's own default
        // untouched.
        if(callback!=null){
            popupBuilder.setPopupCallback(callback);
        }
        // noShowCancel is passed to asConfirm and also chooses between this module's two confirm
        // layouts.
        return  popupBuilder.asConfirm(title,content, cancelbtnText, confirmbtnText,confirmListener,cancelListener, noShowCancel, noShowCancel?R.layout.xpopup_center_impl_confirm_no_cancel:R.layout.xpopup_center_impl_confirm)
                .show();
    }
    /**
     * 带取消按钮的弹框（自定义）
     * @param title
     * @param content
     * @param confirmbtnText
     * @param confirmListener
     * @param cancelbtnText
     * @param cancelListener
     */
    public BasePopupView showConfirmDialogWithClose(Context context, CharSequence title, CharSequence content, CharSequence confirmbtnText, final OnConfirmListener confirmListener, CharSequence cancelbtnText, final OnCancelListener cancelListener) {
        // Width is capped at the screen width minus 50 dp converted by DensityUtils.dp2px. E.g. a
        // 1080 px screen at density 3 gives 1080 − 150 = 930 px. Outside touches never dismiss
        // this dialog.
        return new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .hasBlurBg(false)
                .maxWidth(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(context,50))
                .isDestroyOnDismiss(true)
                .asCustom(new ConfirmWithCloseDialog(context,title,content,confirmbtnText,confirmListener,cancelbtnText,cancelListener))
                .show();
    }


    /**
     * 输入框弹窗
     */
    public BasePopupView showInputDialog(Context context, CharSequence title, CharSequence text, int index, CharSequence hint, final OnInputConfirmListener inputConfirmListener, final OnCancelListener cancelListener) {
         // The index argument is forwarded in the inputType position. Default OK and cancel labels
         // come from string resources.
         return this.showInputDialog(context, title, text, index, hint, context.getString(R.string.dialog_ok), inputConfirmListener,
                context.getString(R.string.dialog_cancel), cancelListener,null);
    }

    /**
     *  输入框弹框（自定义）
     * @param okStr
     * @param inputConfirmListener
     * @param cancelStr
     * @param cancelListener
     */
    public BasePopupView showInputDialog(Context context, CharSequence title, CharSequence text, int inputType,CharSequence hint, CharSequence okStr, final OnInputConfirmListener inputConfirmListener, CharSequence cancelStr, final OnCancelListener cancelListener,SimpleCallback callback) {
         // Passes an empty updatePoint, and true for dismissOnTouchOutside.
         return this.showInputDialog(context, title,"",text,inputType,hint, okStr, inputConfirmListener,
                cancelStr, cancelListener,true,callback);
    }

    public BasePopupView showInputDialog(Context context, CharSequence title,CharSequence updatePoint, CharSequence text, int inputType,CharSequence hint, CharSequence confirmStr, final OnInputConfirmListener inputConfirmListener, CharSequence cancelStr, final OnCancelListener cancelListener,boolean dismissOnTouchOutside,SimpleCallback callback) {
      // title, updatePoint, text and hint go to asInputConfirm along with this module's standard
      // confirm layout.
      return new XPopup.Builder(context)
              .setPopupCallback(callback)
              .dismissOnTouchOutside(dismissOnTouchOutside)
              .asInputConfirm(title,updatePoint,text, hint, inputConfirmListener, cancelListener, R.layout.xpopup_center_impl_confirm)
              .show();
    }
    /**
     * code input dialog.
     * @param listener
     */
    public BasePopupView showInputCodeDialog(Context context, CharSequence subTitle, CharSequence content, final OnInputConfirmListener listener, final OnCancelListener cancelListener, OnConfirmListener confirmListener) {
        // Same width cap and no outside dismissal as showConfirmDialogWithClose. All three
        // listeners are handed to CodeInputDialog.
        return new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .hasBlurBg(false)
                .maxWidth(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(context,50))
                .isDestroyOnDismiss(true)
                .asCustom(new CodeInputDialog(context,subTitle,content,listener,cancelListener,confirmListener))
                .show();
    }
}
