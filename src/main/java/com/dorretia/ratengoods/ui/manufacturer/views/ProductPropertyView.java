/*
 * A row view that inflates a name and value layout into itself and shows one property as two text
 * views. Either view is hidden when its string is null. Callers pass both strings through
 * setProperty each time, because a null hides a view rather than clearing its old text.
 */
package com.dorretia.ratengoods.ui.manufacturer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorretia.ratengoods.R;

public class ProductPropertyView extends LinearLayout {

    private TextView mValue;
    private TextView mName;

    public ProductPropertyView(Context context) {
        this(context, null);
    }

    public ProductPropertyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductPropertyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflating with this view as the root attaches the layout's children directly to it, so
        // the findViewById lookups below find them.
        LayoutInflater.from(getContext())
                .inflate(R.layout.v_product_property, this);

        mValue = findViewById(R.id.product_property_value);
        mName = findViewById(R.id.product_property_name);
    }

    /**
     * A null name or value sets that view to GONE so the row collapses. An empty string still
     * counts as present and keeps the view visible with no text.
     */
    public void setProperty(final String name, final String value) {
        if (name != null) {
            mName.setText(name);
            mName.setVisibility(VISIBLE);
        } else {
            mName.setVisibility(GONE);
        }

        if (value != null) {
            mValue.setText(value);
            mValue.setVisibility(VISIBLE);
        } else {
            mValue.setVisibility(GONE);
        }
    }
}
