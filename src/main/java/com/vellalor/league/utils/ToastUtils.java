/*
 * Shows short or long toasts with a custom centered layout, reusing one static Toast whose view,
 * text and duration are reset on each call. The Global variants fetch the application context from
 * AppContextHolder and go through showOnUiThread, which posts to the main Looper when called from
 * another thread. showInBackground starts a thread that only posts back to the main Looper. Empty
 * text is dropped inside showToastView, and a null global context is ignored by showOnUiThread.
 */
package com.vellalor.league.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.vellalor.league.R;

import app.AppContextHolder;

/**
 * Toast 工具类
 */
public class ToastUtils {
    /**
     * Created lazily from the first context that reaches showToastView and shared by every later
     * call, which reconfigures this instance instead of creating another.
     */
    private static Toast toast;

    private static void showToast(boolean isLongToast, Context context, String toastText) {
        if (isLongToast) {
            showLong(context, toastText);
        } else {
            showShort(context, toastText);
        }
    }

    private static void showToastInThread(Context activity, String toastText) {
        // A Toast needs a Looper, so the toast is posted to the main thread's Looper and this
        // worker thread ends.
        new Handler(Looper.getMainLooper()).post(() -> showShort(activity, toastText));
    }

    /**
     * context must be non-null, because it resolves the string and supplies the application
     * context the toast uses.
     */
    public static void showShortRes(Context context, int textRes) {
        showShort(context.getApplicationContext(), context.getString(textRes));
    }

    /**
     * context must be non-null because getApplicationContext is called on it before any null
     * check. This path does no thread switch of its own, unlike the Global variants and
     * showInBackground.
     */
    public static void showShort(Context context, String toastText) {
        showToastView(context.getApplicationContext(), toastText, Toast.LENGTH_SHORT);
    }

    private static void showOnUiThread(Context context, String toastText, boolean isLongToast) {
        if (context != null) {
            // An Activity context is posted to its UI thread. Any other context, such as the
            // global application context, shows the toast on the main thread.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.runOnUiThread(() -> showToast(isLongToast, context, toastText));
            } else if (Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(() -> showToast(isLongToast, context, toastText));
            } else {
                if (isLongToast) {
                    showLong(context, toastText);
                } else {
                    showShort(context, toastText);
                }
            }
        }
    }

    /**
     * 创建显示toast
     */
    private static void showToastView(Context context, String toastText, int duration) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(toastText)) {
            return;
        }
        if (toast == null) {
            toast = new Toast(context);
        }

        toast.setGravity(Gravity.CENTER, 0, 0);
        // The layout is inflated again on each call and swapped into the shared Toast, which is
        // what lets the single instance show different text.
        View toastView = LayoutInflater.from(context).inflate(R.layout.item_toast_utils, null);
        TextView textView = toastView.findViewById(R.id.tv_toast);
        textView.setText(toastText);
        toast.setView(toastView);
        toast.setDuration(duration);
        toast.show();
    }

    /**
     * The new thread only posts to the main Looper and then ends; the toast is always short.
     */
    public static void showInBackground(Context activity, String toastText) {
        new Thread(() -> showToastInThread(activity, toastText)).start();
    }

    public static void showLongRes(Context context, int textRes) {
        showLong(context.getApplicationContext(), context.getString(textRes));
    }

    public static void showLong(Context context, String toastText) {
        showToastView(context.getApplicationContext(), toastText, Toast.LENGTH_LONG);
    }

    /**
     * Safe to call from any thread, because showOnUiThread posts to the main Looper when the
     * caller is elsewhere.
     */
    public static void showShortGlobal(String toastText) {
        Context context = AppContextHolder.getContext();
        showOnUiThread(context, toastText, false);
    }

    public static void showLongGlobal(String toastText) {
        Context context = AppContextHolder.getContext();
        showOnUiThread(context, toastText, true);
    }

}
