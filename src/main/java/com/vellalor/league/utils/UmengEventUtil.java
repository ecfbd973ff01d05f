/*
 * Sends analytics events through MobclickAgent on one background thread. Public track methods
 * gather event-specific fields and hand them to postEvent or postPageView, which queue a task on
 * the single-thread executor, so events go out one at a time in the order posted. Each task calls
 * fillSourcePage to copy the previous page's details from NodeTracker into the bean, then flattens
 * the bean into a map and sends it. The instance comes from getInstance, and the static helpers
 * work without it.
 */
package com.vellalor.league.utils;

import android.content.Context;
import android.text.TextUtils;

import com.vellalor.league.bean.UmengPageBean;
import com.umeng.analytics.MobclickAgent;

import app.util.JsonUtils;
import app.util.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.event.EnvironmentManager;
import app.event.NodeTracker;

public class UmengEventUtil
{

    private static final String LOG_TAG = "UmengEventUtil";
    /** 单例 */
    private static volatile UmengEventUtil instance;

    /** 负责消息发送的执行器 */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Private, so getInstance is the only way to obtain the executor-owning instance.
     */
    private UmengEventUtil()
    {
    }

    /**
     * 根据目标页面找到上一个源页面，并把源页面信息填入页面Bean
     */
    public static void fillSourcePage(UmengPageBean pageBean)
    {
        // Without both a page id and a destination class there is no way to look up a source page,
        // so the bean keeps its current source fields.
        if (TextUtils.isEmpty(pageBean.getDSL_Key_PageId()) || TextUtils.isEmpty(pageBean.getmDestinClass())) {
            return;
        }

        // 找到上一个源页面
        String lastSourcePageId = NodeTracker.getInstance().getSourcePageId(pageBean.getmDestinClass());
        // No source recorded for this destination leaves the source fields as they are.
        if (TextUtils.isEmpty(lastSourcePageId)) {
            return;
        }

        UmengPageBean lastSourceBean = NodeTracker.getInstance().getPageBean(lastSourcePageId);
        if (lastSourceBean == null) {
            return;
        }

        // Copies the source page's id, name, module name and module id into the bean's matching
        // source fields; this mutates the caller's bean on the worker thread.
        pageBean.setDSL_Key_SourcePageId(lastSourceBean.getDSL_Key_PageId());
        pageBean.setDSL_Key_SourcePageName(lastSourceBean.getDSL_Key_PageName());
        pageBean.setDSL_Key_SourceModule(lastSourceBean.getDSL_Key_ModuleName());
        pageBean.setDSL_Key_SourceModuleId(lastSourceBean.getDSL_Key_ModuleId());
    }


    /**
     * 获取页面Bean（非源页面，页面id，页面名称相关信息）
     *
     * @param pageId 页面id
     * @return 页面bean
     */
    public static UmengPageBean getPageBean(String pageId)
    {
        // Unknown page ids get a fresh bean rather than null; source fields always start empty.
        UmengPageBean pageBean = UmengDataHelper.getInstance().getPageBean(pageId);
        if (pageBean == null) {
            pageBean = new UmengPageBean();
        }
        pageBean.setDSL_Key_SourceModule("");
        pageBean.setDSL_Key_SourceModuleId("");
        pageBean.setDSL_Key_SourcePageId("");
        pageBean.setDSL_Key_SourcePageName("");
        return pageBean;
    }

    public static UmengEventUtil getInstance()
    {
        // Double-checked locking; the field is volatile, so another thread sees a fully built
        // instance once it is non-null.
        if (instance == null) {
            synchronized (UmengEventUtil.class) {
                if (instance == null) {
                    instance = new UmengEventUtil();
                }
            }
        }
        return instance;
    }


