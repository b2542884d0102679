package com.dorretia.ratengoods.ui.complaints;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * Immutable description of one complaint choice: icon, title and hint resources plus an analytics
 * label, whose title, hint and label have the same types as ActivityComplain.sendFeedBack's
 * titleRes, hintRes and analyticsLabel.
 */
public class ComplaintOption {
    @DrawableRes
    public final int icon;
    @StringRes
    public final int title;
    @StringRes
    public final int hint;
    public final String analyticsLabel;

    public ComplaintOption(@DrawableRes int icon, @StringRes int title, @StringRes int hint, String analyticsLabel) {
        this.icon = icon;
        this.title = title;
        this.hint = hint;
        this.analyticsLabel = analyticsLabel;
    }
}
