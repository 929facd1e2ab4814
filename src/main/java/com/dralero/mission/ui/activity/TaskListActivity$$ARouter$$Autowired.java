/*
 * Copies the launch extras from the starting Intent into a TaskListActivity: the initCid string
 * and the taskInfo int. It runs when the activity calls ARouter's inject on itself.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaskListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskListActivity substitute = (TaskListActivity)target;
    substitute.initCid = substitute.getIntent().getStringExtra("initCid");
    // The current field value is the default, so a launch without the extra leaves taskInfo
    // unchanged.
    substitute.taskInfo = substitute.getIntent().getIntExtra("taskInfo", substitute.taskInfo);
  }
}
