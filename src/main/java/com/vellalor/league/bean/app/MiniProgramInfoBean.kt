/*
 * Holds eight non-null, immutable fields, with separate integer statuses for the UAT and
 * production environments.
 */
package com.vellalor.league.bean.app

import androidx.annotation.Keep

@Keep
data class MiniProgramInfoBean(
    val applicationId: String,// 小程序应用ID
    val remark: String,
    val uniAppId: String,// 小程序身份ID
    val version: String, //小程序版本号
    val uatStatus: Int,// uat环境小程序上线状态
    val prodStatus: Int,// 生产环境小程序上线状态
    val md5: String,
    val url: String // 下载链接地址
)
