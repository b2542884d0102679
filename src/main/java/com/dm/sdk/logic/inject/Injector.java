/*
 * init scans an activity's class chain once and collects the non-static InjectSavedState fields.
 * The activity's lifecycle then drives the two working hooks. applyOnActivitySaveInstanceState
 * writes each field into the Bundle under a key built from its declaring class and name.
 * applyOnActivityCreate reads those keys back into the fields. The content-change and destroy
 * hooks do nothing.
 */
package com.dm.sdk.logic.inject;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Saves an activity's {@link InjectSavedState} fields into its instance state and restores them
 * when it is recreated.
 */
public final class Injector {

    private final List<Field> savedStateFields = new ArrayList<>();

    /**
     * Superclasses are walked too, so fields of a base activity are kept as well. setAccessible
     * lets private fields be read and written.
     */
    private Injector(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(InjectSavedState.class) && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    savedStateFields.add(f);
                }
            }
        }
    }

    public static Injector init(@NonNull Activity activity) {
        return new Injector(activity.getClass());
    }

    public void applyOnActivityCreate(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // On a first creation there is no bundle, so fields keep their initial values.
        if (savedInstanceState == null) return;
        for (Field f : savedStateFields) {
            String key = key(f);
            // A missing key leaves the field untouched. This happens when the field was null at
            // save time or held a type that was not stored.
            if (!savedInstanceState.containsKey(key)) continue;
            try {
                // A stored value that does not fit the field's type makes set throw. That is
                // caught and logged, and the other fields are still restored.
                f.set(activity, savedInstanceState.get(key));
            } catch (Exception e) {
                Log.e("Injector", "Cannot restore " + key, e);
            }
        }
    }

    /**
     * Views are bound by ButterKnife; saved state has nothing to do when the content changes.
     */
    public void applyOnActivityContentChange(@NonNull Activity activity) {
    }

    public void applyOnActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        for (Field f : savedStateFields) {
            try {
                Object value = f.get(activity);
                String key = key(f);
                // Parcelable is tested before Serializable, so a value that is both is stored as a
                // Parcelable. A non-null value of none of these types is silently not saved.
                if (value == null) outState.remove(key);
                else if (value instanceof Boolean) outState.putBoolean(key, (Boolean) value);
                else if (value instanceof Integer) outState.putInt(key, (Integer) value);
                else if (value instanceof Long) outState.putLong(key, (Long) value);
                else if (value instanceof String) outState.putString(key, (String) value);
                else if (value instanceof Parcelable) outState.putParcelable(key, (Parcelable) value);
                else if (value instanceof Serializable) outState.putSerializable(key, (Serializable) value);
            } catch (IllegalAccessException e) {
                Log.e("Injector", "Cannot save " + f.getName(), e);
            }
        }
    }

    public void applyOnActivityDestroy(@NonNull Activity activity) {
    }

    private static String key(Field f) {
        // Example: field count declared in com.x.BaseActivity gives the key
        // "inject_com.x.BaseActivity.count". Using the declaring class keeps same-named fields of
        // a base class and a subclass apart.
        return "inject_" + f.getDeclaringClass().getName() + "." + f.getName();
    }
}
