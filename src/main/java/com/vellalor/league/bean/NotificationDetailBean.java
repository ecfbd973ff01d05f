/*
 * Wraps a single NotificationListBean.UserNotice behind a plain getter and setter, with no other
 * state.
 */
package com.vellalor.league.bean;

public class NotificationDetailBean {

    private NotificationListBean.UserNotice userNotice;

    public NotificationListBean.UserNotice getUserNotice() {
        return userNotice;
    }

    public void setUserNotice(NotificationListBean.UserNotice userNotice) {
        this.userNotice = userNotice;
    }
}
