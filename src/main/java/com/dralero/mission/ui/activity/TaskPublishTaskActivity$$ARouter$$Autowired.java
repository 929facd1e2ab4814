/*
 * Copies the launch Intent's extras into the TaskPublishTaskActivity passed as target: taskTitle,
 * taskTypeId, taskDesc, tuo, ts and taskId as strings, and isEdit as a boolean. The keys match
 * those put by start and startByEdit, so an absent string key leaves its field null.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaskPublishTaskActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskPublishTaskActivity substitute = (TaskPublishTaskActivity)target;
    substitute.taskTitle = substitute.getIntent().getStringExtra("taskTitle");
    substitute.taskTypeId = substitute.getIntent().getStringExtra("taskTypeId");
    substitute.taskDesc = substitute.getIntent().getStringExtra("taskDesc");
    substitute.tuo = substitute.getIntent().getStringExtra("tuo");
    substitute.ts = substitute.getIntent().getStringExtra("ts");
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
    // A missing isEdit extra keeps the field's current value, which is false unless already set.
    substitute.isEdit = substitute.getIntent().getBooleanExtra("isEdit", substitute.isEdit);
  }
}
