/*
 * Fills DKSubmitOrderActivity's type and bean from its launching intent, reading the same extra
 * keys that DKSubmitOrderActivity.start writes.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.mission.models.bean.LockDetailBean;

public class DKSubmitOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DKSubmitOrderActivity substitute = (DKSubmitOrderActivity)target;
    // With no "type" extra the field keeps its current value, which is 0 since the field has no
    // initializer.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.bean = (LockDetailBean) substitute.getIntent().getSerializableExtra("bean");
  }
}
