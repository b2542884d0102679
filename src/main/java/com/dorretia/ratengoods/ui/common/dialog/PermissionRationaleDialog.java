/*
 * Explains why a permission or feature is needed and offers an allow button and a not-now button.
 * The static factories pack the type and the title, text, action-label and icon resource ids into
 * arguments. show() builds a tag from the type, so that no second rationale is added under a tag
 * that is already taken. onStart fills the views from the arguments, logs an opening analytics
 * event, and wires each button to log an event, run its stored callback and dismiss. Cancelling
 * the dialog also runs the not-now callback.
 */
package com.dorretia.ratengoods.ui.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.databinding.FPermissionRationaleBinding;

public class PermissionRationaleDialog extends DialogFragment {

    /**
     * The type chooses the analytics action and the show tag. TYPE_UNKNOWN is the fallback read
     * when no type argument exists.
     */
    private static final int TYPE_LOCATION = 0;
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_STORAGE = 2;
    private static final int TYPE_AR = 3;
    private static final int TYPE_UNKNOWN = -1;

    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_TEXT = "KEY_TEXT";
    private static final String KEY_ACTION = "KEY_ACTION";
    private static final String KEY_ICON = "KEY_ICON";
    private static final String TAG_RATIONALE = "TAG_RATIONALE";

    private FPermissionRationaleBinding binding;
    /**
     * The callbacks live only in fields, not in the arguments. A rationale recreated by the system
     * therefore has null listeners, and its buttons only log and dismiss.
     */
    private Runnable onAllowListener;
    private Runnable onNotNowListener;
    /**
     * This is set in onStart before the opening event. The click handlers read it when a button is
     * clicked, so they use the value from the latest onStart.
     */
    private String analyticsAction;

