/*
 * Shows a signed-out user a lock message with the option to sign in, then carries out what the
 * user asked for once sign-in succeeds. The static ensureAuthenticated methods either run the
 * target, an intent or a Parcelable action, at once when the session is authorized, or put it in
 * this dialog's arguments and show the dialog. The auth button starts the auth activity for a
 * result. On success, onActivityResult launches the stored targets, then dismisses the dialog. On
 * any dismissal without success, the host activity is closed when the "closeable" flag was set.
 */
package com.dorretia.ratengoods.ui.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.sdk.R;
import com.dorretia.ratengoods.managers.SessionManager;
import com.dorretia.ratengoods.tools.Consts;
import com.dorretia.ratengoods.ui.auth.activities.AuthActivity;
import com.dorretia.ratengoods.ui.base.activities.DinectActivity;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;

public class DeniedDialog extends DialogFragment {
    /**
     * Sentinel request code meaning start the intent without waiting for a result.
     */
    public static final int NO_CODE = -1;

    @BindView(R.id.image)
    ImageView image;
    @BindView(com.dorretia.ratengoods.R.id.later)
    TextView later;
    @BindView(R.id.text)
    TextView title;

    /**
     * Filled from the arguments in onCreateView; onActivityResult relies on these values.
     */
    private int targetIntentCode;
    private Intent targetIntent;
    private IAuthenticatedAction targetAction;
    /**
     * Set only in onActivityResult; it stays false when the dialog is dismissed any other way,
     * which lets handleDismiss close the activity.
     */
    private boolean isAuthenticated;

    protected boolean mFinishActivity = false;
    protected String mUrl = null;
    protected String mWebviewTitle = null;

    /**
     * Both intents are handed to the auth activity only when both are non-null (see auth). The
     * dialog is always closeable.
     */
    public static DeniedDialog deniedRewards(@NonNull Intent targetIntent, @NonNull Intent alternativeIntent) {
        Bundle arguments = new Bundle();
        arguments.putInt("logo", com.dorretia.ratengoods.R.drawable.lock);
        arguments.putInt("title", com.dorretia.ratengoods.R.string.access_reward);
        arguments.putParcelable("forward_intent_on_sign_in", targetIntent);
        arguments.putParcelable("forward_intent_on_sign_up", alternativeIntent);
        return newInstance(arguments, true);
    }

    /**
     * Writes into the caller's bundle, so the bundle must be non-null and is changed in place.
     */
    public static DeniedDialog deniedDefault(boolean finishActivity, Bundle arguments) {
        arguments.putInt("logo", com.dorretia.ratengoods.R.drawable.lock);
        arguments.putInt("title", com.dorretia.ratengoods.R.string.access_reward);
        return newInstance(arguments, finishActivity);
    }

    /**
     * Adds a web view url and title, then builds a non-closeable dialog through deniedDefault.
     */
    public static DeniedDialog deniedWithTransition(String url, String title, Bundle arguments){
        arguments.putString("webview_url", url);
        arguments.putString("webview_title", title);
        return deniedDefault(false, arguments);
    }

