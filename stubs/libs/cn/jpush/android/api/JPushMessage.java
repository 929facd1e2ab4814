/*
 * Stand-in for the JPush SDK (cn.jpush.android), a push service that is not rebuilt here: it
 * keeps the alias it is given and delivers no pushes; the receiver base dispatches nothing.
 */
package cn.jpush.android.api;

public class JPushMessage {
}
