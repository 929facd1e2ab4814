/*
 * Stand-in for the JPush SDK (cn.jpush.android), a push service that is not rebuilt here: it
 * keeps the alias it is given and delivers no pushes; the receiver base dispatches nothing.
 */
package cn.jpush.android.api;

/** A notification as the receiver gets it; plain public fields, so Gson writes it as it is. */
public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
