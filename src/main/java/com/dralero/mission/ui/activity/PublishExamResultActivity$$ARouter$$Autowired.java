/*
 * Copies the int extra "flag" from the launching intent into PublishExamResultActivity's flag when
 * ARouter injects the activity. If the intent has no such extra, the field keeps its current
 * value.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishExamResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishExamResultActivity substitute = (PublishExamResultActivity)target;
    substitute.flag = substitute.getIntent().getIntExtra("flag", substitute.flag);
    
  }
}
