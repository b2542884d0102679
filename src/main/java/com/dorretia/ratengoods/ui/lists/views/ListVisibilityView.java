/*
 * A compound view that inflates the list visibility layout into itself and then shows an icon and
 * caption for a list's visibility level. Both constructors run init, so the icon and caption views
 * are bound before setVisibility reads them.
 */
package com.dorretia.ratengoods.ui.lists.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.tools.utils.Utils;

public class ListVisibilityView extends LinearLayout {

    private ImageView mIcon;
    private TextView mDescr;

    public ListVisibilityView(Context context) {
        super(context);
        init();
    }

    public ListVisibilityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflating with this as the root attaches the layout's views as children, which is why
     * findViewById on this view finds them right after.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.v_list_visibility, this);

        mIcon = findViewById(R.id.list_visibility_icon);
        mDescr = findViewById(R.id.list_visibility_desc);
    }

    /**
     * Shows the icon and description of the list visibility level
     * (0 - only you, 1 - friends, anything else - everyone).
     */
    @Override
    public void setVisibility(int visibility) {
        switch (visibility) {
            case 0:
                // Every branch tints its icon with the same accent colour, so only the drawable
                // and the caption change with the level.
                Utils.setTintedDrawable(getContext(), mIcon, R.drawable.ic_list_private, R.color.color_accent);
                mDescr.setText(R.string.dialog_list_create_visibility_one);
                break;
            case 1:
                Utils.setTintedDrawable(getContext(), mIcon, R.drawable.ic_list_friends, R.color.color_accent);
                mDescr.setText(R.string.dialog_list_create_visibility_friends);
                break;
            // Case 2 shares the default branch, so a value such as 5 or -1 shows exactly what 2
            // shows.
            case 2:
            default:
                Utils.setTintedDrawable(getContext(), mIcon, R.drawable.ic_list_global, R.color.color_accent);
                mDescr.setText(R.string.dialog_list_create_visibility_all);
                break;
        }
    }
}
