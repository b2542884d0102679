/*
 * Holds the icon and title of one complaint option row, and the constructor binds them from the
 * row view so both are set as soon as the holder exists.
 */
package com.dorretia.ratengoods.ui.complaints;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorretia.ratengoods.R;

public class ComplaintOptionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.complain_option_icon)  ImageView icon;
    @BindView(R.id.complain_option_title) TextView  title;

    public ComplaintOptionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
