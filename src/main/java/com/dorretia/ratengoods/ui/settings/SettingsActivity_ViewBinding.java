/*
 * Binds SettingsActivity's settings screen. It finds the screen's switches, rows and labels under
 * the window's decor view, stores them in the activity's fields, and sends taps and long presses
 * on eleven views to the activity's handler methods. Each view given a listener is also kept in a
 * private field here, so unbind can detach that listener after clearing the activity's fields.
 * Binding happens once in the constructor on the UI thread, and unbind may follow only once.
 */
package com.dorretia.ratengoods.ui.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Each of these is held only so unbind can remove its listener. Three of them (locale, about,
   * FTS account) have no matching field on the activity.
   */
  private View viewFacebookSwitch;

  private View viewVkontakteSwitch;

  private View viewProfile;

  private View viewLogout;

  private View viewCurrencies;

  private View viewServer;

  private View viewLocale;

  private View viewAbout;

  private View viewFtsAccount;

  private View viewProfileIdLayout;

  private View viewVersionLayout;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Searching from the decor view means the activity's content view must already be set, or
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.settingsSocial = Utils.findRequiredViewAsType(source, R.id.settings_social, "field 'settingsSocial'", LinearLayout.class);
    // This view both fills a field and gets a listener, so it is found once and then cast to
    // SwitchCompat. The message names both uses for the exception text.
    view = Utils.findRequiredView(source, R.id.settings_social_facebook_switch, "field 'mFbS' and method 'onSocialClick'");
    target.mFbS = Utils.castView(view, R.id.settings_social_facebook_switch, "field 'mFbS'", SwitchCompat.class);
    viewFacebookSwitch = view;
    // ButterKnife's debouncing base class uses one shared flag. After a click, further clicks on
    // any debounced view are ignored until a reset it posts to the main thread runs, so a fast
    // double tap calls onSocialClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialClick(p0);
      }
    });
    // Both social switches route to the same onSocialClick. The clicked view is passed through, so
    // the handler receives the specific switch.
    view = Utils.findRequiredView(source, R.id.settings_social_vkontakte_switch, "field 'mVkS' and method 'onSocialClick'");
    target.mVkS = Utils.castView(view, R.id.settings_social_vkontakte_switch, "field 'mVkS'", SwitchCompat.class);
    viewVkontakteSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialClick(p0);
      }
    });
    // These lookups only fill fields. This binding attaches no listener to the notification,
    // vibrate, sound or onboarding switches.
    target.settingsNotifications = Utils.findRequiredViewAsType(source, R.id.settings_notifications, "field 'settingsNotifications'", LinearLayout.class);
    target.mEnableAll = Utils.findRequiredViewAsType(source, R.id.settings_push_enabled_switch, "field 'mEnableAll'", SwitchCompat.class);
    target.mEnableVibrate = Utils.findRequiredViewAsType(source, R.id.settings_push_vibrate_switch, "field 'mEnableVibrate'", SwitchCompat.class);
    target.mEnableSound = Utils.findRequiredViewAsType(source, R.id.settings_push_sound_switch, "field 'mEnableSound'", SwitchCompat.class);
    target.onboarding = Utils.findRequiredViewAsType(source, R.id.settings_onboarding_switch, "field 'onboarding'", SwitchCompat.class);
    target.profileId = Utils.findRequiredViewAsType(source, R.id.profile_id, "field 'profileId'", TextView.class);
    target.info = Utils.findRequiredView(source, R.id.settings_info, "field 'info'");
    view = Utils.findRequiredView(source, R.id.settings_profile, "field 'profile' and method 'profileSettings'");
    target.profile = view;
    viewProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileSettings(p0);
      }
    });
    target.version = Utils.findRequiredViewAsType(source, R.id.settings_version, "field 'version'", TextView.class);
    // The name logout is used both for the field, which holds the row view, and for the handler
    // method called on click.
    view = Utils.findRequiredView(source, R.id.settings_logout, "field 'logout' and method 'logout'");
    target.logout = view;
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_currencies, "field 'currencies' and method 'pickDefaultCurrency'");
    target.currencies = view;
    viewCurrencies = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickDefaultCurrency(p0);
      }
    });
    // As on the other settings screens, the toolbar id comes from com.onesignal.R, not the app's
    // R.
    target.mToolbar = Utils.findRequiredViewAsType(source, com.onesignal.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.settings_server, "field 'mServer' and method 'pickServer'");
    target.mServer = view;
    viewServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickServer(p0);
      }
    });
    target.mServerLabel = Utils.findRequiredViewAsType(source, R.id.settings_server_label, "field 'mServerLabel'", TextView.class);
    target.settingsExternalServices = Utils.findRequiredViewAsType(source, R.id.settings_external_services, "field 'settingsExternalServices'", LinearLayout.class);
    // The locale, about and FTS account rows are bound only for their click handlers and are never
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.settings_locale, "method 'pickLocale'");
    viewLocale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickLocale(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_about, "method 'showAgreements'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAgreements(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_fts_account, "method 'ftsAccountManagement'");
    viewFtsAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ftsAccountManagement(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_id_layout, "method 'onProfileLongClick'");
    viewProfileIdLayout = view;
    // Long presses use a plain listener with no debouncing, and the clicked view is not passed on.
    // The handler's boolean goes back to Android, where true marks the press as consumed so no
    // click fires on release.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onProfileLongClick(
                        );
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_version_layout, "method 'onVersionLongClick'");
    viewVersionLayout = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onVersionLongClick(
                        );
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity's fields are cleared first, then each listener is detached. The anonymous
    // listeners capture target, so removing them is what stops the views from keeping the activity
    // reachable.
    SettingsActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingsSocial = null;
    target.mFbS = null;
    target.mVkS = null;
    target.settingsNotifications = null;
    target.mEnableAll = null;
    target.mEnableVibrate = null;
    target.mEnableSound = null;
    target.onboarding = null;
    target.profileId = null;
    target.info = null;
    target.profile = null;
    target.version = null;
    target.logout = null;
    target.currencies = null;
    target.mToolbar = null;
    target.mServer = null;
    target.mServerLabel = null;
    target.settingsExternalServices = null;

    // These fields are dereferenced without null checks. That works because a completed
    // constructor assigns every one of them.
    viewFacebookSwitch.setOnClickListener(null);
    viewFacebookSwitch = null;
    viewVkontakteSwitch.setOnClickListener(null);
    viewVkontakteSwitch = null;
    viewProfile.setOnClickListener(null);
    viewProfile = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewCurrencies.setOnClickListener(null);
    viewCurrencies = null;
    viewServer.setOnClickListener(null);
    viewServer = null;
    viewLocale.setOnClickListener(null);
    viewLocale = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewFtsAccount.setOnClickListener(null);
    viewFtsAccount = null;
    // The two long-press views need setOnLongClickListener(null). Clearing the click listener
    // would leave the long-press listener, and its captured target, attached.
    viewProfileIdLayout.setOnLongClickListener(null);
    viewProfileIdLayout = null;
    viewVersionLayout.setOnLongClickListener(null);
    viewVersionLayout = null;
  }
}
