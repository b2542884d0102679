/*
 * Binds MainActivity's own views after the superclass binding has filled the fields it declares.
 * It also resolves the dp48 dimension into mTabsHeight using the context of the lookup root.
 * unbind clears only this class's fields and then calls super.unbind so the base clears the rest.
 * A second unbind throws because target is already null.
 */
package com.dorretia.ratengoods.ui.main.activities;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.base.activities.SearchTabsActivity_ViewBinding;
import com.dorretia.ratengoods.ui.common.views.ScannerButton;

public class MainActivity_ViewBinding extends SearchTabsActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // The superclass binds first, so base fields such as the toolbar are set before this class's
    // lookups.
    super(target, source);

    this.target = target;

    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.toolbar_logo, "field 'mLogo'", ImageView.class);
    target.mFragment = Utils.findRequiredView(source, R.id.fragment, "field 'mFragment'");
    target.scanner = Utils.findRequiredViewAsType(source, R.id.scanner, "field 'scanner'", ScannerButton.class);
    target.toolbarLogoContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_logo_container, "field 'toolbarLogoContainer'", FrameLayout.class);

    Context context = source.getContext();
    // getDimensionPixelSize converts the dimension to whole pixels for the current screen density,
    // rounding the result.
    target.mTabsHeight = context.getResources().getDimensionPixelSize(R.dimen.dp48);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mLogo = null;
    target.mFragment = null;
    target.scanner = null;
    target.toolbarLogoContainer = null;

    // Called last so the base binding can clear its own fields and run its already-cleared check.
    super.unbind();
  }
}
