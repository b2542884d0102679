/*
 * Fills and clears the achievement holder's four view fields after the base binding has handled
 * the shared optional views. The constructor wires the fields, and unbind releases them; unbind
 * may run only once.
 */
package com.dorretia.ratengoods.ui.common.holders.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class AchievementMessageHolder_ViewBinding extends MessageHolder_ViewBinding {

  private AchievementMessageHolder target;

  @UiThread
  public AchievementMessageHolder_ViewBinding(AchievementMessageHolder target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if the layout lacks the id or the view has another type, unlike the
    // optional lookups in the base binding.
    target.icon = Utils.findRequiredViewAsType(source, R.id.reward_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.reward_title, "field 'title'", TextView.class);
    target.event = Utils.findRequiredViewAsType(source, R.id.reward_event, "field 'event'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.reward_description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    AchievementMessageHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.icon = null;
    target.title = null;
    target.event = null;
    target.description = null;

    // The base fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
