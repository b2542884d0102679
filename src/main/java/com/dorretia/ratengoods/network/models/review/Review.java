/*
 * Parcelable model of one product review, filled by Gson from JSON and exposed through the
 * ReviewInterface contract it shares with ReviewContext. Server fields map through SerializedName
 * keys, while the product title, photo URL, avatar URL and user role are set through setters after
 * parsing. Parceling writes a fixed sequence of fields, and the Parcel constructor reads them back
 * in the same order. Pros, cons and the image list are not written, so a restored copy returns
 * empty pros and cons and gets a fresh image list. The like state is held locally and toggled by
 * like().
 */
package com.dorretia.ratengoods.network.models.review;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.dorretia.ratengoods.network.models.LocaleString;
import com.dorretia.ratengoods.network.models.feed.ReviewInterface;
import com.dorretia.ratengoods.network.models.review.images.ReviewPicturesList;
import com.dorretia.ratengoods.tools.utils.Utils;

public class Review implements Parcelable, ReviewInterface
{
    public final static Creator<Review> CREATOR = new Creator<Review>() {
        @Override
        public Review createFromParcel(Parcel in) {
            return new Review(in);
        }

        @Override
        public Review[] newArray(int size) {
            return new Review[size];
        }
    };
    @SerializedName("id")
    private long mReviewId;

    @SerializedName("gtin")
    private String mProductGtin;

    @SerializedName("user_id")
    private long mUserId;

    /**
     * Raw rate as sent by the server; getProductRate and ReviewContext.getRate halve it, while
     * getRate returns it unchanged.
     */
    @SerializedName("product_rate")
    private double mProductRate;

    @SerializedName("message")
    private LocaleString mMessage;

    @SerializedName("pros")
    private LocaleString mPros;

    @SerializedName("cons")
    private LocaleString mCons;

    @SerializedName("comments_count")
    private int mCommentsCount;

    @SerializedName("likes_count")
    private int mLikesCount;

    @SerializedName("edited_at")
    private String mUpdateTime;

    @SerializedName("url")
    private String mShareUrl;

    /**
     * Whether the current user has liked the review; like() flips it together with the count.
     */
    @SerializedName("is_like_done")
    private boolean mIsLikeDone;

    @SerializedName("status")
    private int mStatus;

    /**
     * Optional nested product; getGtin and getProductId read it first and fall back when it is
     * absent.
     */
    @SerializedName("product")
    private ReviewProduct product;

    /**
     * These four fields carry no annotation, are set through setters after parsing, and are
     * carried through the parcel.
     */
    private String mProductTitle;

    private String mPhotoUrl;

    private String mAvatarUrl;

    /**
     * Stays -1 until setUserRole is called.
     */
    private int mUserRole = -1;

    private ReviewPicturesList mPicturesList;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * one read shifts every later value.
     */
    Review(Parcel in) {
        mReviewId = in.readLong();
        mProductGtin = in.readString();
        mUserId = in.readLong();
        mProductRate = in.readDouble();
        mMessage = in.readParcelable(LocaleString.class.getClassLoader());
        mCommentsCount = in.readInt();
        mLikesCount = in.readInt();
        mUpdateTime = in.readString();
        mShareUrl = in.readString();
        // The boolean travels as a byte, and any non-zero byte means liked.
        mIsLikeDone = in.readByte() != 0;
        mStatus = in.readInt();
        mProductTitle = in.readString();
        mPhotoUrl = in.readString();
        mAvatarUrl = in.readString();
        mUserRole = in.readInt();

        // проверка на наличие product
        if (in.readInt() > 0) {
            product = in.readParcelable(ReviewProduct.class.getClassLoader());
        }
    }

    public double getProductRate()
    {
        // Halves the raw rate, so a raw 9 gives 4.5; getRate returns the raw value.
        return mProductRate / 2;
    }

    /**
     * @return Отформатированный штрихкод.
     * @see Utils#formatGtin(String)
     */
    public String getProductGtin() {
        // Formats the top-level gtin through Utils.formatGtin, whereas getGtin returns an
        // unformatted value.
        return Utils.formatGtin(mProductGtin);
    }

    @NonNull
    public ReviewPicturesList getImages()
    {
        // Created on first access and kept, so the result is never null and repeated calls share
        // one list.
        if (mPicturesList == null) {
            mPicturesList = new ReviewPicturesList();
        }

        return mPicturesList;
    }

