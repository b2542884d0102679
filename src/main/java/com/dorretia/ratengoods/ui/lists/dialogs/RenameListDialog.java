/*
 * Lets a signed-in user enter a new name for a product list and hands it to the hosting activity,
 * which must implement RenameListDialogListener. The old name and list id travel in the fragment
 * arguments; on recreation they come from the saved state instead, where the name is whatever was
 * typed. The OK button validates the input itself and closes the dialog only when the name is not
 * blank. The keyboard is shown on resume and hidden on dismiss.
 */
package com.dorretia.ratengoods.ui.lists.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.managers.SessionManager;
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;
import com.dorretia.ratengoods.ui.common.dialog.SingleShowedDialogFragment;

public class RenameListDialog extends SingleShowedDialogFragment {

    private static final String ARGS_OLD_NAME = "OLD_NAME";
    private static final String ARGS_LIST_ID = "LIST_ID";

    private EditText mListName;
    private long mListId;

    private RenameListDialogListener mListener;

    /**
     * Unauthorized users are sent to sign in and no dialog is created; the tag passed to show
     * names this dialog in the fragment manager.
     */
    public static void showRenameListDialog(RngActivity ctx, String oldName, long listId) {
        if (!SessionManager.INSTANCE.isUserAuthorized()) {
            XAuthBottomSheetFragment.authorize(ctx, true);
        } else {
            Bundle args = new Bundle();
            args.putString(ARGS_OLD_NAME, oldName);
            args.putLong(ARGS_LIST_ID, listId);
            RenameListDialog dialog = new RenameListDialog();
            dialog.setArguments(args);
            dialog.show(ctx.getSupportFragmentManager(), "RENAME_LIST_DIALOG");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_create_list, null);
        mListName = dialogView.findViewById(R.id.dialog_create_list_name);

        // Reuses the create-list layout and hides its visibility control, since only the name
        // changes.
        dialogView.findViewById(R.id.dialog_create_list_visibility).setVisibility(View.GONE);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.RnG_Dialog);
        // The OK button gets a null listener here and a real one in the show listener, so a click
        // with an empty name leaves the dialog open.
        builder.setView(dialogView)
                .setPositiveButton(R.string.button_ok, null)
                .setNegativeButton(R.string.button_cancel, (dialog, which) -> dialog.dismiss())
                .setTitle(R.string.action_products_list_rename);

        // Saved state holds the text typed before recreation and takes precedence over the
        // original arguments; a missing id defaults to 0.
        if (savedInstanceState != null) {
            mListName.setText(savedInstanceState.getString(ARGS_OLD_NAME, ""));
            mListId = savedInstanceState.getLong(ARGS_LIST_ID, 0);
        } else {
            mListName.setText(getArguments().getString(ARGS_OLD_NAME, ""));
            mListId = getArguments().getLong(ARGS_LIST_ID, 0);
        }

        Dialog dialog = builder.create();
        dialog.setOnShowListener(d -> {
            Button p = ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE);
            if (p != null) {
                p.setOnClickListener(v -> {
                    String listName = mListName.getText().toString();
                    // A name such as three spaces trims to empty and only shows a toast; a valid
                    // name is passed on untrimmed.
                    if (!listName.trim().isEmpty()) {
                        mListener.onListNameApproved(listName, mListId);
                        d.dismiss();
                    } else {
                        Toast.makeText(getActivity(), R.string.list_title_empty, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Waits 100 ms before focusing, selecting the text and opening the keyboard. The activity
        // check skips this if the fragment has been detached in the meantime.
        mListName.postDelayed(() -> {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            mListName.requestFocus();
            mListName.selectAll();
            manager.showSoftInput(mListName, 0);
        }, 100);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putLong(ARGS_LIST_ID, mListId);
        // Stores the current text under the old-name key so that onCreateDialog restores it.
        outState.putString(ARGS_OLD_NAME, mListName.getText().toString());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusedView = getActivity().getCurrentFocus();
        // The keyboard is hidden only if some view in the activity still has focus.
        if (focusedView != null) {
            focusedView.clearFocus();
            manager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails at attach time with a clearer message if the host activity does not implement
            // the listener, which the OK button relies on.
            mListener = (RenameListDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement RenameListDialogListener");
        }
    }

    public interface RenameListDialogListener {
        void onListNameApproved(String list, long id);
    }

}
