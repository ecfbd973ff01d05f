/*
 * Works like ApiConfig but keeps its own map: loadConfig parses a JSON object of strings and
 * replaces that map. Each getter returns an empty string until the first load, or whenever its key
 * is missing.
 */
package app.event

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 配置管理对象
 * 用于加载和获取应用的各种配置信息
 */
object WeComConfig {
    private var config: Map<String, String>? = null

    /**
     * 加载配置文件
     * @param jsonString JSON格式的配置字符串
     */
    fun loadConfig(jsonString: String) {
        val type = object : TypeToken<Map<String, String>>() {}.type
        config = Gson().fromJson(jsonString, type)
    }

    /**
     * 获取WeChat Work相关配置
     */
    fun getAgentId(): String = config?.get("WWX_AGENTID") ?: ""
    fun getSchema(): String = config?.get("WWX_SCHEMA") ?: ""
    fun getAppId(): String = config?.get("WWX_APPID") ?: ""
}
