/*
 * Screen that only supplies activity_thirdplatform as its layout to BaseActivity.
 */
package com.dralero.mission.ui.activity;

import com.dralero.common_base.base.BaseActivity;
import com.dralero.mission.R;

public class ThirdPlatformTaskActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_thirdplatform;
    }
}