    /**
     * В объекте {@link Review} полем user_id является id пользователя, <br>
     * оставившего данный отзыв.
     */
    @Override
    public long getUserId()
    {
        return mUserId;
    }

    @Override
    public long getId()
    {
        return mReviewId;
    }

    @Override
    public String getFullName(Context context)
    {
        return "";
    }

    @Override
    public String getFirstName(Context context)
    {
        return "";
    }

    @Override
    public String getRelativeTime(Context context)
    {
        // Returns the raw edited_at string; the Context is not used.
        return mUpdateTime;
    }

    @Override
    public String getProductName()
    {
        return mProductTitle;
    }

    @Override
    public String getPros()
    {
        // Missing pros come back as an empty string rather than null; getCons does the same.
        return mPros != null ? mPros.getValue() : "";
    }

    @Override
    public String getCons()
    {
        return mCons != null ? mCons.getValue() : "";
    }

    @Override
    public String getMessage()
    {
        return mMessage.getValue();
    }

    @Override
    public String getType()
    {
        return "";
    }

    @Override
    public double getRate()
    {
        return mProductRate;
    }

    @Override
    public String getShareUrl()
    {
        return mShareUrl;
    }

    @Override
    public int getLikesCount()
    {
        return mLikesCount;
    }

    @Override
    public void like()
    {
        // The count is adjusted before the flag flips: with 10 likes and not liked it becomes 11
        // and liked, and a second call restores 10 and not liked. Only local state changes.
        mLikesCount = mIsLikeDone ? mLikesCount - 1 : mLikesCount + 1;
        mIsLikeDone = !mIsLikeDone;
    }

    @Override
    public boolean isLikeDone()
    {
        return mIsLikeDone;
    }

    @Override
    public int getCommentsCount()
    {
        return mCommentsCount;
    }

    @Override
    public Long getProductId() {
        // Boxed Long, so an absent product yields null rather than zero.
        return product != null ? product.id : null;
    }

    @Override
    public String getGtin() {
        // Prefers the nested product's GTIN, unformatted, and falls back to the top-level gtin
        // when the product or its GTIN is null.
        return product != null && product.gtin != null ? product.gtin : mProductGtin;
    }

    @Override
    public String getPhotoUrl()
    {
        return mPhotoUrl;
    }

    @Override
    public void setPhotoUrl(String photoUrl)
    {
        mPhotoUrl = photoUrl;
    }

    @Override
    public String getAvatarUrl()
    {
        return mAvatarUrl;
    }

    @Override
    public void setAvatarUrl(String avatarUrl)
    {
        mAvatarUrl = avatarUrl;
    }

    @Override
    public int getUserRole()
    {
        return mUserRole;
    }

    @Override
    public void setUserRole(int userRole)
    {
        mUserRole = userRole;
    }

    public void setProductTitle(String productTitle)
    {
        mProductTitle = productTitle;
    }

    public String getProductTitle()
    {
        return mProductTitle;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(mReviewId);
        dest.writeString(mProductGtin);
        dest.writeLong(mUserId);
        dest.writeDouble(mProductRate);
        dest.writeParcelable(mMessage, flags);
        dest.writeInt(mCommentsCount);
        dest.writeInt(mLikesCount);
        dest.writeString(mUpdateTime);
        dest.writeString(mShareUrl);
        dest.writeByte((byte) (mIsLikeDone ? 1 : 0));
        dest.writeInt(mStatus);
        dest.writeString(mProductTitle);
        dest.writeString(mPhotoUrl);
        dest.writeString(mAvatarUrl);
        dest.writeInt(mUserRole);

        // Presence marker for the optional product, read back by the Parcel constructor.
        if (product == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeParcelable(product, flags);
        }
    }

    /**
     * Nested product reference holding only its id and GTIN, parceled in that order.
     */
    private static final class ReviewProduct implements Parcelable
    {
        @SerializedName("id")
        private long id;

        @SerializedName("gtin")
        private String gtin;

        public final static Creator<ReviewProduct> CREATOR = new Creator<ReviewProduct>() {
            @Override
            public ReviewProduct createFromParcel(Parcel in) {
                ReviewProduct product = new ReviewProduct();
                product.id = in.readLong();
                product.gtin = in.readString();
                return product;
            }

            @Override
            public ReviewProduct[] newArray(int size) {
                return new ReviewProduct[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(gtin);
        }
    }
}
