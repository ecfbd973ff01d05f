/*
 * Receives JPush callbacks. Most of them only log what arrived. Opening a notification is the one
 * that acts: it splits the notification extras into a numeric type and a JSON map, then starts
 * MainActivity, CommonWebActivity or MainActivity with a route, depending on that type. The tag,
 * tag-check, alias and mobile-number results go to the PushOperationResults singleton before the
 * superclass handler runs. The vendor token command is logged with a readable platform name.
 */
package com.vellalor.league.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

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

import push.PushOperationResults;

public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onRegister(Context context, String registrationId) {
        // The registration id is only logged and is not stored anywhere in this class.
        LogUtils.logDebug("JIGUANG-PushReceiver", "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        LogUtils.logDebug("JIGUANG-PushReceiver", "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtils.logDebug("JIGUANG-PushReceiver", "[onCommandResult] " + cmdMessage);
        // 10000: vendor platform token callback
        if (cmdMessage != null && (cmdMessage.cmd == 10000) && cmdMessage.extra != null) {
            // Bundle.getInt returns 0 when "platform" is absent, and 0 has no case below, so a
            // missing platform is logged as "unkown".
            String token = cmdMessage.extra.getString("token");
            int platformInt = cmdMessage.extra.getInt("platform");
            String pfString;

            //       0x01：小米
            //        0x02：华为
            //        0x03：魅族
            //        0x04：OPPO
            //        0x05：VIVO
            //        0x06：ASUS
            //        0x08：FCM
            switch (platformInt) {
                // Code 7 has no case, so it falls to the default label, just like 0 and any code
                // above 8.
                case 1:
                    pfString = "小米";
                    break;
                case 2:
                    pfString = "华为";
                    break;
                case 3:
                    pfString = "魅族";
                    break;
                case 4:
                    pfString = "OPPO";
                    break;
                case 5:
                    pfString = "VIVO";
                    break;
                case 6:
                    pfString = "ASUS";
                    break;
                case 8:
                    pfString = "FCM";
                    break;
                default:
                    pfString = "unkown";
                    break;
            }
            LogUtils.logErrorWithTag("JIGUANG-PushReceiver", "获取到 " + pfString + " 的token:" + token);
        }
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Custom (in-app) messages are only logged and never reach any screen.
        LogUtils.logDebug("JIGUANG-PushReceiver", "[onMessage] " + customMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtils.logDebug("JIGUANG-PushReceiver", "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Intent.getExtras can be null, and in that case the method logs the click and does
        // nothing else.
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            // The key is looked up exactly as written, so it has to match the extra key the SDK
            // puts on the button intent.
            String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
            LogUtils.logDebug("JIGUANG-PushReceiver", "[onMultiActionClicked] 用户点击了通知栏按钮 NOTIFIACATION_ACTION_EXTRA：" + nActionExtra);
            //根据不同 Action 携带的 extra 字段来分配不同的动作。
            if (nActionExtra == null) {
                LogUtils.logDebug("JIGUANG-PushReceiver", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
                return;
            }
            // The null return above is required, because a switch on a null String throws
            // NullPointerException. Each branch only logs which button was pressed.
            switch (nActionExtra) {
                case "my_extra1":
                    LogUtils.logDebug("JIGUANG-PushReceiver", "[onMultiActionClicked] 用户点击通知栏按钮一");
                    break;
                case "my_extra2":
                    LogUtils.logDebug("JIGUANG-PushReceiver", "[onMultiActionClicked] 用户点击通知栏按钮二");
                    break;
                case "my_extra3":
                    LogUtils.logDebug("JIGUANG-PushReceiver", "[onMultiActionClicked] 用户点击通知栏按钮三");
                    break;
                default:
                    LogUtils.logDebug("JIGUANG-PushReceiver", "[onMultiActionClicked] 用户点击通知栏按钮未定义");
                    break;
            }
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        LogUtils.logDebug("JIGUANG-PushReceiver", "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        LogUtils.logDebug("JIGUANG-PushReceiver", "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        LogUtils.logErrorWithTag("JIGUANG-PushReceiver", "[onNotifyMessageOpened] " + notificationMessage);
        // Everything in this try is covered by the Throwable catch at the end, so any failure in
        // reading or routing is logged instead of crashing the receiver.
        try {
            String extras = notificationMessage.notificationExtras;
            LogUtils.logDebug("JIGUANG-PushReceiver", "[onNotifyMessageOpened] extras:" + extras);
            Gson gson = new Gson();

            String jsonMapStr = MallTextUtils.getJsonMap(extras);
            String extasType = MallTextUtils.getJsonType(extras);
            // If the type string is null or not a decimal number, parseLong throws. The outer
            // catch then logs it and no activity is started.
            long type = Long.parseLong(extasType);
            LogUtils.logErrorWithTag("JIGUANG-PushReceiver", "通知type:" + extasType);
            // The whole 10000–10999 range opens MainActivity, but only 10001 and 10002 add a
            // target. For example, 10005 leaves routerTo at -1 and opens MainActivity with no jump
            // extra.
            if (type >= 10000 && type <= 10999) {
                Intent mainIledIntent = new Intent(context, MainActivity.class);
                try {
                    int routerTo = -1;
                    // This matches the original string, not the parsed number. So "010001" passes
                    // the numeric range check but matches no case and gets no target.
                    switch (extasType) {
                        case "10001":
                            routerTo = 0;
                            break;
                        case "10002":
                            routerTo = 1;
                            break;
                    }
                    switch (routerTo) {
                        case 0:
                            // The target screen is passed as a class name under "action.jump.cls".
                            // For 10001 it is PayFragment, and no other data is added.
                            mainIledIntent.putExtra("action.jump.cls", PayFragment.class.getName());
                            break;
                        case 1:
                            // Gson returns null for null JSON. In that case the null check below
                            // adds nothing, and MainActivity opens without a notice target.
                            NoticePush mNoticePush = gson.fromJson(jsonMapStr, NoticePush.class);
                            LogUtils.logDebug("JIGUANG-PushReceiver", "推送参信信息：" + JsonUtils.toJsonString(mNoticePush));
                            if (mNoticePush != null) {
                                Bundle bundle = new Bundle();
                                // The notice id goes in as a long under "noticeId", next to the
                                // class name of the detail screen.
                                bundle.putLong("noticeId", mNoticePush.getShenMessageId());//传递消息id过去
                                mainIledIntent.putExtras(bundle);
                                mainIledIntent.putExtra("action.jump.cls", NoticeDetailActivity.class.getName());
                            }
                            break;
                    }

                } catch (Exception e) {
                    // A failure while building the route is only logged. The intent is still
                    // started below, carrying whatever extras were added before the failure.
                    LogUtils.logException("JIGUANG-PushReceiver", "点击通知跳转出错了", e);
                }
                // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                // Activity. CLEAR_TOP brings an existing MainActivity forward and drops the
                // screens above it.
                mainIledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(mainIledIntent);
            } else if (type == 11000) {
                try {
                    // If the map does not parse, or parses to null, the call to getUrl fails. The
                    // catch then falls back to opening a plain MainActivity.
                    NotifyJsonMapBean notifyJsonMapBean = gson.fromJson(jsonMapStr, NotifyJsonMapBean.class);
                    Intent mIntent = new Intent(context, CommonWebActivity.class);

                    mIntent.putExtra("title_bar_visible", -1);
                    // The URL from the map is passed as "path", which is the extra
                    // CommonWebActivity receives for the page to load.
                    mIntent.putExtra("path", notifyJsonMapBean.getUrl());
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(mIntent);
                } catch (Exception e) {
                    LogUtils.logErrorWithTag("JIGUANG-PushReceiver", "推送解析jsonmap错误:" + e.getMessage());
                    Intent mainIledIntent = new Intent(context, MainActivity.class);
                    mainIledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(mainIledIntent);
                }
            } else if (type == 12000) {    //小程序
                try {
                    NotifyJsonMapBean notifyJsonMapBean = gson.fromJson(jsonMapStr, NotifyJsonMapBean.class);
                    Intent mainIledIntent = new Intent(context, MainActivity.class);
                    // The route is not opened here. It rides on the MainActivity intent under
                    // "KEY_NEXT_START_ROUTE", built from the map's uniAppId and redirectPath. A
                    // null bean makes this line throw, and the catch below opens MainActivity
                    // without it.
                    mainIledIntent.putExtra("KEY_NEXT_START_ROUTE", new RouteBean(1, null, notifyJsonMapBean.getUniAppId(), notifyJsonMapBean.getRedirectPath()));
                    mainIledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(mainIledIntent);
                } catch (Exception e) {
                    LogUtils.logErrorWithTag("JIGUANG-PushReceiver", "推送解析jsonmap错误:" + e.getMessage());
                    Intent mainIledIntent = new Intent(context, MainActivity.class);
                    mainIledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(mainIledIntent);
                }
            } else {

                // Any other valid number, for example 0 or 13000, just brings MainActivity forward
                // with no extras.
                Intent mainIledIntent = new Intent(context, MainActivity.class);
                mainIledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(mainIledIntent);
            }
        } catch (Throwable throwable) {
            // The catch is for Throwable, not Exception, so errors such as a null
            // notificationMessage are also logged here instead of being thrown.
            LogUtils.logException("JIGUANG-PushReceiver", "[onNotifyMessageOpened] 处理推送通知点击出错了", throwable);
        }
    }


    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.logDebug("JIGUANG-PushReceiver", "[onMobileNumberOperatorResult] " + jPushMessage);
        // PushOperationResults handles the result before the superclass sees it; the tag and alias
        // callbacks below keep the same order.
        PushOperationResults.getInstance().handleMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.logDebug("JIGUANG-PushReceiver", "[onTagOperatorResult] " + jPushMessage);
        PushOperationResults.getInstance().handleTagOperatorResult(context, jPushMessage);
        // The superclass runs after PushOperationResults, the same order as in the mobile-number
        // callback.
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.logDebug("JIGUANG-PushReceiver", "[onCheckTagOperatorResult] " + jPushMessage);
        PushOperationResults.getInstance().handleCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.logDebug("JIGUANG-PushReceiver", "[onAliasOperatorResult] " + jPushMessage);
        PushOperationResults.getInstance().handleAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // Here the superclass runs first and the logging follows. No app code reacts to the
        // notification-permission state.
        super.onNotificationSettingsCheck(context, isOn, source);
        LogUtils.logDebug("JIGUANG-PushReceiver", "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

}
