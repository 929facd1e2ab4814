/*
 * Fills RedPublishSecondActivity's id from the "id" string extra of its launching intent, which
 * start() sets. It looks up the serialization service first; id is null when the extra is absent.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RedPublishSecondActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RedPublishSecondActivity substitute = (RedPublishSecondActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
