/*
 * Stand-in for AndroidEventBus (org.simple.eventbus), which no registry here serves: register,
 * unregister and post by tag, delivering to @Subscriber methods on the main thread.
 */
package org.simple.eventbus;

public enum ThreadMode {
    MAIN, POST, ASYNC
}
