/*
 * Binds a reward overview item to the row's icon through Glide. bind first resolves the theme's
 * surface color and tints a private copy of the placeholder with it. It then builds one request
 * with disk caching and an error fallback, and adds transformations chosen by the item's active
 * flag. Finally it loads into the icon view with a cross-fade. Inactive items go through the same
 * pipeline, with a grayscale step placed in front.
 */
package com.dorretia.ratengoods.ui.profile.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dorretia.ratengoods.GlideApp;
import com.dorretia.ratengoods.GlideRequest;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.models.reward.RewardOverview;
import com.dorretia.ratengoods.tools.utils.ShadowTransformation;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

public class ViewHolderRewardOverviewItem extends RecyclerView.ViewHolder {

    public ViewHolderRewardOverviewItem(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(RewardOverview item) {
        Context context = itemView.getContext();
        // Reads colorSurface from the item's theme; white is used when the attribute is missing.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{com.google.android.material.R.attr.colorSurface});
        int surfaceColor;
        try {
            surfaceColor = typedArray.getColor(0, Color.WHITE);
        } finally {
            typedArray.recycle(); // Обязательно освобождаем ресурсы
        }
        Drawable placeholder = ContextCompat.getDrawable(context, R.drawable.ic_reward_overview_placeholder);
        if (placeholder != null) {
            // mutate gives this drawable its own state, so the tint does not spread to other users
            // of the same resource.
            placeholder = placeholder.mutate();
            placeholder.setTint(surfaceColor);
        }

        // DATA caches only the source data on disk, so the transformations below are applied again
        // when an image is decoded from that cache.
        GlideRequest<Drawable> request = GlideApp.with(context)
                .load(item.getIconUri())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(placeholder)
                .error(R.drawable.ic_reward_overview_placeholder);

        if (item.isActive()) {
            request.transforms(
                    new ShadowTransformation(4),
                    new FitCenter()
            );
        } else {
            // Grayscale runs first and FitCenter last, so this chain matches the active branch
            // apart from the gray step.
            request.transforms(
                    new GrayscaleTransformation(),
                    new ShadowTransformation(4),
                    new FitCenter()
            );
        }

        request
                .transition(DrawableTransitionOptions.withCrossFade())
                .into((ImageView) itemView.findViewById(R.id.reward_overview_item_icon));
    }
}
