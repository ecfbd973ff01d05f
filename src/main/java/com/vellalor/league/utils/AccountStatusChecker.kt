/*
 * Checks a server message for the account-disabled, resigned or frozen markers by substring match.
 */
package com.vellalor.league.utils

object AccountStatusChecker {

    fun isDisabledOrResigned(message: String): Boolean {
        return message.contains("已禁用") || message.contains("已离职")
    }

    fun isFrozen(message: String): Boolean {
        return message.contains("已冻结")
    }
}
