/*
 * Stand-in for the MD ad SDK (com.mdad.sdk.mduisdk), an ad service that is not rebuilt here:
 * init succeeds, it lists no screenshot tasks, notes each task page asked for and opens none.
 */
package com.mdad.sdk.mduisdk;

public interface CommonCallBack {
    void onSuccess(String msg);

    void onFailure(String msg);
}
