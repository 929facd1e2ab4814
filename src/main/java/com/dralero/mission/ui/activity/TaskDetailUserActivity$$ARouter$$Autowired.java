/*
 * Copies the launch Intent's taskId and orderId strings and its isUserLook and isEdit booleans
 * into the TaskDetailUserActivity that ARouter passes to inject as the target.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaskDetailUserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskDetailUserActivity substitute = (TaskDetailUserActivity)target;
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    // A missing boolean extra leaves the field at its current value, which is false unless
    // something set it earlier.
    substitute.isUserLook = substitute.getIntent().getBooleanExtra("isUserLook", substitute.isUserLook);
    substitute.isEdit = substitute.getIntent().getBooleanExtra("isEdit", substitute.isEdit);
  }
}
