/*
 * Holds one map of string settings parsed from JSON by loadConfig and hands out single entries
 * through getters. Each getter reads whatever map is current and returns an empty string when
 * loadConfig has not run yet or the key is absent, so callers must load first.
 */
package app.event

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 配置管理对象
 * 用于加载和获取应用的各种配置信息
 */
object ApiConfig {
    /**
     * Replaced whole on each loadConfig call, so keys from an earlier load do not survive; null
     * until the first load.
     */
    private var config: Map<String, String>? = null

    /**
     * 加载配置文件
     * @param jsonString JSON格式的配置字符串
     */
    fun loadConfig(jsonString: String) {
        val type = object : TypeToken<Map<String, String>>() {}.type
        // Gson throws on malformed JSON before the assignment runs, so the previous map stays in
        // place.
        config = Gson().fromJson(jsonString, type)
    }

    /**
     * 获取API基础地址
     */
    fun getBaseApi(): String = config?.get("BASE_API") ?: ""

    /**
     * 获取JM前端主机地址
     */
    fun getJmFrontendHost(): String = config?.get("JM_FRONTEND_HOST") ?: ""

    /**
     * 获取SSO服务地址
     */
    fun getSsoService(): String = config?.get("SSO_SERVICE") ?: ""

    /**
     * 获取SSO登录地址
     */
    fun getSsoUrl(): String = config?.get("SSO_URL") ?: ""

    /**
     * 获取登录参数加密的AES密钥
     */
    fun getAesKey(): String = config?.get("AES_KEY") ?: ""

    /**
     * 获取登录参数加密的AES向量
     */
    fun getAesIv(): String = config?.get("AES_IV") ?: ""
}
