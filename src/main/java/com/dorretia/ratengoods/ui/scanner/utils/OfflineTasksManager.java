/*
 * Keeps a single comma-joined string of scanned barcodes in the app's private preferences so scans
 * can be queued while offline. Saving appends a barcode only for tasks of type "gtin" and only if
 * it is not already stored, while reading splits the string back into an array. Both paths fall
 * back to an older layout, where the same key held a string set of JSON objects, and convert it to
 * the comma-joined form. Clearing removes the key outright, so the next read returns null.
 */
package com.dorretia.ratengoods.ui.scanner.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorretia.ratengoods.RngApplication;
import com.dorretia.ratengoods.network.models.OfflineTask;

import java.util.Arrays;
import java.util.Set;

public class OfflineTasksManager {

    private static final String LOG_TAG = "OFFLINE_TASK_DATASOURCE";
    private static final String OFFLINE_TASKS = "offline_tasks_set";

    /**
     * Only tasks of type "gtin" are kept, and only their data string is stored. For example, with
     * "111,222" stored, saving "333" yields "111,222,333", while saving "222" leaves the string as
     * it was.
     */
    public static void saveOfflineTask(OfflineTask offlineTask) {
        if (!offlineTask.getType().equals("gtin")) {
            return;
        }

        String scan = offlineTask.getData();

        SharedPreferences pref = RngApplication.Companion.getApplication().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE);
        String tasksString;
        try {
            tasksString = pref.getString(OFFLINE_TASKS, null);
        } catch (ClassCastException e) {
            // Older versions stored the tasks as a string set of JSON objects
            tasksString = getOldScans();
        }
        // A missing value starts from an empty builder, so the first scan is written without a
        // leading comma.
        StringBuilder stringBuilder = new StringBuilder(tasksString == null ? "" : tasksString);
        // A scan already among the stored scans is not appended again.
        boolean taskExist = Arrays.asList(stringBuilder.toString().split(",")).contains(scan);
        // A comma is added only when something is already stored and the scan is new, so entries
        // stay separated by exactly one comma.
        if (!(stringBuilder.toString().isEmpty() || taskExist)) {
            stringBuilder.append(",");
        }
        if (!taskExist) {
            stringBuilder.append(scan);
        }

        scan = stringBuilder.toString();
        // The key is removed and the string put in two separate edits, each applied
        // asynchronously.
        pref.edit().remove(OFFLINE_TASKS).apply();
        pref.edit().putString(OFFLINE_TASKS, scan).apply();
    }

    public static int getOfflineTaskCount() {
        String[] scans = getOfflineTasks();
        return scans != null ? scans.length : 0;
    }

    /**
     * Returns null when nothing is stored, which getOfflineTaskCount turns into a count of zero.
     */
    public static String[] getOfflineTasks() {
        String tasksString = null;
        try {
            SharedPreferences pref = RngApplication.Companion.getApplication().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE);
            tasksString = pref.getString(OFFLINE_TASKS, null);
        } catch (ClassCastException e) {
            // Older versions stored the tasks as a string set of JSON objects
            tasksString = getOldScans();
        }
        return tasksString != null ? tasksString.split(",") : null;
    }

    /**
     * Rebuilds the comma-joined form from a string set, taking the "data" field of each JSON
     * entry. It returns null when the key holds no set.
     */
    private static String getOldScans() {
        SharedPreferences pref = RngApplication.Companion.getApplication().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE);
        Set<String> tasks = pref.getStringSet(OFFLINE_TASKS, null);
        StringBuilder scans = new StringBuilder();
        if (tasks != null) {
            for (String task : tasks) {
                JsonObject jsonObject = new JsonParser().parse(task).getAsJsonObject();
                String barcode = jsonObject.get("data").getAsString();
                scans.append(barcode);
                scans.append(",");
            }
            // Drops the trailing comma left by the loop, so {"a","b"} becomes "a,b".
            return scans.toString().substring(0, scans.length() - 1);
        }

        return null;
    }

    /**
     * Uses commit rather than apply, so the removal is written before the method returns.
     */
    public static void clear() {
        SharedPreferences pref = RngApplication.Companion.getApplication().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE);
        pref.edit().remove(OFFLINE_TASKS).commit();
    }
}
