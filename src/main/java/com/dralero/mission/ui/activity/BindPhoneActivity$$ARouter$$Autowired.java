/*
 * Injector for BindPhoneActivity. inject copies the four WeChat string extras from the activity's
 * launch intent into its package-private fields of the same names.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneActivity substitute = (BindPhoneActivity)target;
    // A missing extra yields null, and that null is later put into the login parameters unchanged.
    substitute.unionid = substitute.getIntent().getStringExtra("unionid");
    substitute.openid = substitute.getIntent().getStringExtra("openid");
    substitute.nickname = substitute.getIntent().getStringExtra("nickname");
    substitute.avatar = substitute.getIntent().getStringExtra("avatar");
  }
}
