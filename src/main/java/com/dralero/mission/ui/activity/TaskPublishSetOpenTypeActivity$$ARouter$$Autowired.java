/*
 * Fills the activity's bean field from the launching Intent's Serializable extra under the key
 * "bean", the same key that TaskPublishSetOpenTypeActivity.start passes.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.mission.models.TaskPublishStep1Bean;

public class TaskPublishSetOpenTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskPublishSetOpenTypeActivity substitute = (TaskPublishSetOpenTypeActivity)target;
    // When the extra is absent the field becomes null, which initData treats as a fresh form.
    substitute.bean = (com.dralero.mission.models.TaskPublishStep1Bean)substitute.getIntent().getSerializableExtra("bean");
  }
}
