/*
 * Shows one city as a dropdown row: the view inflates its layout into itself on construction, and
 * setModel writes the city's name into the inflated text view.
 */
package com.dorretia.ratengoods.ui.profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.models.user.UserCity;

public class CityDropdownView extends LinearLayout {
    private TextView mName;

    public CityDropdownView(Context context) {
        // The shorter constructors chain down to the three-argument one, so every construction
        // path inflates the layout.
        this(context, null);
    }

    public CityDropdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CityDropdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.v_dropdown_city, this);
        mName = findViewById(R.id.dropdown_city_name);
    }

    public void setModel(UserCity model) {
        mName.setText(model.getName());
    }
}
