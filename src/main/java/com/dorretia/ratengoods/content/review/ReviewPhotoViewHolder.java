package com.dorretia.ratengoods.content.review;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A photo tile of a review or post: remembers the provider of all photos, its position among them
 * and its photo. Subclasses that override bind call super.bind.
 */
public abstract class ReviewPhotoViewHolder extends RecyclerView.ViewHolder {

    /** The photos of a list, for the gallery, and their removal by a tile. */
    public interface PhotosProvider {
        @NonNull
        Uri[] getPhotos();

        void removePhoto(@NonNull Uri uri);
    }

    /** photoPosition until the first bind. */
    public static final int NO_ID = -1;

    protected final String analyticsCategory;

    @Nullable
    protected PhotosProvider provider;

    private int photoPosition = NO_ID;

    @Nullable
    private Uri photo;

    public ReviewPhotoViewHolder(String analyticsCategory, @NonNull View v, @Nullable PhotosProvider provider) {
        super(v);
        this.analyticsCategory = analyticsCategory;
        this.provider = provider;
    }

    public int getPhotoPosition() {
        return photoPosition;
    }

    @Nullable
    public Uri getPhoto() {
        return photo;
    }

    public void bind(@NonNull PhotosProvider photosProvider, int position, @Nullable Uri photoUri) {
        provider = photosProvider;
        photoPosition = position;
        photo = photoUri;
    }
}
