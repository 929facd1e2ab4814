/*
 * Fills the activity's bean field from the intent extra under the "bean" key, cast to
 * TaskPublishStep3Bean.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.mission.models.TaskPublishStep3Bean;

public class TaskPublishSimplePicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskPublishSimplePicActivity substitute = (TaskPublishSimplePicActivity)target;
    // Yields null if the extra is absent; the activity replaces null with a new bean in initData.
    substitute.bean = (TaskPublishStep3Bean) substitute.getIntent().getSerializableExtra("bean");
  }
}