    /** 发送自定义事件（点击、筛选、下单等） */
    private static void sendClickEvent(UmengPageBean pageBean, Map<String, Object> extras, Context context, String eventId)
    {
        // Everything is inside the try, so a null pageBean fails in fillSourcePage and is only
        // logged, and nothing is sent.
        try {
            // 组装源页面
            fillSourcePage(pageBean);

            Map<String, Object> map = new HashMap<>();
            // Button, page and UUID fields are added only when non-empty, while employee id and
            // environment are always added.
            if (!TextUtils.isEmpty(pageBean.getDSL_Key_ButtonId())) {
                map.put("DSL_Key_ButtonId", pageBean.getDSL_Key_ButtonId());
            }
            if (!TextUtils.isEmpty(pageBean.getDSL_Key_ButtonName())) {
                map.put("DSL_Key_ButtonName", pageBean.getDSL_Key_ButtonName());
            }
            if (!TextUtils.isEmpty(pageBean.getDSL_Key_PageId())) {
                map.put("DSL_Key_PageId", pageBean.getDSL_Key_PageId());
            }
            if (!TextUtils.isEmpty(pageBean.getDSL_Key_PageName())) {
                map.put("DSL_Key_PageName", pageBean.getDSL_Key_PageName());
            }
            map.put("DSL_Key_EmployeeId", StoreUtils.getEmployeeId());
            if (!TextUtils.isEmpty(pageBean.getDSL_Key_UUID())) {
                map.put("DSL_Key_UUID", pageBean.getDSL_Key_UUID());
            }
            map.put("DSL_Key_Env", EnvironmentManager.INSTANCE.getEnvironmentName());
            // 附加字段，忽略空的键或值
            if (extras != null && !extras.isEmpty()) {
                // Extras go in last, so they override base entries with the same key; for example
                // the button id from trackButtonClick replaces one taken from the bean.
                for (Map.Entry<String, Object> entry : extras.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            MobclickAgent.onEventObject(context, eventId, map);
            LogUtils.logInfoWithTag(LOG_TAG, "页面【" + map.get("DSL_Key_PageId") + map.get("DSL_Key_PageName") + "】已发送事件【" + eventId + "】 > " + JsonUtils.toJsonString(map));
        }
        catch (Exception e) {
            LogUtils.logException(LOG_TAG, "点击事件统计出错了", e);
        }
    }


    /** 发送页面浏览事件，页面ID为空时丢弃 */
    private static void sendPageView(UmengPageBean pageBean, long duration, Context context)
    {
        try {
            // Page views with no page id are dropped with a warning instead of being sent.
            if (pageBean == null || TextUtils.isEmpty(pageBean.getDSL_Key_PageId())) {
                LogUtils.logWarning(LOG_TAG, "页面ID为空，不符合埋点要求，丢弃此数据 >>>");
                return;
            }

            // 组装源页面
            fillSourcePage(pageBean);

            // 填写属性字段
            Map<String, Object> map = new HashMap<>();
            map.put("DSL_Key_PageId", pageBean.getDSL_Key_PageId()); // 页面ID
            if (!TextUtils.isEmpty(pageBean.getDSL_Key_ModuleName())) {
                map.put("DSL_Key_ModuleName", pageBean.getDSL_Key_ModuleName()); // 模块名称
            }

            if (!TextUtils.isEmpty(pageBean.getDSL_Key_PageName())) {
                map.put("DSL_Key_PageName", pageBean.getDSL_Key_PageName()); // 页面名称
            }

            // Unlike module and page name, which are left out when empty, the four source fields
            // are always present, with "" when missing.
            if (!TextUtils.isEmpty(pageBean.getDSL_Key_SourceModule())) {
                map.put("DSL_Key_SourceModule", pageBean.getDSL_Key_SourceModule()); // 源页面的模块名称
            } else {
                map.put("DSL_Key_SourceModule", ""); // 源页面的模块名称
            }

            if (!TextUtils.isEmpty(pageBean.getDSL_Key_SourceModuleId())) {
                map.put("DSL_Key_SourceModuleId", pageBean.getDSL_Key_SourceModuleId()); // 源页面的模块ID
            } else {
                map.put("DSL_Key_SourceModuleId", ""); // 源页面的模块ID
            }

            // Module id is added without a check, so its value may be null or empty.
            map.put("DSL_Key_ModuleId", pageBean.getDSL_Key_ModuleId()); // 模块ID
            if (!TextUtils.isEmpty(pageBean.getDSL_Key_SourcePageId())) {
                map.put("DSL_Key_SourcePageId", pageBean.getDSL_Key_SourcePageId());// 源页面ID
            } else {
                map.put("DSL_Key_SourcePageId", ""); // 源页面ID
            }

            if (!TextUtils.isEmpty(pageBean.getDSL_Key_SourcePageName())) {
                map.put("DSL_Key_SourcePageName", pageBean.getDSL_Key_SourcePageName());// 来源页面名称
            } else {
                map.put("DSL_Key_SourcePageName", ""); // 来源页面名称
            }

            map.put("DSL_Key_EmployeeId", StoreUtils.getEmployeeId()); // 员工ID
            map.put("DSL_Key_Employee", StoreUtils.getEmployeeName()); // 员工
            // Milliseconds become whole seconds by truncation: 65400 ms sends 65.
            map.put("DSL_Key_Duration", (int)(duration / 1000)); // 持续时间，单位：秒
            if (!TextUtils.isEmpty(pageBean.getDSL_Key_UUID())) {
                map.put("DSL_Key_UUID", pageBean.getDSL_Key_UUID());//uuid
            }

            // Added as-is; the log line below labels it as exiting only when it equals "exit",
            // otherwise as entering.
            map.put("DSL_Key_UserAction", pageBean.getDSL_Key_UserAction()); // 用户行为
            map.put("DSL_Key_Env", EnvironmentManager.INSTANCE.getEnvironmentName()); // 环境
            LogUtils.logInfoWithTag(LOG_TAG,"页面埋点> " + ("exit".equals(map.get("DSL_Key_UserAction"))?"退出":"进入") + " 页面:" + map.get("DSL_Key_PageId") + "(" + map.get("DSL_Key_PageName") + ") " + "源页面ID:" + map.get("DSL_Key_SourcePageId") + " 停留时长：" +map.get("DSL_Key_Duration"));

            MobclickAgent.onEventObject(context, "JM_Event_PageView", map);
            LogUtils.logInfoWithTag(LOG_TAG, "已发送页面【" + map.get("DSL_Key_PageId") + "(" + map.get("DSL_Key_PageName") + "】埋点 > " + JsonUtils.toJsonString(map));
        }
        catch (Exception e) {
            LogUtils.logException(LOG_TAG, "页面浏览统计出错了", e);
        }
    }


    /** 点击事件统计 */
    public void trackClick(Context context, UmengPageBean pageBean)
    {
        // Passes no extras, so only the bean's own fields are sent.
        this.postEvent(context, "JM_Event_Click", pageBean, null);
    }


    /** 点击事件统计，带按钮ID和按钮名称 */
    public void trackButtonClick(Context context, UmengPageBean pageBean, UmengDataHelper.TrackingButton trackingButton)
    {
        // The button fields are read on the caller's thread before posting, so a null
        // trackingButton fails here rather than on the worker.
        Map<String, Object> map = new HashMap<>();
        map.put("DSL_Key_ButtonId", trackingButton.getButtonId());
        map.put("DSL_Key_ButtonName", trackingButton.getButtonName());
        this.postEvent(context, "JM_Event_Click", pageBean, map);
    }


    /** 点击事件统计，带按钮ID、按钮名称和附加字段 */
    public void trackButtonClickWithExtras(Context context, UmengPageBean pageBean, UmengDataHelper.TrackingButton trackingButton, Map<String, Object> extras)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("DSL_Key_ButtonId", trackingButton.getButtonId());
        map.put("DSL_Key_ButtonName", trackingButton.getButtonName());
        // Null keys or values are skipped here as well as again in sendClickEvent.
        if (extras != null && !extras.isEmpty()) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
        }
        this.postEvent(context, "JM_Event_Click", pageBean, map);
    }

