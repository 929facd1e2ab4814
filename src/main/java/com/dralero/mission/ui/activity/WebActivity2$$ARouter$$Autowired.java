/*
 * Copies the "videoTaskId" string extra from WebActivity2's launching intent into its field when
 * ARouter injection runs on it. The target must be a WebActivity2, or the cast fails.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every inject.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebActivity2 substitute = (WebActivity2)target;
    substitute.videoTaskId = substitute.getIntent().getStringExtra("videoTaskId");
  }
}
