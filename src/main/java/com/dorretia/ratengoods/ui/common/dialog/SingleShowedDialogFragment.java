/*
 * A base dialog whose show() does nothing while the FragmentManager already holds any
 * DialogFragment, so dialogs built on it do not stack on top of another dialog.
 */
package com.dorretia.ratengoods.ui.common.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public abstract class SingleShowedDialogFragment extends DialogFragment {

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // Show only when no other dialog fragment is attached
        boolean valid = fragments == null || fragments.size() == 0;
        if (!valid) {
            valid = true;
            // A DialogFragment of any class blocks the show. Ordinary fragments are ignored. For
            // example, an attached PermissionRationaleDialog makes this show() return without
            // effect.
            for (Fragment fragment : fragments) {
                if (fragment instanceof DialogFragment) {
                    valid = false;
                    break;
                }
            }
        }
        if (valid) {
            super.show(fragmentManager, tag);
        }
    }
}
