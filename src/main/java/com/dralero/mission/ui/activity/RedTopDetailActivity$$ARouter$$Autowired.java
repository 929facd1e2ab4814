/*
 * Fills a RedTopDetailActivity's routed fields when ARouter injects it. It reads id and uid as
 * strings and welfareViewBean as a Serializable extra from the launching intent, under the same
 * keys that RedTopDetailActivity.start writes.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.mission.models.bean.WelfareViewBean;

public class RedTopDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RedTopDetailActivity substitute = (RedTopDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.uid = substitute.getIntent().getStringExtra("uid");
    substitute.welfareViewBean = (WelfareViewBean) substitute.getIntent().getSerializableExtra("welfareViewBean");
  }
}
