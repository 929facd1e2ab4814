/*
 * When ARouter injects PublishExamExplainActivity, this copies the launching intent's "data"
 * string extra into its data field, which stays null if the extra is absent; the serialization
 * service is looked up before that.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishExamExplainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishExamExplainActivity substitute = (PublishExamExplainActivity)target;
    substitute.data = substitute.getIntent().getStringExtra("data");
  }
}
