/*
 * Fills the activity's picurl and picId fields from the same-named string extras of its launching
 * intent. An absent extra leaves the field null, and a target of any other class fails at the
 * cast.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaskPublishUploadLogoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskPublishUploadLogoActivity substitute = (TaskPublishUploadLogoActivity)target;
    substitute.picurl = substitute.getIntent().getStringExtra("picurl");
    substitute.picId = substitute.getIntent().getStringExtra("picId");
  }
}
