/*
 * Shows a scanner message as an alert dialog built from a title, a message and a flag stored in
 * its arguments. The static helpers fill these arguments and show the dialog through the
 * activity's framework fragment manager under the tag "SCANNER". One overload also attaches a
 * Runnable that runs on dismissal. When the flag is set, the message is treated as a URL: OK opens
 * it in a web view and finishes the host activity, and Cancel only dismisses. Otherwise a single
 * neutral OK dismisses the dialog.
 */
package com.dorretia.ratengoods.ui.scanner;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.webview.WebViewActivity;

public class ScannerAlertDialog extends DialogFragment {

    public static final String ARG_TITLE = "title";
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_PROCESS_URL = "process_url";

    /**
     * Optional; when null, dismissal runs no extra code.
     */
    private Runnable onDismissListener;

    /**
     * Shows the dialog without a dismiss callback.
     */
    public static void showScannerAlertDialog(FragmentActivity activity, String title, String message, boolean useURL){

        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putBoolean(ARG_PROCESS_URL, useURL);

        ScannerAlertDialog dialog = new ScannerAlertDialog();
        dialog.setArguments(args);
        dialog.show(activity.getFragmentManager(), "SCANNER");
    }

    public static void showScannerAlertDialog(FragmentActivity activity, String title, String message, boolean useURL, Runnable r){

        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putBoolean(ARG_PROCESS_URL, useURL);

        ScannerAlertDialog dialog = new ScannerAlertDialog();
        dialog.setArguments(args);
        // The callback is set before show, so it is in place for any dismissal.
        dialog.setOnDismissListener(r);
        dialog.show(activity.getFragmentManager(), "SCANNER");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle arguments = getArguments();

        // Cancelable, so the back key also dismisses and still reaches onDismiss.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.RnG_Dialog)
                .setTitle(arguments.getString(ARG_TITLE))
                .setMessage(arguments.getString(ARG_MESSAGE))
                .setCancelable(true);

        if (arguments.getBoolean(ARG_PROCESS_URL)){
            builder.setPositiveButton(R.string.button_ok, (dialog, which) -> {
                // The message string is passed as the page address, and the host activity is
                // finished right after the web view is started.
                WebViewActivity.showWebView(getActivity(), arguments.getString(ARG_MESSAGE), "", false);
                getActivity().finish();
            });

            builder.setNegativeButton(R.string.button_cancel, (dialog, which) -> dialog.dismiss());
        }else{
            builder.setNeutralButton(R.string.button_ok, (dialog, which) -> dialog.dismiss());
        }

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // The callback runs before the framework's own dismiss handling.
        if (onDismissListener != null) onDismissListener.run();

        super.onDismiss(dialog);
    }

    public void setOnDismissListener(Runnable onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
