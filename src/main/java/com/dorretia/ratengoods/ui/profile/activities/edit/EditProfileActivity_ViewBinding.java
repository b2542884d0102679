/*
 * Binds the EditProfileActivity form: name, birthday, city, country, email, gender choices,
 * delete-account view, toolbar, avatar, profile id and version text. Two views also get listeners.
 * A long click on the profile id goes to onProfileLongClick, and a debounced click on the
 * change-password view goes to onChangePasswordClick. The binding keeps its own references to
 * those two views so unbind can detach their listeners after clearing the activity's fields.
 */
package com.dorretia.ratengoods.ui.profile.activities.edit;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  /**
   * Profile id view, kept so unbind can remove its long-click listener.
   */
  private View view2131362405;

  /**
   * Change-password view. The activity has no field for it, so this is the only reference unbind
   * can use to clear its click listener.
   */
  private View view2131362097;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    target.mFirstname = Utils.findRequiredViewAsType(source, R.id.profile_edit_firstname, "field 'mFirstname'", EditText.class);
    target.mLastname = Utils.findRequiredViewAsType(source, R.id.profile_edit_lastname, "field 'mLastname'", EditText.class);
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.profile_edit_birthday, "field 'mBirthday'", TextView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.profile_edit_city, "field 'mCity'", AutoCompleteTextView.class);
    target.mCountry = Utils.findRequiredViewAsType(source, R.id.profile_edit_country, "field 'mCountry'", AutoCompleteTextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.profile_edit_mail, "field 'mEmail'", TextView.class);
    target.mMale = Utils.findRequiredViewAsType(source, R.id.auth_register_gender_male, "field 'mMale'", TextView.class);
    target.mFemale = Utils.findRequiredViewAsType(source, R.id.auth_register_gender_female, "field 'mFemale'", TextView.class);
    target.mDeleteAccount = Utils.findRequiredView(source, R.id.profile_edit_delete, "field 'mDeleteAccount'");
    target.mToolbar = Utils.findRequiredViewAsType(source, com.onesignal.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.profile_edit_avatar, "field 'mAvatar'", ImageView.class);
    // The description names both the field and the method, so the error for a missing view points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.profile_id, "field 'profileId' and method 'onProfileLongClick'");
    // castView reuses the view already found instead of searching again, and throws if it is not a
    // TextView.
    target.profileId = Utils.castView(view, R.id.profile_id, "field 'profileId'", TextView.class);
    view2131362405 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The boolean tells Android whether the long click was consumed; true keeps a normal click
        // from also firing.
        return target.onProfileLongClick();
      }
    });
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profile_edit_change_password, "method 'onChangePasswordClick'");
    view2131362097 = view;
    // Debounced, so rapid repeated taps on change password call onChangePasswordClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstname = null;
    target.mLastname = null;
    target.mBirthday = null;
    target.mCity = null;
    target.mCountry = null;
    target.mEmail = null;
    target.mMale = null;
    target.mFemale = null;
    target.mDeleteAccount = null;
    target.mToolbar = null;
    target.mAvatar = null;
    target.profileId = null;
    target.versionName = null;

    // Listeners are removed through the stored views because the activity's profileId field was
    // just nulled and the change-password view has no field there.
    view2131362405.setOnLongClickListener(null);
    view2131362405 = null;
    view2131362097.setOnClickListener(null);
    view2131362097 = null;
  }
}
