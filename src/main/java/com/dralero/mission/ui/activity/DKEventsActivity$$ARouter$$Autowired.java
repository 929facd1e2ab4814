/*
 * Fills the events activity's lock_id from the "lock_id" string extra of its launching intent when
 * ARouter's inject is called.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DKEventsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DKEventsActivity substitute = (DKEventsActivity)target;
    // Becomes null when the intent carries no such extra.
    substitute.lock_id = substitute.getIntent().getStringExtra("lock_id");
  }
}
