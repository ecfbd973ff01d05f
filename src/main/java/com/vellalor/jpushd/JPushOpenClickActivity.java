/*
 * Handles a tap on a push notification. It reads the payload from the launching intent's data URI
 * or, failing that, its "JMessageExtra" extra, parses it as JSON and reports the open to JPush. It
 * then routes on a numeric type taken from the extras string. Types 10000–10999 open MainActivity,
 * with a jump class added for 10001 and 10002. Type 11000 opens a web page, 12000 passes a
 * mini-program route to MainActivity, and any other type opens MainActivity plainly.
 */
package com.vellalor.jpushd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.vellalor.league.bean.NotifyJsonMapBean;
import com.vellalor.league.bean.RouteBean;
import com.vellalor.league.bean.notice.NoticePush;
import com.vellalor.league.ui.activity.CommonWebActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.NoticeDetailActivity;
import com.vellalor.league.ui.fragment.PayFragment;
import com.vellalor.league.utils.MallTextUtils;
import com.google.gson.Gson;

import app.util.JsonUtils;
import app.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routing is done entirely from onCreate; the activity only shows an empty TextView while it
 * decides where to go.
 */
public class JPushOpenClickActivity extends Activity {
    private static final String TAG = "OpenClickActivity";
    /**
     * Keys read from the notification JSON payload; rom_type names which vendor channel delivered
     * the notification.
     */
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";
    private TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTextView = new TextView(this);
        // A bare TextView is set as the content view so the activity has a window while it
        // redirects.
        JPushOpenClickActivity.this.setContentView(mTextView);
        handleOpenClick();
    }

    private void handleOpenClick() {

        LogUtils.logDebug(TAG, "用户点击打开了通知");

        //自定义打开消息的动作
        String msgContent = null;
        // The data URI takes priority; the "JMessageExtra" extra is consulted only when the URI is
        // absent or its text is empty.
        if (null != getIntent().getData()) {
            msgContent = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(msgContent)) {
            if (getIntent().getExtras() != null) {
                msgContent = getIntent().getExtras().getString("JMessageExtra");
            }
        }
        LogUtils.logErrorWithTag(TAG, "msg content is " + msgContent);

        String title = "";
        String content = "";
        String extras = "";
        // Stays 0 when rom_type is missing, which getPushSDKName reports as "jpush".
        byte which_push_sdk = 0;

        // With no payload from either source, nothing below runs and no other screen is started.
        if (msgContent != null) {
            try {
                if (!TextUtils.isEmpty(msgContent)) {
                    JSONObject contentJson = new JSONObject(msgContent);
                    String msgId = contentJson.optString(KEY_MSGID);
                    // optInt yields 0 for a missing or non-numeric rom_type, and the cast keeps
                    // only the low byte.
                    which_push_sdk = (byte) contentJson.optInt(KEY_WHICH_PUSH_SDK);
                    title = contentJson.optString(KEY_TITLE);
                    content = contentJson.optString(KEY_CONTENT);
                    extras = contentJson.optString(KEY_EXTRAS);
                    // Reached only when the whole payload parsed, so a parse failure skips the
                    // open report.
                    JPushInterface.reportNotificationOpened(this, msgId, which_push_sdk);
                }
            } catch (JSONException e) {
                LogUtils.logWarning(TAG, "parse notification error");
            } finally {
                // The finally block runs even after a JSONException, using whichever fields were
                // assigned before the failure; if parsing failed early, extras is still "".
                String jsonType = MallTextUtils.getJsonType(extras);
                String jsonMap = MallTextUtils.getJsonMap(extras);
                LogUtils.logErrorWithTag(TAG, "通知type:" + jsonType);
                // A type string that is not a decimal number makes parseLong throw
                // NumberFormatException, which no handler in this method catches.
                long type = Long.parseLong(jsonType);
                LogUtils.logErrorWithTag(TAG, "原厂[" + getPushSDKName(which_push_sdk) + "]推送通知");

                // For example, a type of "10002" parses to 10002, falls in this range and then
                // matches the "10002" case below.
                if (type >= 10000 && type <= 10999) {
                    String className = "";
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString(JPushInterface.EXTRA_NOTIFICATION_TITLE, title);
                    bundle.putString(JPushInterface.EXTRA_ALERT, content);
                    bundle.putString(JPushInterface.EXTRA_EXTRA, extras);

                    try {
                        // The switch compares the raw string rather than the parsed long, so
                        // "010001" passes the range check as 10001 but matches no case and opens
                        // MainActivity without a jump class.
                        switch (jsonType) {
                            case "10001":
                                className = PayFragment.class.getName();
                                // The extra carries the fully qualified class name of the
                                // destination screen for MainActivity to act on.
                                intent.putExtra("action.jump.cls", className);
                                break;
                            case "10002":
                                className = NoticeDetailActivity.class.getName();
                                Gson gson = new Gson();
                                // Gson returns null for an empty jsonMap, which the null check
                                // below handles by leaving out the jump extras.
                                NoticePush noticePush = gson.fromJson(jsonMap, NoticePush.class);
                                LogUtils.logDebug(TAG, "推送参信信息：" + JsonUtils.toJsonString(noticePush));
                                if (noticePush != null) {
                                    Bundle bundleNoticeId = new Bundle();
                                    // The notice id comes from the push bean's getShenMessageId
                                    // and is passed under the "noticeId" key.
                                    bundleNoticeId.putLong("noticeId", noticePush.getShenMessageId());
                                    intent.putExtras(bundleNoticeId);
                                    intent.putExtra("action.jump.cls", className);
                                }
                                break;
                        }
                    } catch (Exception e) {
                        LogUtils.logException(TAG, "点击通知跳转出错了", e);
                    }
                    // NEW_TASK is needed because the launch goes through the application context
                    // rather than an activity. CLEAR_TOP removes any activities above an existing
                    // MainActivity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    Toast.makeText(getApplicationContext(), "原厂推送通知", Toast.LENGTH_LONG).show();
                    startActivity(intent);
                    finish();
                } else if (type == 11000) {//原厂推送，带web链接
                    Gson gson = new Gson();
                    try {
                        // A null result from an empty jsonMap makes getUrl throw, which sends
                        // control to the fallback in the catch block.
                        NotifyJsonMapBean notifyJsonMapBean = gson.fromJson(jsonMap, NotifyJsonMapBean.class);
                        Intent intent = new Intent(getApplicationContext(), CommonWebActivity.class);
                        intent.putExtra("title_bar_visible", -1);
                        intent.putExtra("path", notifyJsonMapBean.getUrl());
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        LogUtils.logErrorWithTag(TAG, "推送解析jsonmap错误:" + e.getMessage());
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString(JPushInterface.EXTRA_NOTIFICATION_TITLE, title);
                        bundle.putString(JPushInterface.EXTRA_ALERT, content);
                        bundle.putString(JPushInterface.EXTRA_EXTRA, extras);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        Toast.makeText(getApplicationContext(), "原厂推送通知", Toast.LENGTH_LONG).show();
                        startActivity(intent);
                        finish();
                    }
                } else if (type == 12000) {//原厂推送，带小程序链接
                    Gson gson = new Gson();
                    try {
                        NotifyJsonMapBean notifyJsonMapBean = gson.fromJson(jsonMap, NotifyJsonMapBean.class);
                        // The mini-program target is not opened here; it is handed to MainActivity
                        // as a RouteBean under "KEY_NEXT_START_ROUTE".
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("KEY_NEXT_START_ROUTE",
                                new RouteBean(1,
                                        null,
                                        notifyJsonMapBean.getUniAppId(),
                                        notifyJsonMapBean.getRedirectPath()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        // If jsonMap cannot be parsed or is empty, MainActivity starts with no
                        // route.
                        LogUtils.logErrorWithTag(TAG, "推送解析jsonmap错误:" + e.getMessage());
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString(JPushInterface.EXTRA_NOTIFICATION_TITLE, title);
                    bundle.putString(JPushInterface.EXTRA_ALERT, content);
                    bundle.putString(JPushInterface.EXTRA_EXTRA, extras);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    Toast.makeText(getApplicationContext(), "原厂推送通知", Toast.LENGTH_LONG).show();
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    /**
     * Maps the rom_type code to a vendor label used only in the log line above. Any code not
     * listed, including the default 0, gives "jpush".
     */
    private String getPushSDKName(byte pushtype) {
        switch (pushtype) {
            case 2:
                return "huawei";
            case 1:
                return "xiaomi";
            case 5:
                return "vivo";
            case 4:
                return "oppo";
            case 3:
                return "meizu";
            case 8:
                return "fcm";
            case 6:
                return "asus";
            default:
                return "jpush";
        }
    }
}
