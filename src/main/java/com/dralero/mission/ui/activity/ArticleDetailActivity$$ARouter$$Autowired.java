/*
 * Copies the "id" string extra from the intent that launched an ArticleDetailActivity into its id
 * field when ARouter runs this injector, after first looking up ARouter's SerializationService.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArticleDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArticleDetailActivity substitute = (ArticleDetailActivity)target;
    // The cast requires the target to be an ArticleDetailActivity; a missing "id" extra leaves the
    // field null.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
