/*
 * Holds the typed views and bindable values of the f_xauth_register layout, plus the factories
 * that produce it. Only views that carry ids get public fields; the first-name, last-name and
 * password fields are kept by the implementation. The five values live in protected fields read by
 * the getters, and the abstract setters leave storing and rebinding to the subclass. As the
 * implementation shows, the text values and the gender are pushed into the views and written back
 * from them when the user edits.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

/**
 * Data-binding base for the f_xauth_register layout: the sign-up form. The e-mail, first name, last
 * name and password fields and the gender radio group are two-way bound to their variables.
 */
public abstract class FXauthRegisterBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText emailView;

  @NonNull
  public final android.widget.RadioButton genderFemale;

  @NonNull
  public final android.widget.RadioButton genderMale;

  @NonNull
  public final android.widget.RadioButton genderNotChosen;

  /**
   * The license and register views carry no binding expression in the implementation; they are
   * exposed so the screen can set them up directly.
   */
  @NonNull
  public final android.widget.TextView license;

  @NonNull
  public final com.google.android.material.button.MaterialButton register;

  @Bindable
  protected java.lang.String mEmail;

  @Bindable
  protected java.lang.String mFirstName;

  @Bindable
  protected java.lang.String mLastName;

  @Bindable
  protected java.lang.String mPassword;

  /**
   * Holds a view id, not an index. The implementation fills it from
   * RadioGroup.getCheckedRadioButtonId, which gives -1 when no button is checked, and checks the
   * button with that id when the value is pushed back.
   */
  @Bindable
  protected int mGender;

  /**
   * View arguments come in the same order as the fields; the implementation passes them from
   * mapped slots 5 to 10.
   */
  protected FXauthRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText emailView,
      android.widget.RadioButton genderFemale,
      android.widget.RadioButton genderMale,
      android.widget.RadioButton genderNotChosen,
      android.widget.TextView license,
      com.google.android.material.button.MaterialButton register) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailView = emailView;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.genderNotChosen = genderNotChosen;
    this.license = license;
    this.register = register;
  }

  public abstract void setEmail(@Nullable java.lang.String email);

  @Nullable
  public java.lang.String getEmail() {
    return mEmail;
  }

  public abstract void setFirstName(@Nullable java.lang.String firstName);

  @Nullable
  public java.lang.String getFirstName() {
    return mFirstName;
  }

  public abstract void setLastName(@Nullable java.lang.String lastName);

  @Nullable
  public java.lang.String getLastName() {
    return mLastName;
  }

  public abstract void setPassword(@Nullable java.lang.String password);

  @Nullable
  public java.lang.String getPassword() {
    return mPassword;
  }

  public abstract void setGender(@Nullable int gender);

  @Nullable
  public int getGender() {
    return mGender;
  }

  @NonNull
  public static FXauthRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXauthRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FXauthRegisterBinding>inflateInternal(inflater, R.layout.f_xauth_register, root, attachToRoot, component);
  }

  @NonNull
  public static FXauthRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXauthRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is unattached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<FXauthRegisterBinding>inflateInternal(inflater, R.layout.f_xauth_register, null, false, component);
  }

  public static FXauthRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FXauthRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that was already inflated from f_xauth_register.
    return (FXauthRegisterBinding)bind(component, view, R.layout.f_xauth_register);
  }
}