    public static PermissionRationaleDialog createRationale(Context context, int type, int title,
                                                            int text, int action, int icon) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putInt(KEY_TITLE, title);
        args.putInt(KEY_TEXT, text);
        args.putInt(KEY_ACTION, action);
        args.putInt(KEY_ICON, icon);
        // Fragment.instantiate creates the dialog from its class name and attaches the argument
        // bundle.
        return (PermissionRationaleDialog) instantiate(context, PermissionRationaleDialog.class.getCanonicalName(), args);
    }

    public static PermissionRationaleDialog createLocationDisabledRationale(Context context) {
        return createRationale(context, TYPE_LOCATION, R.string.location_access_disabled_title,
                R.string.location_access_disabled_rationale,
                R.string.location_access_disabled_action, R.drawable.ic_location_access_disabled);
    }

    public static PermissionRationaleDialog createLocationNotPermittedRationale(Context context) {
        return createRationale(context, TYPE_LOCATION, R.string.location_access_not_permitted_title,
                R.string.location_access_not_permitted_rationale,
                R.string.location_access_not_permitted_action, R.drawable.ic_location_access_not_permitted);
    }

    public static PermissionRationaleDialog createLocationNotPermittedRationaleForOffers(Context context) {
        return createRationale(context, TYPE_LOCATION, R.string.offers_location_access_not_permitted_title,
                R.string.offers_location_access_not_permitted_rationale,
                R.string.offers_location_access_not_permitted_action, R.drawable.ic_location_access_not_permitted);
    }

    public static PermissionRationaleDialog createCameraNotPermittedRationale(Context context) {
        return createRationale(context, TYPE_CAMERA, R.string.camera_access_not_permitted_title,
                R.string.camera_access_not_permitted_rationale,
                R.string.camera_access_not_permitted_action, R.drawable.ic_camera_or_storage_access_not_permitted_product_padded);
    }

    public static PermissionRationaleDialog createCameraNotPermittedRationaleForScanner(Context context) {
        return createRationale(context, TYPE_CAMERA, R.string.scanner_camera_access_not_permitted_title,
                R.string.scanner_camera_access_not_permitted_rationale,
                R.string.scanner_camera_access_not_permitted_action, R.drawable.ic_camera_or_storage_access_not_permitted_product_padded);
    }

    public static PermissionRationaleDialog createCameraNotPermittedRationaleForProfile(Context context) {
        return createRationale(context, TYPE_CAMERA, R.string.profile_camera_access_not_permitted_title,
                R.string.profile_camera_access_not_permitted_rationale,
                R.string.profile_camera_access_not_permitted_action, R.drawable.ic_camera_or_storage_access_not_permitted_profile_padded);
    }

    public static PermissionRationaleDialog createStorageNotPermittedRationale(Context context) {
        return createRationale(context, TYPE_STORAGE, R.string.storage_access_not_permitted_title,
                R.string.storage_access_not_permitted_rationale,
                R.string.storage_access_not_permitted_action, R.drawable.ic_camera_or_storage_access_not_permitted_product_padded);
    }

    public static PermissionRationaleDialog createStorageNotPermittedRationaleForProfile(Context context) {
        return createRationale(context, TYPE_STORAGE, R.string.profile_storage_access_not_permitted_title,
                R.string.profile_storage_access_not_permitted_rationale,
                R.string.profile_storage_access_not_permitted_action, R.drawable.ic_camera_or_storage_access_not_permitted_profile_padded);
    }

    public static PermissionRationaleDialog createArCoreRationale(Context context) {
        return createRationale(context, TYPE_AR, R.string.arcore_title,
                R.string.arcore_rationale, R.string.arcore_action, R.drawable.ic_arcore_rationale_padded);
    }

    /**
     * The contacts rationale is tagged TYPE_STORAGE. It therefore shares the show tag and
     * analytics action with the storage rationales, and its button uses the generic allow label.
     */
    public static PermissionRationaleDialog createContactsNotPermittedRationale(Context context) {
        return createRationale(context, TYPE_STORAGE, R.string.social_contacts_access_not_permitted_title,
                R.string.social_contacts_access_not_permitted_rationale,
                R.string.access_allow, R.drawable.ic_camera_or_storage_access_not_permitted_profile_padded);
    }

    public static void show(FragmentManager fm, PermissionRationaleDialog dialog) {
        // For example, a camera rationale gets the tag "TAG_RATIONALE:1". This assumes the
        // arguments exist, which every factory here guarantees.
        String tag = TAG_RATIONALE + ":" + dialog.getArguments().getInt(KEY_TYPE, TYPE_UNKNOWN);
        Fragment fragment = fm.findFragmentByTag(tag);
        // When a rationale of the same type is already attached, the new dialog is not shown. Its
        // callbacks and arguments are moved onto the existing one, whose views pick up the new
        // texts only at its next onStart.
        if (fragment instanceof PermissionRationaleDialog) {
            PermissionRationaleDialog tmpRationale = (PermissionRationaleDialog) fragment;
            tmpRationale.onAllowListener = dialog.onAllowListener;
            tmpRationale.onNotNowListener = dialog.onNotNowListener;
            tmpRationale.setArguments(dialog.getArguments());
        } else if (fragment == null) {
            dialog.show(fm, tag);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle args = getArguments();

        // These ids come from the factory arguments. Any id missing from the arguments is read as
        // 0.
        binding.title.setText(args.getInt(KEY_TITLE));
        binding.text.setText(args.getInt(KEY_TEXT));
        binding.picture.setImageResource(args.getInt(KEY_ICON));
        binding.allow.setText(args.getInt(KEY_ACTION));
        binding.allow.setOnClickListener(view -> {
            // The category, action and label arguments are fixed analytics strings. The action
            // comes from the type switch below.
            AnalyticsUtils.logEvent("\u041f\u0435\u0440\u043c\u0438\u0448\u043d", analyticsAction,
                    "\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044c");
            if (onAllowListener != null) {
                onAllowListener.run();
            }
            // dismiss does not call onCancel, so the not-now callback does not run a second time
            // after allow.
            dismiss();
        });
        binding.notNow.setOnClickListener(view -> {
            AnalyticsUtils.logEvent("\u041f\u0435\u0440\u043c\u0438\u0448\u043d", analyticsAction,
                    "\u041d\u0435 \u0441\u0435\u0439\u0447\u0430\u0441");
            if (onNotNowListener != null) {
                onNotNowListener.run();
            }
            dismiss();
        });

        // The window is stretched to full width with height fitted to the content. It is
        // null-checked because getWindow can return null.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        int analyticsType = args.getInt(KEY_TYPE, TYPE_UNKNOWN);
        // A type not listed here leaves analyticsAction as it was, which is null on the first
        // start.
        switch (analyticsType) {
            case TYPE_UNKNOWN:
                analyticsAction = "\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u043e";
                break;
            case TYPE_LOCATION:
                analyticsAction = "\u0413\u0435\u043e\u043b\u043e\u043a\u0430\u0446\u0438\u044f";
                break;
            case TYPE_CAMERA:
                analyticsAction = "\u041a\u0430\u043c\u0435\u0440\u0430";
                break;
            case TYPE_STORAGE:
                analyticsAction = "\u0414\u043e\u0441\u0442\u0443\u043f \u043a \u0444\u0430\u0439\u043b\u0430\u043c";
                break;
            case TYPE_AR:
                analyticsAction = "AR";
                break;
        }

        // An opening event is logged on every onStart, so the same dialog coming back to the
        // foreground is logged again.
        AnalyticsUtils.logEvent("\u041f\u0435\u0440\u043c\u0438\u0448\u043d", analyticsAction,
                "\u041e\u0442\u043a\u0440\u044b\u0442\u0438\u0435");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = FPermissionRationaleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (onNotNowListener != null) {
            onNotNowListener.run();
        }
    }

    /**
     * Set the listeners before show(). If a rationale of the same type is already attached, show()
     * copies them onto that instance.
     */
    public void setOnAllowListener(Runnable callback) {
        onAllowListener = callback;
    }

    public void setOnNotNowListener(Runnable callback) {
        onNotNowListener = callback;
    }
}
