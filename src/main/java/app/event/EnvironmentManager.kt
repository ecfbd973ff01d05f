/*
 * Maps an integer environment code, stored in CacheManager's ad config, to a set of endpoint and
 * WeCom settings. setEnvironment stores the code and then calls applyEnvironmentConfig, which
 * reads the code back and loads JSON into ApiConfig and WeComConfig. Until applyEnvironmentConfig
 * has run, the getters of those two objects return empty strings. getEnvironments and
 * getEnvironmentName give labels for the codes. Unknown codes fall back differently in the two
 * places: the name becomes test while the loaded settings come from the production branch.
 */
package app.event

import app.cache.CacheManager
import com.vellalor.league.bean.EnvBean

/**
 * 环境管理类
 * 用于设置和获取应用的环境配置
 */
object EnvironmentManager {
    // 定义环境常量
    object Environment {
        /**
         * Codes are plain ints, so any int can be stored; the when blocks below send unlisted
         * values to their else branch.
         */
        const val TEST = 0    // 测试环境
        const val PRO = 1     // 正式环境
        const val GRAY = 2    // 灰度环境
        const val DEV = 3     // 开发环境
        const val STAGE = 4   // 预发环境
    }

    // 设置当前环境
      fun setEnvironment(env: Int) {
        // Store first: applyEnvironmentConfig reads the code back from the cache, so swapping
        // these two calls would load the previously stored environment's settings.
        CacheManager.getAdConfig().setEnvType(env)
        applyEnvironmentConfig()
    }

    // 获取所有环境列表
     fun getEnvironments(): List<EnvBean>{
        // Builds a new list on each call, ordered with prod first rather than by numeric code.
        return listOf(
            EnvBean("prod", Environment.PRO),
            EnvBean("test", Environment.TEST),
            EnvBean("gray", Environment.GRAY),
            EnvBean("dev", Environment.DEV),
            EnvBean("stage", Environment.STAGE)
        )
    }

    // 获取当前环境
     fun getEnvironment(): Int = CacheManager.getAdConfig().getEnvType()

    // 获取当前环境名称
     fun getEnvironmentName(): String = when (getEnvironment()) {
        // Example: a stored code of 7 matches no branch and yields test here, while
        // applyEnvironmentConfig loads the prod settings for the same code.
        Environment.TEST -> "test"
        Environment.PRO -> "prod"
        Environment.GRAY -> "gray"
        Environment.DEV -> "dev"
        Environment.STAGE -> "stage"
        else -> "test"
    }

    // 根据当前环境加载配置
     fun applyEnvironmentConfig() {
        val currentEnv = getEnvironment()

        // Each branch loads both ApiConfig and WeComConfig, so after a normal return both hold the
        // settings of the same environment.
        when (currentEnv) {
            // None of these JSON strings contain AES_KEY or AES_IV, so after any branch
            // ApiConfig.getAesKey and getAesIv return empty strings.
            Environment.PRO -> {
                // 正式环境配置
                ApiConfig.loadConfig("{\"BASE_API\":\"https://app.example\",\"SSO_URL\":\"https://sso.example/sso-app\",\"SSO_SERVICE\":\"https://app.example\",\"JM_FRONTEND_HOST\":\"https://app.example\"}")
                WeComConfig.loadConfig("{\"WWX_APPID\":\"YOUR_WWX_APPID\",\"WWX_AGENTID\":\"YOUR_WWX_AGENTID_PROD\",\"WWX_SCHEMA\":\"YOUR_WWX_SCHEMA_PROD\"}")
            }
            Environment.TEST -> {
                // 测试环境配置
                ApiConfig.loadConfig("{\"BASE_API\":\"https://app-test-vpc.example\",\"SSO_URL\":\"https://sso-test.example/sso-app\",\"SSO_SERVICE\":\"https://app-test-vpc.example\",\"JM_FRONTEND_HOST\":\"https://app-test-vpc.example\"}")
                // Test and dev use the WeCom agent and schema values ending in _DEV; prod, gray,
                // stage and the default use those ending in _PROD.
                WeComConfig.loadConfig("{\"WWX_APPID\":\"YOUR_WWX_APPID\",\"WWX_AGENTID\":\"YOUR_WWX_AGENTID_DEV\",\"WWX_SCHEMA\":\"YOUR_WWX_SCHEMA_DEV\"}")
            }
            Environment.GRAY -> {
                // 灰度环境配置
                ApiConfig.loadConfig("{\"BASE_API\":\"https://app-gray.example\",\"SSO_URL\":\"https://sso.example/sso-app\",\"SSO_SERVICE\":\"https://app-gray.example\",\"JM_FRONTEND_HOST\":\"https://app-gray.example\"}")
                // Gray shares the production SSO login address but has its own API, service and
                // frontend host.
                WeComConfig.loadConfig("{\"WWX_APPID\":\"YOUR_WWX_APPID\",\"WWX_AGENTID\":\"YOUR_WWX_AGENTID_PROD\",\"WWX_SCHEMA\":\"YOUR_WWX_SCHEMA_PROD\"}")
            }
            Environment.DEV -> {
                // 开发环境配置
                ApiConfig.loadConfig("{\"BASE_API\":\"http://10.121.8.53:8097\",\"SSO_URL\":\"https://sso-test.example/sso-app\",\"SSO_SERVICE\":\"http://app-test.example\",\"JM_FRONTEND_HOST\":\"https://app-test-vpc.example\"}")
                WeComConfig.loadConfig("{\"WWX_APPID\":\"YOUR_WWX_APPID\",\"WWX_AGENTID\":\"YOUR_WWX_AGENTID_DEV\",\"WWX_SCHEMA\":\"YOUR_WWX_SCHEMA_DEV\"}")
            }
            Environment.STAGE -> {
                // 预发环境配置
                ApiConfig.loadConfig("{\"BASE_API\":\"https://app-stage-vpc.example\",\"SSO_URL\":\"https://sso-stage.example/sso-app\",\"SSO_SERVICE\":\"https://app-stage-vpc.example\",\"JM_FRONTEND_HOST\":\"https://app-stage-vpc.example\"}")
                WeComConfig.loadConfig("{\"WWX_APPID\":\"YOUR_WWX_APPID\",\"WWX_AGENTID\":\"YOUR_WWX_AGENTID_PROD\",\"WWX_SCHEMA\":\"YOUR_WWX_SCHEMA_PROD\"}")
            }
            else -> {
                // 默认使用正式环境配置
                ApiConfig.loadConfig("{\"BASE_API\":\"https://app.example\",\"SSO_URL\":\"https://sso.example/sso-app\",\"SSO_SERVICE\":\"https://app.example\",\"JM_FRONTEND_HOST\":\"https://app.example\"}")
                WeComConfig.loadConfig("{\"WWX_APPID\":\"YOUR_WWX_APPID\",\"WWX_AGENTID\":\"YOUR_WWX_AGENTID_PROD\",\"WWX_SCHEMA\":\"YOUR_WWX_SCHEMA_PROD\"}")
            }
        }
    }
}
