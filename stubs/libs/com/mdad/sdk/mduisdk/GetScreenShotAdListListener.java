/*
 * Stand-in for the MD ad SDK (com.mdad.sdk.mduisdk), an ad service that is not rebuilt here:
 * init succeeds, it lists no screenshot tasks, notes each task page asked for and opens none.
 */
package com.mdad.sdk.mduisdk;

import com.mdad.sdk.mduisdk.model.ScreenShotBean;
import com.mdad.sdk.mduisdk.model.ScreenShotResult;

import java.util.List;

public interface GetScreenShotAdListListener {
    void onLoadAdSuccess(List<ScreenShotBean> list);

    void onLoadAdFailure();

    void onLoadAdResultSuccess(ScreenShotResult result);
}
