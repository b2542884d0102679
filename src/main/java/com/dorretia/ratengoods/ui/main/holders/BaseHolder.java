package com.dorretia.ratengoods.ui.main.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.ratengoods.R;

/**
 * RecyclerView row holder that looks up the shared name, time, message, title, photo and avatar
 * views once, in its constructor. Subclasses fill them in init and release resources in destroy.
 */
public abstract class BaseHolder extends RecyclerView.ViewHolder {

    TextView mName;
    TextView mRelativeTime;
    TextView mMessage;
    TextView mProductTitle;
    ImageView mPhoto;
    ImageView mAvatar;

    public BaseHolder(View itemView) {
        super(itemView);
        // findViewById returns null for any id missing from the row layout, so subclasses must
        // check fields the layout may lack.
        mName = itemView.findViewById(R.id.name);
        mRelativeTime = itemView.findViewById(R.id.relativeTime);
        mMessage = itemView.findViewById(R.id.message);
        mProductTitle = itemView.findViewById(com.dm.sdk.R.id.title);
        mPhoto = itemView.findViewById(R.id.productPhoto);
        mAvatar = itemView.findViewById(R.id.avatar);
    }

    public abstract void init(Object data);
    public abstract void destroy();
}
