/*
 * Lazily builds one shared UserVoice Config on the first call and returns the same instance on
 * later calls. The config carries a forum id and two custom fields describing the device.
 */
package com.dorretia.ratengoods.managers;

import android.os.Build;

import com.uservoice.uservoicesdk.Config;

import java.util.HashMap;
import java.util.Map;

public class UserVoiceManager {

    public static Config sUserVoiceConfig;

    public static Config getUserVoice() {
        if (sUserVoiceConfig == null) {
            sUserVoiceConfig = new Config("feedback.example");
            sUserVoiceConfig.setForumId(244543);
            final Map<String, String> customFields = new HashMap<>(2);
            // device_name joins brand, device and model with spaces, and OS_VERSION is the numeric
            // API level written as text.
            customFields.put("device_name", Build.BRAND + " " + Build.DEVICE + " " + Build.MODEL);
            customFields.put("OS_VERSION", String.valueOf(Build.VERSION.SDK_INT));
            sUserVoiceConfig.setCustomFields(customFields);
        }
        return sUserVoiceConfig;
    }
}
