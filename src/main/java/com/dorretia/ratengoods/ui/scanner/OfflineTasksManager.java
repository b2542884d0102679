/*
 * Keeps scanned GTINs as one comma-separated string under a single key in the app's private
 * "APP_PREFERENCES" store, so scans can be counted, read back and cleared later. saveOfflineTask
 * appends to that string, getOfflineTasks splits it into entries, getOfflineTaskCount counts them
 * and clear removes the key. When the key holds a string set, reading it as a string throws
 * ClassCastException, and both readers then use getOldScans, which turns that set into the same
 * comma-separated form.
 */
package com.dorretia.ratengoods.ui.scanner;

import android.content.SharedPreferences;

import com.google.gson.JsonParser;
import com.dorretia.ratengoods.RngApplication;
import com.dorretia.ratengoods.network.models.OfflineTask;

import java.util.Arrays;
import java.util.Set;

import static android.content.Context.MODE_PRIVATE;

public class OfflineTasksManager {
    /**
     * One key serves both the string and the string-set form, so getString on a set value throws
     * ClassCastException and triggers the fallback.
     */
    private static final String OFFLINE_TASKS = "offline_tasks_set";

    private static final String LOG_TAG = "OFFLINE_TASK_DATASOURCE";

    /**
     * Only tasks of type "gtin" are stored; other types are ignored. A new GTIN is appended after
     * a comma unless it is already one of the stored entries, so "A" then "B" gives "A,B".
     */
    public static void saveOfflineTask(OfflineTask offlineTask) {
        if (offlineTask.getType().equals("gtin")) {
            String newGtin = offlineTask.getData();
            SharedPreferences preferences = getSharedPreferences();
            String previousGtins;
            try {
                previousGtins = preferences.getString(OFFLINE_TASKS, null);
            } catch (ClassCastException ignored) {
                // old version stored the tasks as a string set
                previousGtins = getOldScans();
            }
            StringBuilder allGtins = new StringBuilder(previousGtins == null ? "" : previousGtins);
            // The duplicate check compares whole entries after splitting, so "123" is not found in
            // "1234,5" and is appended.
            boolean contains = Arrays.asList(allGtins.toString().split(",")).contains(newGtin);

            if (!allGtins.toString().isEmpty() && !contains) {
                allGtins.append(",");
            }
            if (!contains) {
                allGtins.append(newGtin);
            }
            String result = allGtins.toString();
            preferences.edit().remove(OFFLINE_TASKS).apply();
            preferences.edit().putString(OFFLINE_TASKS, result).apply();
        }
    }

    public static int getOfflineTaskCount() {
        String[] offlineTasks = getOfflineTasks();
        // Returns 0 when the key is absent; a stored string always splits into at least one
        // element.
        return offlineTasks != null ? offlineTasks.length : 0;
    }

    public static String[] getOfflineTasks() {
        String offlineTasks = null;
        try {
            SharedPreferences preferences = getSharedPreferences();
            offlineTasks = preferences.getString(OFFLINE_TASKS, null);
        }catch (ClassCastException ignored) {
            // old version stored the tasks as a string set
            offlineTasks = getOldScans();
        }
        // Returns null, not an empty array, when nothing is stored, so callers must check before
        // using the result.
        return offlineTasks != null ? offlineTasks.split(",") : null;
    }

    private static String getOldScans() {
        Set<String> offlineTasks;
        SharedPreferences preferences = getSharedPreferences();
        offlineTasks = preferences.getStringSet(OFFLINE_TASKS, null);
        StringBuilder result = new StringBuilder();
        if (offlineTasks != null) {
            for (String offlineTask: offlineTasks) {
                // Each set element is parsed as a JSON object, only its "data" string is kept, and
                // a comma follows every entry.
                result.append(new JsonParser().parse(offlineTask).getAsJsonObject().get("data").getAsString()).append(",");
            }
            // Drops the trailing comma left by the loop, so a set holding one entry whose "data"
            // is "A" becomes "A".
            return result.toString().substring(0, result.length() - 1);
        }

        return null;
    }

    public static void clear() {
        getSharedPreferences().edit().remove(OFFLINE_TASKS).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return RngApplication.getApplication().getSharedPreferences("APP_PREFERENCES", MODE_PRIVATE);
    }

}
