/*
 * Holds typed references to the views of the a_transfer_wizard layout and a bindable
 * TransferViewModel. These views are the back and forth controls, three step images with their
 * labels, the toolbar, two guidelines and the FrameLayout that shows the current step. Instances
 * come from the static inflate overloads, which inflate R.layout.a_transfer_wizard, or from bind
 * on a view already inflated from it. Overloads without a component argument forward
 * DataBindingUtil's default component. The view fields are fixed in the constructor, and the
 * concrete subclass supplies setModel, which stores the model that getModel returns.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;
import com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel;

public abstract class ATransferWizardBinding extends ViewDataBinding {
  @NonNull
  public final VectorCompatTextView back;

  @NonNull
  public final VectorCompatTextView forth;

  @NonNull
  public final ImageView step1;

  @NonNull
  public final TextView step1Label;

  @NonNull
  public final ImageView step2;

  @NonNull
  public final TextView step2Label;

  @NonNull
  public final ImageView step3;

  @NonNull
  public final TextView step3Label;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Guideline wizardGuide1;

  @NonNull
  public final Guideline wizardGuide2;

  @NonNull
  public final FrameLayout wizardStep;

  /**
   * Assigned only through the subclass's setModel, so getModel returns null until a model has been
   * set.
   */
  @Bindable
  protected TransferViewModel mModel;

  /**
   * The twelve view arguments come from the inflated tree and are each stored once in their final
   * fields, in the order they are declared.
   */
  protected ATransferWizardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VectorCompatTextView back, VectorCompatTextView forth, ImageView step1, TextView step1Label,
      ImageView step2, TextView step2Label, ImageView step3, TextView step3Label, Toolbar toolbar,
      Guideline wizardGuide1, Guideline wizardGuide2, FrameLayout wizardStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.forth = forth;
    this.step1 = step1;
    this.step1Label = step1Label;
    this.step2 = step2;
    this.step2Label = step2Label;
    this.step3 = step3;
    this.step3Label = step3Label;
    this.toolbar = toolbar;
    this.wizardGuide1 = wizardGuide1;
    this.wizardGuide2 = wizardGuide2;
    this.wizardStep = wizardStep;
  }

  /**
   * Declared abstract so the concrete binding can store the model and schedule the view updates
   * that depend on it.
   */
  public abstract void setModel(@Nullable TransferViewModel Model);

  @Nullable
  public TransferViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ATransferWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ATransferWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; a non-null root also provides layout
    // params for the inflated root view.
    return ViewDataBinding.<ATransferWizardBinding>inflateInternal(inflater, R.layout.a_transfer_wizard, root, attachToRoot, component);
  }

  @NonNull
  public static ATransferWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ATransferWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and without attaching, so the caller has to add the returned view
    // to a container.
    return ViewDataBinding.<ATransferWizardBinding>inflateInternal(inflater, R.layout.a_transfer_wizard, null, false, component);
  }

  public static ATransferWizardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ATransferWizardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from a_transfer_wizard.
    return (ATransferWizardBinding)bind(component, view, R.layout.a_transfer_wizard);
  }
}
