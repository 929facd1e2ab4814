/*
 * Subclasses JCommonService without overrides, giving the app its own JPush service class.
 */
package com.dralero.common_base.jpush;

import cn.jpush.android.service.JCommonService;

public class JpushService extends JCommonService{
}
