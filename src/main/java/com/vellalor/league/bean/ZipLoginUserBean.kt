/*
 * Bundles a login user and a managed store, either of which may be null, with a non-null warning
 * message.
 */
package com.vellalor.league.bean

import androidx.annotation.Keep
import com.vellalor.league.bean.user.LoginUserBean

@Keep
data class ZipLoginUserBean(
    val loginUserBean: LoginUserBean?,
    val manageStore: ManageStore?,
    val warnMessage: String
)