    /** 在后台线程发送事件统计数据 */
    public void postEvent(Context context, String eventId, UmengPageBean pageBean, Map<String, Object> map)
    {
        // The lambda holds the bean and map and reads them later on the worker thread, after
        // earlier queued events have finished.
        this.executor.execute(() -> sendClickEvent(pageBean, map, context, eventId)); // 发送事件统计数据
    }

    /**
     * The duration l is in milliseconds.
     */
    public void postPageView(Context context, long l, UmengPageBean pageBean)
    {
        this.executor.execute(() -> sendPageView(pageBean, l, context)); // 发送页面统计数据
    }


    /**
     * 页面浏览时长埋点统计
     *
     * @param context 上下文
     * @param pageBean 基础页面埋点数据bean
     */
    public void trackPageDuration(Context context, UmengPageBean pageBean)
    {
        long duration = 0;
        // The bean's duration text is read as seconds: "12.7" parses to 12.7, truncates to 12 and
        // becomes 12000 ms, which sendPageView turns back into 12.
        if (pageBean != null && !TextUtils.isEmpty(pageBean.getDSL_Key_Duration())) {
            try {
                duration = ((long)Double.parseDouble(pageBean.getDSL_Key_Duration())) * 1000;
            }
            catch (Exception ex) {
                // A value that cannot be parsed is logged, and the page view is still posted with
                // a duration of 0.
                LogUtils.logException(LOG_TAG, "页面浏览时长转换出错了", ex);
            }
        }
        // A null bean is still posted and is dropped by sendPageView.
        postPageView(context, duration, pageBean);
    }


