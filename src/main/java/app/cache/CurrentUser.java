/*
 * Holds the signed-in user in static fields for the whole process, along with the time it was last
 * set.
 */
package app.cache;

import com.vellalor.league.bean.user.BkUserBean;

public class CurrentUser {
    private static BkUserBean currentUser;
    private static long loginTimeMillis;

    public static String getAppToken() {
        return currentUser != null ? currentUser.getAppToken() : "";
    }

    public static BkUserBean getUser() {
        return currentUser;
    }

    public static long getLoginTime() {
        return loginTimeMillis;
    }

    public static void setUser(BkUserBean user) {
        currentUser = user;
        // The time is recorded even when user is null, as happens on logout.
        loginTimeMillis = System.currentTimeMillis();
    }
}
