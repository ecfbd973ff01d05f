/*
 * Holds a logged-in user's record, where id, employeeNo, account, name and mobile are required and
 * the rest may be null.
 */
package com.vellalor.league.bean.user

import androidx.annotation.Keep

@Keep
data class LoginUserBean(
    val id: String,
    val employeeNo: String,
    val account: String,
    val name: String,
    val mobile: String,
    val userHeadImage: String?,
    val position: String?,
    val roleName: String?,
    val code: String?
)
