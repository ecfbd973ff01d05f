package com.vellalor.league.bean

import keep.KeepAnnotation
import com.vellalor.league.bean.user.LoginUserBean

/**
 * User and store may each be null; warnMessage never is.
 */
@KeepAnnotation
data class ZipLoginUserBean(
    val loginUserBean: LoginUserBean?,
    val manageStore: ManageStore?,
    val warnMessage: String
)