    /** 筛选埋点
     * @param context
     * @param type
     * @param stockType
     * @param orderType
     * @param fold
     */
    public void trackMallSift(Context context, UmengPageBean pageBean, String type, String stockType, String orderType, String fold)
    {
        Map<String, Object> map = new HashMap<>();
        // Nulls become "", so all four keys are always present.
        map.put("DSL_Key_Type", type == null ? "" : type);
        map.put("DSL_Key_Stocktype", stockType == null ? "" : stockType);
        map.put("DSL_Key_ORderType", orderType == null ? "" : orderType);
        map.put("DSL_Key_fold", fold == null ? "" : fold);
        this.postEvent(context, "JM_Event_Mall_Sift", pageBean, map);
    }

    /** 订单提交
     * DSL_Key_Amount  金额
     * DSL_Key_Sort    品类数
     * DSL_Key_Quantity 数量
     */
    public void trackOrderSubmit(Context context,UmengPageBean pageBean, double amount, int sort, int quantity)
    {
        Map<String, Object> map = new HashMap<>();
        // The amount and counts go into the map as boxed numbers, not strings.
        map.put("DSL_Key_Amount", amount);
        map.put("DSL_Key_Quantity", quantity);
        map.put("DSL_Key_Sort", sort);
        this.postEvent(context, "JM_Event_OrderSubmit", pageBean, map);
    }

    /** 搜索筛选
     * @param context
     * @param type
     * @param stockType
     * @param orderType
     * @param fold
     */
    public void trackSearchSift(Context context, UmengPageBean pageBean, String type, String stockType, String orderType, String fold)
    {
        Map<String, Object> map = new HashMap<>();
        // Same fields as trackMallSift, sent under a different event id.
        map.put("DSL_Key_Type", type == null ? "" : type);
        map.put("DSL_Key_Stocktype", stockType == null ? "" : stockType);
        map.put("DSL_Key_ORderType", orderType == null ? "" : orderType);
        map.put("DSL_Key_fold", fold == null ? "" : fold);
        this.postEvent(context, "JM_Event_Search_Sift", pageBean, map);
    }


}
