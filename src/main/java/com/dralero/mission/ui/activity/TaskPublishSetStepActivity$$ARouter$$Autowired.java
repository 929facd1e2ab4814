/*
 * When ARouter injects the step activity, it sets the activity's bean field from the "bean"
 * serializable extra of its launching intent.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.mission.models.TaskPublishStep2Bean;

public class TaskPublishSetStepActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskPublishSetStepActivity substitute = (TaskPublishSetStepActivity)target;
    // The result is null when the intent carries no "bean" extra; the activity's initData then
    // replaces it with an empty bean.
    substitute.bean = (TaskPublishStep2Bean) substitute.getIntent().getSerializableExtra("bean");
  }
}
