/*
 * Static helpers that show or hide the soft keyboard through the system InputMethodManager, and
 * report keyboard visibility by comparing the window's visible display frame with the decor view's
 * height on each global layout pass.
 */
package app.event;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 键盘显示，隐藏管理类
 */
public class KeyboardUtils {
    /**
     * 输入框获取焦点，并显示键盘
     *
     * @param et
     */
    public static void showKeyboard(EditText et, Context context) {
        et.setFocusable(true);
        et.setFocusable(true);
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.HIDE_NOT_ALWAYS);
        imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
        // Moves the caret to the end of existing text; with empty text there is nothing to place,
        // so the step is skipped.
        if (!TextUtils.isEmpty(et.getText())) {
            et.setSelection(et.getText().length());
        }
    }

    /**
     * 隐藏输入框的键盘
     *
     * @param et
     */
    public static void hideKeyboard(EditText et, Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The EditText only supplies a window token here, so any view in the same window would
        // hide the same keyboard.
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    /**
     * 隐藏键盘
     *
     * @param activity
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow()
                    .getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 监听
     *
     * @param activity
     * @param listener
     */
    public static void listenKeyboardVisibility(Activity activity, KeyboardListener listener) {
        final View activityRoot = activity.getWindow().getDecorView();
        ViewTreeObserver viewTreeObserver = activityRoot.getViewTreeObserver();
        // Each call adds another global layout listener, so the callback runs on every layout
        // pass, not only when visibility flips.
        viewTreeObserver.addOnGlobalLayoutListener(() -> notifyKeyboardVisibility(activityRoot, listener));
    }

    /**
     * 监听逻辑(注意：Rect bounds对象获取时候包含了空白状态栏高度)
     *
     * @param view
     * @param listener
     */
    private static void notifyKeyboardVisibility(View view, KeyboardListener listener) {
        final Rect bounds = new Rect();
        view.getWindowVisibleDisplayFrame(bounds);
        // 显示区呢域高度和屏幕高度(包含状态栏)
        int displayHeight = bounds.bottom - bounds.top;
        int screenHeight = view.getHeight();
        // 显示区域和屏幕占比(当显示区域占比>0.80以上就认为键盘是隐藏状态、反之显示状态)
        int keyboardHeight = screenHeight - displayHeight;
        double displayProportion = (double) displayHeight / screenHeight;
        // Example: view height 2000 and visible frame 1500 give 0.75, so the keyboard is reported
        // visible with height 500. A frame of 1920 gives 0.96, which is hidden, yet keyboardHeight
        // is still 80. If the view height is 0, a positive displayHeight gives Infinity and counts
        // as hidden.
        boolean isHidden = displayProportion > 0.800000;
        // 通知回调
        listener.onKeyboardVisibilityChanged(keyboardHeight, !isHidden);
    }

    /**
     * 监听键盘与软件的状态
     */
    public interface KeyboardListener {
        /**
         * keyboardHeight is view height minus visible frame height in pixels, and it is passed
         * even when isVisible is false.
         */
        void onKeyboardVisibilityChanged(int keyboardHeight, boolean isVisible);
    }
}
