/*
 * createInstance stores three string resource ids in the fragment's arguments, and onCreateDialog
 * reads them back to build an AlertDialog. The dialog's only button starts the system settings
 * screen. Keeping the ids in arguments rather than fields lets the framework recreate the fragment
 * with its no-argument constructor and still rebuild the same dialog.
 */
package com.dm.sdk.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.StringRes;

/**
 * "No connection" dialog whose button opens the device's settings; the start screen checks the
 * connection again when it is resumed.
 */
public class SettingsDialogFragment extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_BUTTON = "button";

    public static SettingsDialogFragment createInstance(@StringRes int title, @StringRes int message,
                                                        @StringRes int settingsButton) {
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE, title);
        args.putInt(ARG_MESSAGE, message);
        args.putInt(ARG_BUTTON, settingsButton);
        SettingsDialogFragment fragment = new SettingsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The int overloads resolve the ids as string resources. A missing argument reads as 0
        // from getInt.
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getInt(ARG_TITLE))
                .setMessage(args.getInt(ARG_MESSAGE))
                .setPositiveButton(args.getInt(ARG_BUTTON),
                        (dialog, which) -> startActivity(new Intent(Settings.ACTION_SETTINGS)))
                .create();
    }
}
