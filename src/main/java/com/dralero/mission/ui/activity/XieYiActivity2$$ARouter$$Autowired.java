/*
 * Sets XieYiActivity2's type from the launch intent's type extra when ARouter injects it. Without
 * that extra the field keeps its current value, 0 unless it was set earlier.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class XieYiActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XieYiActivity2 substitute = (XieYiActivity2)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
