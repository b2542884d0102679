/*
 * Looks up AlcoInfoFragment's product views by id in a given root view and stores them on the
 * fragment's fields. These are the code, type, strength, volume and name texts, the manufacturer
 * and importer identity texts, the close, share and scanner views, and the two expand buttons with
 * their containers. The caller must pass the fragment's inflated root, since any missing required
 * id throws. unbind nulls every field and may be called only once per binding.
 */
package com.dorretia.ratengoods.ui.scanner.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class AlcoInfoFragment_ViewBinding implements Unbinder {
  private AlcoInfoFragment target;

  @UiThread
  public AlcoInfoFragment_ViewBinding(AlcoInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts; a view of another class throws instead of
    // yielding null.
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.sturdiness = Utils.findRequiredViewAsType(source, R.id.sturdiness, "field 'sturdiness'", TextView.class);
    target.volume = Utils.findRequiredViewAsType(source, R.id.volume, "field 'volume'", TextView.class);
    // The field name differs from its id: name is filled from R.id.productName.
    target.name = Utils.findRequiredViewAsType(source, R.id.productName, "field 'name'", TextView.class);
    target.manufacturerName = Utils.findRequiredViewAsType(source, R.id.manufacturer_name, "field 'manufacturerName'", TextView.class);
    target.manufacturerFsrar = Utils.findRequiredViewAsType(source, R.id.manufacturer_fsrar, "field 'manufacturerFsrar'", TextView.class);
    // manufacturerFullName reads R.id.manufacturer_fname, and importerFullName below reads
    // R.id.importer_fname.
    target.manufacturerFullName = Utils.findRequiredViewAsType(source, R.id.manufacturer_fname, "field 'manufacturerFullName'", TextView.class);
    target.manufacturerInn = Utils.findRequiredViewAsType(source, R.id.manufacturer_inn, "field 'manufacturerInn'", TextView.class);
    target.manufacturerKpp = Utils.findRequiredViewAsType(source, R.id.manufacturer_kpp, "field 'manufacturerKpp'", TextView.class);
    target.manufacturerAddress = Utils.findRequiredViewAsType(source, R.id.manufacturer_address, "field 'manufacturerAddress'", TextView.class);
    target.importerName = Utils.findRequiredViewAsType(source, R.id.importer_name, "field 'importerName'", TextView.class);
    target.importerFsrar = Utils.findRequiredViewAsType(source, R.id.importer_fsrar, "field 'importerFsrar'", TextView.class);
    target.importerFullName = Utils.findRequiredViewAsType(source, R.id.importer_fname, "field 'importerFullName'", TextView.class);
    target.importerInn = Utils.findRequiredViewAsType(source, R.id.importer_inn, "field 'importerInn'", TextView.class);
    target.importerKpp = Utils.findRequiredViewAsType(source, R.id.importer_kpp, "field 'importerKpp'", TextView.class);
    target.importerAddress = Utils.findRequiredViewAsType(source, R.id.importer_address, "field 'importerAddress'", TextView.class);
    // Plain View lookups without a cast are used for layouts and buttons the fragment handles only
    // as View.
    target.manufacturerInfo = Utils.findRequiredView(source, R.id.manufacturer_info_layout, "field 'manufacturerInfo'");
    target.importerInfo = Utils.findRequiredView(source, R.id.importer_info_layout, "field 'importerInfo'");
    target.close = Utils.findRequiredView(source, R.id.close, "field 'close'");
    target.share = Utils.findRequiredView(source, R.id.share, "field 'share'");
    // scanner is bound to R.id.surfaceView, the id ScannerActivity uses for its SurfaceView, but
    // here it is searched only under this fragment's root.
    target.scanner = Utils.findRequiredView(source, R.id.surfaceView, "field 'scanner'");
    target.manufacturerExpand = Utils.findRequiredView(source, R.id.manufacturer_expand_button, "field 'manufacturerExpand'");
    // The expand containers are typed as ViewGroup, so a layout using a non-group view for these
    // ids throws during binding.
    target.manufacturerContainer = Utils.findRequiredViewAsType(source, R.id.manufacturer_info_expand, "field 'manufacturerContainer'", ViewGroup.class);
    target.importerExpand = Utils.findRequiredView(source, R.id.importer_expand_button, "field 'importerExpand'");
    target.importerContainer = Utils.findRequiredViewAsType(source, R.id.importer_info_expand, "field 'importerContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlcoInfoFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the fragment holding no view references after unbind.
    target.code = null;
    target.type = null;
    target.sturdiness = null;
    target.volume = null;
    target.name = null;
    target.manufacturerName = null;
    target.manufacturerFsrar = null;
    target.manufacturerFullName = null;
    target.manufacturerInn = null;
    target.manufacturerKpp = null;
    target.manufacturerAddress = null;
    target.importerName = null;
    target.importerFsrar = null;
    target.importerFullName = null;
    target.importerInn = null;
    target.importerKpp = null;
    target.importerAddress = null;
    target.manufacturerInfo = null;
    target.importerInfo = null;
    target.close = null;
    target.share = null;
    target.scanner = null;
    target.manufacturerExpand = null;
    target.manufacturerContainer = null;
    target.importerExpand = null;
    target.importerContainer = null;
  }
}
