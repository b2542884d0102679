/*
 * Base for the app's activities that runs shared lifecycle work. On create it sets up an Injector
 * before super.onCreate, inflates the subclass layout from getLayoutId, binds views with
 * ButterKnife and registers with EventsActivity. The matching EventsActivity and injector teardown
 * runs in onDestroy before super. It keeps a process-wide foreground flag and re-applies the
 * stored language on configuration changes. It also offers helpers for starting activities with
 * slide animations, hiding the keyboard, showing toasts and debug logging.
 */
package com.dm.sdk.ui.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.AnimRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alexvasilkov.android.commons.texts.Fonts;
import com.dm.sdk.R;
import com.dm.sdk.core.Core;
import com.dm.sdk.logic.eventbus.EventsActivity;
import com.dm.sdk.logic.inject.Injector;
import com.dm.sdk.utils.GeneralUtils;
import com.dm.sdk.utils.StorageUtils;

abstract public class BaseActivity extends AppCompatActivity {

    /**
     * Shared by every subclass instance: set true in onResume and false in onPause, so while one
     * activity opens another the first pauses before the second resumes and the flag ends true.
     */
    public static boolean IS_IN_FOREGROUND = false;
    private Injector mInjector;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // The injector must exist before setContentView below, because inflating the layout calls
        // onContentChanged, which uses mInjector.
        mInjector = Injector.init(this);
        mInjector.applyOnActivityCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Bound only after setContentView, so the views it looks up are already in the window.
        ButterKnife.bind(this);
        EventsActivity.onCreate(this, savedInstanceState);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Runs on each content change, so the injector and Fonts.apply work on the views just set.
        mInjector.applyOnActivityContentChange(this);
        Fonts.apply(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventsActivity.onResume(this);
        IS_IN_FOREGROUND = true;
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        EventsActivity.onSaveInstanceState(this, outState);
        mInjector.applyOnActivitySaveInstanceState(this, outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IS_IN_FOREGROUND = false;
    }

    @Override
    protected void onDestroy() {
        // Both teardown calls run before super.onDestroy, in the same order as their setup in
        // onCreate.
        EventsActivity.onDestroy(this);
        mInjector.applyOnActivityDestroy(this);
        super.onDestroy();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    public void startActivityWithAnimationAndFinish(@NonNull Intent intent) {
        // Defaults to the slide_to_left_in and slide_to_left_out animation pair.
        startActivityWithAnimationAndFinish(intent, R.anim.slide_to_left_in, R.anim.slide_to_left_out);
    }

    public void startActivityWithAnimationAndFinish(@NonNull Intent intent,
                                                    @AnimRes int enterResourceId,
                                                    @AnimRes int exitResourceId) {
        startActivityAndFinish(intent);
        // overridePendingTransition only applies to a transition just started, so it must follow
        // startActivity and finish.
        overridePendingTransition(enterResourceId, exitResourceId);
    }

    public void startActivityAndFinish(@NonNull Intent intent) {
        startActivity(intent);
        finish();
    }


    public void startActivityWithAnimation(@NonNull Intent intent) {
        startActivityWithAnimation(intent, R.anim.slide_to_left_in, R.anim.slide_to_left_out);
    }

    public void startActivityWithAnimation(@NonNull Intent intent,
                                           @AnimRes int enterResourceId,
                                           @AnimRes int exitResourceId) {
        startActivity(intent);
        overridePendingTransition(enterResourceId, exitResourceId);
    }

    public void hideKeyBoard() {
        View focus = getCurrentFocus();
        // Does nothing when no view has focus, since the window token comes from the focused view.
        if (focus != null)
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /**
     * Posted to the UI thread so callers on any thread can use it; length 0 gives LENGTH_SHORT and
     * any other value, e.g. 1, gives LENGTH_LONG, and an exception while showing is caught and
     * dropped.
     */
    public void showToast(@NonNull final String text, final int length) {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    Toast.makeText(Core.context(), text, length == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                }
            }
        });
    }

    public void showToast(@NonNull String text) {
        showToast(text, 0);
    }

    public void log(@NonNull String message) {
        // Writes only when Core.config().DEBUG is set, under the fixed tag "TAG".
        if (Core.config().DEBUG)
            Log.d("TAG", message);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the language read from StorageUtils after every configuration change.
        GeneralUtils.setApplicationLanguage(this, StorageUtils.getCurrentLanguage());
    }
}
