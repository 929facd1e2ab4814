/*
 * Fills TopTaskPayActivity's @Autowired fields from its launch intent when ARouter injects it. Any
 * of the three string fields whose extra is missing becomes null.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopTaskPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopTaskPayActivity substitute = (TopTaskPayActivity)target;
    substitute.payMoney = substitute.getIntent().getStringExtra("payMoney");
    substitute.yhMoney = substitute.getIntent().getStringExtra("yhMoney");
    substitute.oid = substitute.getIntent().getStringExtra("oid");
    // A missing type extra keeps the field's current value, which is 0 unless it was set earlier.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
