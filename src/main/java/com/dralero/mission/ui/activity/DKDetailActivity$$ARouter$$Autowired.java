/*
 * Fills DKDetailActivity's lock_id and sTitle from the launching Intent's string extras when the
 * activity calls ARouter's inject; the keys match those written by DKDetailActivity.start.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DKDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DKDetailActivity substitute = (DKDetailActivity)target;
    // An extra that was never put leaves the field null.
    substitute.lock_id = substitute.getIntent().getStringExtra("lock_id");
    substitute.sTitle = substitute.getIntent().getStringExtra("sTitle");
  }
}
