/*
 * Shows one country as a dropdown row by inflating its layout into this LinearLayout and letting
 * setCountry put the country's name into the inner text view.
 */
package com.dorretia.ratengoods.ui.profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.models.user.UserCountry;

public class CountryDropdownView extends LinearLayout {
    private TextView mCountryName;

    public CountryDropdownView(Context context) {
        this(context, null, 0);
    }

    public CountryDropdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountryDropdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.v_dropdown_country, this);
        mCountryName = findViewById(R.id.dropdown_country_name);
    }

    /**
     * country must be non-null because its name is read without a check; mCountryName is always
     * set, since every constructor reaches the inflating one.
     */
    public void setCountry(UserCountry country) {
        mCountryName.setText(country.getName());
    }
}