    private static DeniedDialog newInstance(@NonNull Bundle arguments, boolean finishActivity) {
        // "closeable" records whether dismissal without sign-in should close the host activity.
        arguments.putBoolean("closeable", finishActivity);
        DeniedDialog fragment = new DeniedDialog();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static void ensureAuthenticated(@NonNull RngActivity activity, @NonNull Intent targetIntent, int targetIntentRequestCode) {
        if (SessionManager.isUserAuthorized()) {
            // For example, a code of 5 starts the intent for a result with request code 5, while
            // NO_CODE starts it plainly.
            if (NO_CODE == targetIntentRequestCode) ActivityCompat.startActivity(activity, targetIntent, null);
            else ActivityCompat.startActivityForResult(activity, targetIntent, targetIntentRequestCode, null);
        } else {
            Bundle arguments = new Bundle();
            arguments.putInt("forward_intent_on_auth_tag", targetIntentRequestCode);
            arguments.putParcelable("forward_intent_on_auth", targetIntent);
            // No "closeable" key is set on this path, so onCreateView reads false and the activity
            // stays open on dismissal.
            DeniedDialog dialog = (DeniedDialog) Fragment.instantiate(activity, DeniedDialog.class.getCanonicalName(), arguments);
            activity.showDeniedDialog(dialog);
        }
    }

    public static void ensureAuthenticated(@NonNull RngActivity activity, @NonNull Intent targetIntent) {
        ensureAuthenticated(activity, targetIntent, NO_CODE);
    }

    public static void ensureAuthenticated(@NonNull RngActivity activity, boolean finishActivity, @NonNull IAuthenticatedAction action) {
        if (SessionManager.isUserAuthorized()) {
            action.call(activity);
        } else {
            Bundle arguments = new Bundle();
            // The action is stored as a Parcelable, so it must implement IAuthenticatedAction's
            // parcel methods.
            arguments.putParcelable("forward_action_on_auth", action);
            arguments.putBoolean("closeable", finishActivity);
            DeniedDialog dialog = (DeniedDialog) Fragment.instantiate(activity, DeniedDialog.class.getCanonicalName(), arguments);
            activity.showDeniedDialog(dialog);
        }
    }

    public static void ensureAuthenticated(@NonNull RngActivity activity, @NonNull IAuthenticatedAction action) {
        ensureAuthenticated(activity, false, action);
    }

    /**
     * Same flow as the RngActivity overload, for a DinectActivity host.
     */
    public static void ensureAuthenticated(@NonNull DinectActivity activity, boolean finishActivity, @NonNull IAuthenticatedAction action) {
        if (SessionManager.isUserAuthorized()) {
            action.call(activity);
        } else {
            Bundle arguments = new Bundle();
            arguments.putParcelable("forward_action_on_auth", action);
            arguments.putBoolean("closeable", finishActivity);
            DeniedDialog dialog = (DeniedDialog) Fragment.instantiate(activity, DeniedDialog.class.getCanonicalName(), arguments);
            activity.showDeniedDialog(dialog);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.dorretia.ratengoods.R.layout.dialog_denied, container, false);

        Bundle arguments = getArguments();
        // Dialogs built through ensureAuthenticated set no logo or title, so these defaults apply
        // to them.
        int logo = arguments.getInt("logo", com.dorretia.ratengoods.R.drawable.lock);
        int title = arguments.getInt("title", com.dorretia.ratengoods.R.string.access_reward);
        mFinishActivity = arguments.getBoolean("closeable", false);
        mUrl = arguments.getString("webview_url");
        mWebviewTitle = arguments.getString("webview_title");

        // Missing keys give NO_CODE and null, so a dialog from the factories has no forward
        // target.
        targetIntentCode = arguments.getInt("forward_intent_on_auth_tag", NO_CODE);
        targetIntent = arguments.getParcelable("forward_intent_on_auth");
        targetAction = arguments.getParcelable("forward_action_on_auth");

        // Binding must come before the views below are used, since it assigns them.
        ButterKnife.bind(this, view);
        image.setImageResource(logo);
        this.title.setText(title);
        // Dismissing here goes through onDismiss and may close the host activity.
        later.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a cancelled result, counts as not authorized; the dialog is
        // still dismissed below.
        final boolean authorized = Consts.AUTH_ACTIVITY_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode;
        isAuthenticated = authorized;

        FragmentActivity activity = getActivity();
        if (authorized) {
            // When both an intent and an action are stored, the intent starts first, then the
            // action runs.
            if (null != targetIntent) {
                if (NO_CODE == targetIntentCode) ActivityCompat.startActivity(activity, targetIntent, null);
                else ActivityCompat.startActivityForResult(activity, targetIntent, targetIntentCode, null);
            }
            if (null != targetAction) targetAction.call(activity);
        }

        Dialog dialog = getDialog();
        // The dismissal reaches onDismiss after isAuthenticated has been updated, so a successful
        // sign-in never closes the activity.
        dialog.dismiss();
    }

    @OnClick(com.dorretia.ratengoods.R.id.auth)
    void auth(View view) {
        Bundle arguments = getArguments();

        Intent signInIntent = null;
        Intent signUpIntent = null;

        if (null != arguments) {
            signInIntent = arguments.getParcelable("forward_intent_on_sign_in");
            signUpIntent = arguments.getParcelable("forward_intent_on_sign_up");
        }
        FragmentActivity activity = getActivity();
        // For example, if only the sign-in intent is present, the url and title variant is used
        // instead.
        boolean withTargets = null != signInIntent && null != signUpIntent;
        Intent intent = withTargets ? AuthActivity.getAuthIntent(activity, signInIntent, signUpIntent) : AuthActivity.getAuthIntent(activity, mUrl, mWebviewTitle);
        // Started from the fragment so that the result comes back to this fragment's
        // onActivityResult.
        startActivityForResult(intent, Consts.AUTH_ACTIVITY_REQUEST_CODE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        handleDismiss();
    }

    protected void handleDismiss() {
        FragmentActivity activity = getActivity();
        // Closes only if sign-in did not succeed, the flag is set and the fragment is still
        // attached.
        if (!isAuthenticated && mFinishActivity && null != activity) handleFinish(activity);
    }

    protected void handleFinish(Activity activity) {
        // RngActivity hosts go through their own close method; any other activity is finished
        // directly.
        if (activity instanceof RngActivity) ((RngActivity) activity).close();
        else activity.finish();
    }

    public interface IAuthenticatedAction extends Parcelable {
        void call(@NonNull Activity activity);
    }

    /**
     * describeContents returns 0 and writeToParcel writes nothing, so a restored action carries no
     * fields unless a subclass writes them.
     */
    public static abstract class BaseAuthenticatedAction implements IAuthenticatedAction {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
