// Stand-in for JPush's NotificationMessage (cn.jpush.android).
package cn.jpush.android.api;

/**
 * Holds only five of the many fields that JPush's class has.
 */
public class NotificationMessage {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
