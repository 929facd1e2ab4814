/*
 * Fills TaskDetailPrewActivity's taskDetailBean from the intent extra named "taskDetailBean", the
 * same key that TaskDetailPrewActivity.start() writes with withSerializable.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.mission.models.TaskDetailBean;

public class TaskDetailPrewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a TaskDetailPrewActivity or the cast throws. A missing extra leaves the
    // field null, and initData then draws nothing.
    TaskDetailPrewActivity substitute = (TaskDetailPrewActivity)target;
    substitute.taskDetailBean = (com.dralero.mission.models.TaskDetailBean) substitute.getIntent().getSerializableExtra("taskDetailBean");
  }
}
