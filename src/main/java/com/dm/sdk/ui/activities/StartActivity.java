/*
 * Entry screen that forwards to the configured main activity on each resume, either at once when
 * the init-widget flag is set or when the device is online; offline, it shows a settings dialog
 * and tries again on the next resume.
 */
package com.dm.sdk.ui.activities;

import android.content.Intent;

import com.dm.sdk.R;
import com.dm.sdk.core.Core;
import com.dm.sdk.ui.dialogs.SettingsDialogFragment;
import com.dm.sdk.utils.GeneralUtils;
import com.dm.sdk.utils.StorageUtils;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (StorageUtils.isInitWidgetCalled())
            startMainActivity();
        else
            checkInternet();
    }

    private void startMainActivity() {
        // Finishing here keeps this screen out of the back stack.
        startActivityAndFinish(new Intent(this, Core.config().MAIN_ACTIVITY));
    }

    private void checkInternet() {
        if (GeneralUtils.isOnline(Core.context()))
            startMainActivity();
        else
            SettingsDialogFragment.createInstance(
                    R.string.dialog_internet_title,
                    R.string.dialog_internet_message,
                    R.string.dialog_settings)
                    .show(getFragmentManager(), "dialogTag");
    }
}
