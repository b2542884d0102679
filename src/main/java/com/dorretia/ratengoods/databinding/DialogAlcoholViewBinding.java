/*
 * Holds typed references to the 42 child views of the dialog_alcohol_view layout and to its
 * RelativeLayout root, so callers reach the code, importer, manufacturer, product, scanner, share,
 * sturdiness, type and volume views without their own lookups. Callers either inflate the layout
 * through an inflate overload or pass an already inflated root to bind, and both paths end in
 * bind. bind looks up every id in a fixed order and builds the object only when all of them are
 * found. Otherwise it throws, naming the first missing id. All fields are final, so a binding
 * never changes which views it points to.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorretia.ratengoods.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still get the root through
 * getRoot. The class is final and its constructor private, so bind is the only way to create one.
 */
public final class DialogAlcoholViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind fills it by casting the view
   * it is given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView codeLabel;

  /**
   * Typed as MaterialCardView, so card-specific calls work on it without a cast, unlike the fields
   * declared as plain View.
   */
  @NonNull
  public final MaterialCardView containerInfo;

  @NonNull
  public final View delimiterLine;

  @NonNull
  public final TextView header;

  /**
   * The eleven importer fields starting here match the eleven manufacturer fields below suffix for
   * suffix and type for type. bind looks them up in the same paired order, with the importer block
   * first.
   */
  @NonNull
  public final TextView importerAddress;

  @NonNull
  public final ImageView importerExpandButton;

  @NonNull
  public final TextView importerFname;

  @NonNull
  public final TextView importerFsrar;

  /**
   * Declared as plain View, so only View methods are available without a cast. The same holds for
   * manufacturerIcon, productPhoto, delimiterLine, view and view2.
   */
  @NonNull
  public final View importerIcon;

  @NonNull
  public final RelativeLayout importerInfoExpand;

  @NonNull
  public final RelativeLayout importerInfoLayout;

  @NonNull
  public final TextView importerInn;

  @NonNull
  public final TextView importerKpp;

  @NonNull
  public final TextView importerLabel;

  @NonNull
  public final TextView importerName;

  @NonNull
  public final TextView manufacturerAddress;

  @NonNull
  public final ImageView manufacturerExpandButton;

  @NonNull
  public final TextView manufacturerFname;

  @NonNull
  public final TextView manufacturerFsrar;

  @NonNull
  public final View manufacturerIcon;

  @NonNull
  public final RelativeLayout manufacturerInfoExpand;

  @NonNull
  public final RelativeLayout manufacturerInfoLayout;

  @NonNull
  public final TextView manufacturerInn;

  @NonNull
  public final TextView manufacturerKpp;

  @NonNull
  public final TextView manufacturerLabel;

  @NonNull
  public final TextView manufacturerName;

  @NonNull
  public final TextView productName;

  @NonNull
  public final View productPhoto;

  @NonNull
  public final ImageView scanner;

  @NonNull
  public final TextView scannerLabel;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView sturdiness;

  @NonNull
  public final TextView sturdinessLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView volume;

  @NonNull
  public final TextView volumeLabel;

  /**
   * Only bind calls this, passing every view positionally in field order. Most parameters share
   * the TextView type, so two swapped arguments in that call would still compile and point fields
   * at the wrong views. The call in bind and this parameter list must therefore change together.
   */
  private DialogAlcoholViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView code, @NonNull TextView codeLabel, @NonNull MaterialCardView containerInfo,
      @NonNull View delimiterLine, @NonNull TextView header, @NonNull TextView importerAddress,
      @NonNull ImageView importerExpandButton, @NonNull TextView importerFname,
      @NonNull TextView importerFsrar, @NonNull View importerIcon,
      @NonNull RelativeLayout importerInfoExpand, @NonNull RelativeLayout importerInfoLayout,
      @NonNull TextView importerInn, @NonNull TextView importerKpp, @NonNull TextView importerLabel,
      @NonNull TextView importerName, @NonNull TextView manufacturerAddress,
      @NonNull ImageView manufacturerExpandButton, @NonNull TextView manufacturerFname,
      @NonNull TextView manufacturerFsrar, @NonNull View manufacturerIcon,
      @NonNull RelativeLayout manufacturerInfoExpand, @NonNull RelativeLayout manufacturerInfoLayout,
      @NonNull TextView manufacturerInn, @NonNull TextView manufacturerKpp,
      @NonNull TextView manufacturerLabel, @NonNull TextView manufacturerName,
      @NonNull TextView productName, @NonNull View productPhoto, @NonNull ImageView scanner,
      @NonNull TextView scannerLabel, @NonNull ImageView share, @NonNull TextView sturdiness,
      @NonNull TextView sturdinessLabel, @NonNull TextView title, @NonNull TextView type,
      @NonNull TextView typeLabel, @NonNull View view, @NonNull View view2,
      @NonNull TextView volume, @NonNull TextView volumeLabel) {
    // These are plain assignments with no checks. The @NonNull promises rest on bind having
    // rejected any missing view before this runs.
    this.rootView = rootView;
    this.close = close;
    this.code = code;
    this.codeLabel = codeLabel;
    this.containerInfo = containerInfo;
    this.delimiterLine = delimiterLine;
    this.header = header;
    this.importerAddress = importerAddress;
    this.importerExpandButton = importerExpandButton;
    this.importerFname = importerFname;
    this.importerFsrar = importerFsrar;
    this.importerIcon = importerIcon;
    this.importerInfoExpand = importerInfoExpand;
    this.importerInfoLayout = importerInfoLayout;
    this.importerInn = importerInn;
    this.importerKpp = importerKpp;
    this.importerLabel = importerLabel;
    this.importerName = importerName;
    this.manufacturerAddress = manufacturerAddress;
    this.manufacturerExpandButton = manufacturerExpandButton;
    this.manufacturerFname = manufacturerFname;
    this.manufacturerFsrar = manufacturerFsrar;
    this.manufacturerIcon = manufacturerIcon;
    this.manufacturerInfoExpand = manufacturerInfoExpand;
    this.manufacturerInfoLayout = manufacturerInfoLayout;
    this.manufacturerInn = manufacturerInn;
    this.manufacturerKpp = manufacturerKpp;
    this.manufacturerLabel = manufacturerLabel;
    this.manufacturerName = manufacturerName;
    this.productName = productName;
    this.productPhoto = productPhoto;
    this.scanner = scanner;
    this.scannerLabel = scannerLabel;
    this.share = share;
    this.sturdiness = sturdiness;
    this.sturdinessLabel = sturdinessLabel;
    this.title = title;
    this.type = type;
    this.typeLabel = typeLabel;
    this.view = view;
    this.view2 = view2;
    this.volume = volume;
    this.volumeLabel = volumeLabel;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the layout
   * type without casting. It returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. With a null parent, LayoutInflater
   * gives the root no layout params from a parent.
   */
  @NonNull
  public static DialogAlcoholViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates dialog_alcohol_view and uses parent only to supply layout params, then attaches the
   * root by hand when asked. A true attachToParent needs a non-null parent, because parent.addView
   * is called directly. Either way the binding comes from bind, so a layout missing any required
   * id throws here.
   */
  @NonNull
  public static DialogAlcoholViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root. With true, LayoutInflater would
    // return parent instead, and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.dialog_alcohol_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view. rootView must be a RelativeLayout, or the final cast throws
   * ClassCastException, and every id looked up below must exist under it.
   */
  @NonNull
  public static DialogAlcoholViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // The labeled block acts as a single exit: each failed lookup breaks to the code after the
    // block, while full success returns from inside it. The throw below therefore runs only when
    // some view is missing.
    missingId: {
      // Ids are checked in alphabetical order of their resource names, and id always holds the one
      // being tried. Example: if both code and share are missing, the break happens at code, so
      // the exception names code and never share.
      id = R.id.close;
      // findChildViewById returns null rather than throwing when nothing under rootView has the
      // id, which every null check below relies on.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_label;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.container_info;
      MaterialCardView containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.delimiter_line;
      View delimiterLine = ViewBindings.findChildViewById(rootView, id);
      if (delimiterLine == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.importer_address;
      TextView importerAddress = ViewBindings.findChildViewById(rootView, id);
      if (importerAddress == null) {
        break missingId;
      }

      id = R.id.importer_expand_button;
      ImageView importerExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (importerExpandButton == null) {
        break missingId;
      }

      id = R.id.importer_fname;
      TextView importerFname = ViewBindings.findChildViewById(rootView, id);
      if (importerFname == null) {
        break missingId;
      }

      id = R.id.importer_fsrar;
      TextView importerFsrar = ViewBindings.findChildViewById(rootView, id);
      if (importerFsrar == null) {
        break missingId;
      }

      id = R.id.importer_icon;
      View importerIcon = ViewBindings.findChildViewById(rootView, id);
      if (importerIcon == null) {
        break missingId;
      }

      id = R.id.importer_info_expand;
      RelativeLayout importerInfoExpand = ViewBindings.findChildViewById(rootView, id);
      if (importerInfoExpand == null) {
        break missingId;
      }

      id = R.id.importer_info_layout;
      RelativeLayout importerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (importerInfoLayout == null) {
        break missingId;
      }

      id = R.id.importer_inn;
      TextView importerInn = ViewBindings.findChildViewById(rootView, id);
      if (importerInn == null) {
        break missingId;
      }

      id = R.id.importer_kpp;
      TextView importerKpp = ViewBindings.findChildViewById(rootView, id);
      if (importerKpp == null) {
        break missingId;
      }

      id = R.id.importer_label;
      TextView importerLabel = ViewBindings.findChildViewById(rootView, id);
      if (importerLabel == null) {
        break missingId;
      }

      id = R.id.importer_name;
      TextView importerName = ViewBindings.findChildViewById(rootView, id);
      if (importerName == null) {
        break missingId;
      }

      id = R.id.manufacturer_address;
      TextView manufacturerAddress = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerAddress == null) {
        break missingId;
      }

      id = R.id.manufacturer_expand_button;
      ImageView manufacturerExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerExpandButton == null) {
        break missingId;
      }

      id = R.id.manufacturer_fname;
      TextView manufacturerFname = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerFname == null) {
        break missingId;
      }

      id = R.id.manufacturer_fsrar;
      TextView manufacturerFsrar = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerFsrar == null) {
        break missingId;
      }

      id = R.id.manufacturer_icon;
      View manufacturerIcon = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerIcon == null) {
        break missingId;
      }

      id = R.id.manufacturer_info_expand;
      RelativeLayout manufacturerInfoExpand = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerInfoExpand == null) {
        break missingId;
      }

      id = R.id.manufacturer_info_layout;
      RelativeLayout manufacturerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerInfoLayout == null) {
        break missingId;
      }

      id = R.id.manufacturer_inn;
      TextView manufacturerInn = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerInn == null) {
        break missingId;
      }

      id = R.id.manufacturer_kpp;
      TextView manufacturerKpp = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerKpp == null) {
        break missingId;
      }

      id = R.id.manufacturer_label;
      TextView manufacturerLabel = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerLabel == null) {
        break missingId;
      }

      id = R.id.manufacturer_name;
      TextView manufacturerName = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerName == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPhoto;
      View productPhoto = ViewBindings.findChildViewById(rootView, id);
      if (productPhoto == null) {
        break missingId;
      }

      id = R.id.scanner;
      ImageView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.scanner_label;
      TextView scannerLabel = ViewBindings.findChildViewById(rootView, id);
      if (scannerLabel == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sturdiness;
      TextView sturdiness = ViewBindings.findChildViewById(rootView, id);
      if (sturdiness == null) {
        break missingId;
      }

      id = R.id.sturdiness_label;
      TextView sturdinessLabel = ViewBindings.findChildViewById(rootView, id);
      if (sturdinessLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.volume_label;
      TextView volumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (volumeLabel == null) {
        break missingId;
      }

      // Reached only when all 42 lookups found a view. The cast to RelativeLayout is the one check
      // left, and the argument order must match the constructor parameters exactly.
      return new DialogAlcoholViewBinding((RelativeLayout) rootView, close, code, codeLabel,
          containerInfo, delimiterLine, header, importerAddress, importerExpandButton, importerFname,
          importerFsrar, importerIcon, importerInfoExpand, importerInfoLayout, importerInn,
          importerKpp, importerLabel, importerName, manufacturerAddress, manufacturerExpandButton,
          manufacturerFname, manufacturerFsrar, manufacturerIcon, manufacturerInfoExpand,
          manufacturerInfoLayout, manufacturerInn, manufacturerKpp, manufacturerLabel, manufacturerName,
          productName, productPhoto, scanner, scannerLabel, share, sturdiness, sturdinessLabel, title,
          type, typeLabel, view, view2, volume, volumeLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a name ending in, for example, id/code rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a half-built binding. A
    // layout mismatch fails at inflate or bind time, not later at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
