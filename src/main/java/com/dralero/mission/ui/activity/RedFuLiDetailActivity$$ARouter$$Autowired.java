/*
 * Fills RedFuLiDetailActivity's id from the launching intent when ARouter injection runs for it.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RedFuLiDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RedFuLiDetailActivity substitute = (RedFuLiDetailActivity)target;
    // Reads the "id" string extra, the key RedFuLiDetailActivity.start writes; a missing extra
    // leaves id null.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
