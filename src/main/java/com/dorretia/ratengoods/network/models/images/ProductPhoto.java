/*
 * Product picture that comes either from the server, with Gson filling its ids and resized image
 * links, or from a local Uri through the public constructor. It is Parcelable so it can pass
 * between Android components, and the Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them. getImageUri derives a Uri from the small resized image when none was
 * set and caches it in imageUri.
 */
package com.dorretia.ratengoods.network.models.images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductPhoto implements Parcelable {

    @SerializedName("id")
    private int mPhotoId;

    @SerializedName("user_id")
    private int mUploaderId;

    @SerializedName("item_id")
    private String mItemId;

    @SerializedName("sizes")
    private ResizedImage mResizedImage;

    /**
     * Holds either the local Uri given to the constructor or the value cached by getImageUri.
     */
    private Uri imageUri;

    /**
     * The read order here mirrors writeToParcel field for field; changing one without the other
     * corrupts every value after the change.
     */
    ProductPhoto(Parcel in) {
        mPhotoId = in.readInt();
        mUploaderId = in.readInt();
        mItemId = in.readString();
        mResizedImage = in.readParcelable(ResizedImage.class.getClassLoader());
        imageUri = Uri.CREATOR.createFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mPhotoId);
        dest.writeInt(mUploaderId);
        dest.writeString(mItemId);
        dest.writeParcelable(mResizedImage, flags);
        Uri.writeToParcel(dest, imageUri);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProductPhoto> CREATOR = new Creator<ProductPhoto>() {
        @Override
        public ProductPhoto createFromParcel(Parcel in) {
            return new ProductPhoto(in);
        }

        @Override
        public ProductPhoto[] newArray(int size) {
            return new ProductPhoto[size];
        }
    };

    /**
     * Sets id 0 and uploader -1 with no item id or resized image, so getImageUri returns the given
     * Uri unchanged.
     */
    public ProductPhoto(Uri uri) {
        mPhotoId = 0;
        mUploaderId = -1;
        mItemId = null;
        imageUri = uri;
    }

    public int getPhotoId() {
        return mPhotoId;
    }

    public int getUploaderId() {
        return mUploaderId;
    }

    public String getItemId() {
        return mItemId;
    }

    public ResizedImage getResizedImage() {
        return mResizedImage;
    }

    public Uri getImageUri() {
        // Drops the query string from the small image link, so path?size=s becomes path. Any
        // exception, such as a null small Uri, leaves imageUri null, and the next call tries
        // again.
        if (imageUri == null && mResizedImage != null) {
            try {
                imageUri = mResizedImage.getSmallUri().buildUpon().clearQuery().build();
            } catch (Exception ignored) {}
        }
        return imageUri;
    }
}
