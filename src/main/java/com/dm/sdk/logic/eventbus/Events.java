/*
 * Events posted through Builder are queued on a Handler and delivered on that handler's looper by
 * deliver. It copies the registered targets under the class lock, then scans each target's class
 * chain by reflection for Receiver methods whose keys match. register and unregister share the
 * static TARGETS list with that copy. setAppContext only replaces the handler, so posts made
 * before it use the one built on Looper.getMainLooper(). A receiver that throws is logged and does
 * not stop delivery to the others.
 */
package com.dm.sdk.logic.eventbus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A small event bus: Events.create(key).data(value).post() calls, on the main thread, every method
 * annotated with {@link Receiver} whose keys hold that key, on each registered target (the SDK's
 * activities register through {@link EventsActivity}).
 */
public final class Events {

    /**
     * Marks a method taking one {@link Event} (or none) as a receiver of the given keys.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface Receiver {
        String[] keys();
    }

    /**
     * Targets stay referenced here until unregistered. The synchronized static methods and the
     * block in deliver all lock Events.class, so this list is only touched under that one lock.
     */
    private static final List<Object> TARGETS = new ArrayList<>();
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    private Events() {
    }

    public static void setAppContext(@NonNull Context context) {
        sHandler = new Handler(context.getMainLooper());
    }

    public static Builder create(@NonNull String key) {
        return new Builder(key);
    }

    /**
     * The contains check matters because activities register in both onCreate and onResume.
     * Without it a resumed activity would be listed twice, and each of its receivers would run
     * twice per post.
     */
    static synchronized void register(@NonNull Object target) {
        if (!TARGETS.contains(target)) TARGETS.add(target);
    }

    static synchronized void unregister(@NonNull Object target) {
        TARGETS.remove(target);
    }

    private static void deliver(Event event) {
        List<Object> targets;
        // Delivery works on a copy, so a receiver may register or unregister during delivery
        // without a ConcurrentModificationException. Targets added during delivery only get later
        // events.
        synchronized (Events.class) {
            targets = new ArrayList<>(TARGETS);
        }
        for (Object target : targets) {
            // Superclass methods are scanned too, up to but not including Object, so receivers
            // declared in a base activity are found.
            for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    Receiver receiver = m.getAnnotation(Receiver.class);
                    if (receiver == null) continue;
                    // A method that lists the same key twice in keys is invoked twice for one
                    // event.
                    for (String key : receiver.keys()) {
                        if (!key.equals(event.getKey())) continue;
                        try {
                            m.setAccessible(true);
                            // A receiver with no parameters is called without the event. Otherwise
                            // the event is passed as the only argument. A receiver whose parameter
                            // is not an Event fails inside invoke, and that failure is caught and
                            // logged below.
                            if (m.getParameterTypes().length == 0) m.invoke(target);
                            else m.invoke(target, event);
                        } catch (Exception e) {
                            Log.e("Events", "Receiver " + m.getName() + " failed", e);
                        }
                    }
                }
            }
        }
    }

    public static final class Builder {
        private final String key;
        private Object data;

        private Builder(String key) {
            this.key = key;
        }

        public Builder data(Object data) {
            this.data = data;
            return this;
        }

        public void post() {
            Event event = new Event(key, data);
            // The Event is built at post time, so a later data call on the same builder does not
            // change it. Delivery is always deferred to the handler, even when post is called on
            // the main thread.
            sHandler.post(() -> deliver(event));
        }
    }
}
