/*
 * Exposes the manual receipt form's views as typed, non-null fields and inflates or binds the
 * activity_manual_receipt layout. The input fields come in pairs: each text field has a wrapping
 * TextInputLayout. typeLayout stands alone. The static inflate and bind overloads differ only in
 * whether the caller supplies a component; those without one forward with the library default.
 * Every path names the same layout id, so each returns a binding for this form only.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

/**
 * Data-binding base for the activity_manual_receipt layout: the form for entering a receipt by
 * hand (date, time, total and the fiscal numbers fn, fd and fp) and the add button.
 */
public abstract class ActivityManualReceiptBinding extends ViewDataBinding {
  /**
   * Button that submits the values typed into the form.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton add;

  /**
   * Edit field for the date. Its text is read through this field, while hint and error text belong
   * to dateLayout.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText date;

  /**
   * Material wrapper of date. In the Material library the wrapper, not the edit field, shows the
   * floating hint and the error message.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout dateLayout;

  /**
   * Edit field for fd, paired with fdLayout below. fn and fp follow the same field-and-wrapper
   * pattern.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText fd;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fdLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText fn;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fnLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText fp;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fpLayout;

  /**
   * Scroll container for the form, so the fields stay reachable when they are taller than the
   * screen.
   */
  @NonNull
  public final android.widget.ScrollView scrollView;

  /**
   * Edit field for the time, paired with timeLayout.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText time;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout timeLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Edit field for the total, paired with totalLayout.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText total;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout totalLayout;

  /**
   * Only this wrapper has an id. No edit field inside it is reachable through this binding, so its
   * content must be reached through the wrapper.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout typeLayout;

  /**
   * Parameters arrive in alphabetical order of their ids, the same order the subclass uses for
   * binding slots 1 to 16. Reordering them here without changing the subclass would swap views of
   * the same type without any error.
   */
  protected ActivityManualReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton add,
      com.google.android.material.textfield.TextInputEditText date,
      com.google.android.material.textfield.TextInputLayout dateLayout,
      com.google.android.material.textfield.TextInputEditText fd,
      com.google.android.material.textfield.TextInputLayout fdLayout,
      com.google.android.material.textfield.TextInputEditText fn,
      com.google.android.material.textfield.TextInputLayout fnLayout,
      com.google.android.material.textfield.TextInputEditText fp,
      com.google.android.material.textfield.TextInputLayout fpLayout,
      android.widget.ScrollView scrollView,
      com.google.android.material.textfield.TextInputEditText time,
      com.google.android.material.textfield.TextInputLayout timeLayout,
      androidx.appcompat.widget.Toolbar toolbar,
      com.google.android.material.textfield.TextInputEditText total,
      com.google.android.material.textfield.TextInputLayout totalLayout,
      com.google.android.material.textfield.TextInputLayout typeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.date = date;
    this.dateLayout = dateLayout;
    this.fd = fd;
    this.fdLayout = fdLayout;
    this.fn = fn;
    this.fnLayout = fnLayout;
    this.fp = fp;
    this.fpLayout = fpLayout;
    this.scrollView = scrollView;
    this.time = time;
    this.timeLayout = timeLayout;
    this.toolbar = toolbar;
    this.total = total;
    this.totalLayout = totalLayout;
    this.typeLayout = typeLayout;
  }

  @NonNull
  public static ActivityManualReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManualReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_manual_receipt. If attachToRoot is true the tree is added to root. If it
    // is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityManualReceiptBinding>inflateInternal(inflater, R.layout.activity_manual_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManualReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManualReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ActivityManualReceiptBinding>inflateInternal(inflater, R.layout.activity_manual_receipt, null, false, component);
  }

  public static ActivityManualReceiptBinding bind(@NonNull View view) {
    // Uses the default component and wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManualReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here is activity_manual_receipt, whose binding
    // type is this class.
    return (ActivityManualReceiptBinding)bind(component, view, R.layout.activity_manual_receipt);
  }
}
