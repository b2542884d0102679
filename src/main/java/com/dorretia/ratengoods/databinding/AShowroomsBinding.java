/*
 * Holds typed references to the views of the a_showrooms layout, plus a bindable url holder of
 * type MutableLiveData<CharSequence>. Callers get an instance from one of the static inflate
 * overloads, which inflate R.layout.a_showrooms, or from bind on a view already inflated from that
 * layout. The overloads without a component argument pass DataBindingUtil's default component to
 * the ones that take one. The view fields are fixed in the constructor, and the concrete subclass
 * supplies setUrl, which stores the holder that getUrl returns.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableScrollView;

public abstract class AShowroomsBinding extends ViewDataBinding {
  @NonNull
  public final EditText address;

  @NonNull
  public final ImageButton apply;

  @NonNull
  public final RadioGroup configuredUrls;

  @NonNull
  public final AdaptableScrollView urlScrollView;

  @NonNull
  public final LinearLayout urls;

  /**
   * Assigned only by the subclass's setUrl, so it stays null until a holder is set and getUrl
   * returns null before then.
   */
  @Bindable
  protected MutableLiveData<CharSequence> mUrl;

  /**
   * The five view arguments arrive already resolved from the inflated tree, and each is stored
   * once in its final field.
   */
  protected AShowroomsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText address, ImageButton apply, RadioGroup configuredUrls,
      AdaptableScrollView urlScrollView, LinearLayout urls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.apply = apply;
    this.configuredUrls = configuredUrls;
    this.urlScrollView = urlScrollView;
    this.urls = urls;
  }

  public abstract void setUrl(@Nullable MutableLiveData<CharSequence> Url);

  @Nullable
  public MutableLiveData<CharSequence> getUrl() {
    return mUrl;
  }

  @NonNull
  public static AShowroomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AShowroomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; a non-null root also supplies the
    // layout params for the inflated root view.
    return ViewDataBinding.<AShowroomsBinding>inflateInternal(inflater, R.layout.a_showrooms, root, attachToRoot, component);
  }

  @NonNull
  public static AShowroomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AShowroomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<AShowroomsBinding>inflateInternal(inflater, R.layout.a_showrooms, null, false, component);
  }

  public static AShowroomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AShowroomsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from a_showrooms.
    return (AShowroomsBinding)bind(component, view, R.layout.a_showrooms);
  }
}
