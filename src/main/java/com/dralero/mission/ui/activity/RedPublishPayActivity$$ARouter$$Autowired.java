/*
 * Copies the launching intent's "id" string extra into the target activity's id field when ARouter
 * injection runs, after first looking up the serialization service through ARouter.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RedPublishPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RedPublishPayActivity substitute = (RedPublishPayActivity)target;
    // A missing extra leaves id null.
    substitute.id = substitute.getIntent().getStringExtra("id");

  }
}
