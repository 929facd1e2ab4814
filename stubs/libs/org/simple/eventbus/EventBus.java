/*
 * Stand-in for AndroidEventBus (org.simple.eventbus), which no registry here serves: register,
 * unregister and post by tag, delivering to @Subscriber methods on the main thread.
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();
    private final List<Subscription> subscriptions = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Subscribes the object's public one-argument @Subscriber methods, its superclasses' too; a second register is ignored. */
    public synchronized void register(Object subscriber) {
        // A null subscriber throws here, where AndroidEventBus ignores it.
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Subscriber s = m.getAnnotation(Subscriber.class);
                if (s == null || !Modifier.isPublic(m.getModifiers()) || m.getParameterTypes().length != 1) {
                    continue;
                }
                // The subscriber is held strongly until unregister, where AndroidEventBus holds a
                // weak reference.
                Subscription sub = new Subscription(subscriber, m, s);
                if (!subscriptions.contains(sub)) {
                    subscriptions.add(sub);
                }
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (int i = subscriptions.size() - 1; i >= 0; i--) {
            if (subscriptions.get(i).target == subscriber) {
                subscriptions.remove(i);
            }
        }
    }

    /** Delivers the event to every method subscribed under the tag whose parameter takes it. */
    public void post(final Object event, String tag) {
        List<Subscription> current;
        synchronized (this) {
            current = new ArrayList<>(subscriptions);
        }
        for (final Subscription sub : current) {
            if (!sub.tag.equals(tag) || !sub.method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            Runnable delivery = new Runnable() {
                @Override
                public void run() {
                    if (isRegistered(sub)) {
                        sub.deliver(event);
                    }
                }
            };
            if (sub.mode == ThreadMode.MAIN) {
                mainHandler.post(delivery);
            } else if (sub.mode == ThreadMode.ASYNC) {
                new Thread(delivery).start();
            } else {
                delivery.run();
            }
        }
    }

    private synchronized boolean isRegistered(Subscription sub) {
        return subscriptions.contains(sub);
    }

    private static final class Subscription {
        final Object target;
        final Method method;
        final String tag;
        final ThreadMode mode;

        Subscription(Object target, Method method, Subscriber subscriber) {
            this.target = target;
            this.method = method;
            this.tag = subscriber.tag();
            this.mode = subscriber.mode();
        }

        void deliver(Object event) {
            try {
                // An exception thrown by the subscriber method propagates from here, where
                // AndroidEventBus catches it and only prints the stack trace.
                method.invoke(target, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Subscription)) {
                return false;
            }
            Subscription other = (Subscription) o;
            return other.target == target && other.tag.equals(tag) && other.method.getName().equals(method.getName())
                    && Arrays.equals(other.method.getParameterTypes(), method.getParameterTypes());
        }

        @Override
        public int hashCode() {
            return method.getName().hashCode();
        }
    }
}
