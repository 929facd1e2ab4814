/*
 * Fetches ARouter's serialization service, then copies the "id" string extra from the target's
 * intent into its id field. The target must be a NormalFuLiDetailActivity, or the cast fails.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NormalFuLiDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NormalFuLiDetailActivity substitute = (NormalFuLiDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
