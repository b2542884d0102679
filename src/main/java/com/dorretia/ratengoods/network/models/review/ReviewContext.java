/*
 * Parcelable wrapper that pairs a Review with its author's UserContext, as delivered under the
 * "review" and "user" JSON keys. It implements ReviewInterface by forwarding nearly every call to
 * the wrapped Review, so like state, URLs and role live in that Review and are shared with anyone
 * holding it. Only the review and the user context are parceled, in that order. The image list is
 * not parceled, so a restored instance starts with a new empty list.
 */
package com.dorretia.ratengoods.network.models.review;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.dorretia.ratengoods.network.models.feed.ReviewInterface;
import com.dorretia.ratengoods.network.models.review.images.ReviewPicturesList;
import com.dorretia.ratengoods.network.models.user.UserContext;

/**
 * Сущность отзыва
 */
public class ReviewContext implements Parcelable, ReviewInterface
{
    @SerializedName("review")
    private Review mReview;

    @SerializedName("user")
    private UserContext mUserContext;

    /**
     * The class has no no-argument constructor, so an instance built by Gson skips this
     * initializer and leaves the field null, a case getImages covers.
     */
    private ReviewPicturesList picturesList = new ReviewPicturesList();

    public ReviewContext(Parcel in)
    {
        // Must match the order in writeToParcel: review first, then user context.
        mReview = in.readParcelable(Review.class.getClassLoader());
        mUserContext = in.readParcelable(UserContext.class.getClassLoader());
    }

    public static final Creator<ReviewContext> CREATOR = new Creator<ReviewContext>()
    {
        @Override
        public ReviewContext createFromParcel(Parcel in)
        {
            return new ReviewContext(in);
        }

        @Override
        public ReviewContext[] newArray(int size)
        {
            return new ReviewContext[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(mReview, flags);
        dest.writeParcelable(mUserContext, flags);
    }

    public void setImages(@NonNull ReviewPicturesList picturesList)
    {
        this.picturesList = picturesList;
    }

    public ReviewPicturesList getImages()
    {
        // When the field is null this returns a new empty list without storing it, so changes made
        // to that list are lost.
        return picturesList == null ? new ReviewPicturesList() : picturesList;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public Review getReview()
    {
        return mReview;
    }

    public UserContext getUserContext()
    {
        return mUserContext;
    }

    @Override
    public long getUserId()
    {
        return mReview.getUserId();
    }

    @Override
    public long getId()
    {
        return mReview.getId();
    }

    @Override
    public String getFullName(Context context)
    {
        // Review returns an empty string for names and type, so these forwarding methods do too.
        return mReview.getFullName(context);
    }

    @Override
    public String getFirstName(Context context)
    {
        return mReview.getFirstName(context);
    }

    @Override
    public String getRelativeTime(Context context)
    {
        return mReview.getRelativeTime(context);
    }

    @Override
    public String getProductName()
    {
        return mReview.getProductName();
    }

    @Override
    public String getMessage()
    {
        return mReview.getMessage();
    }

    @Override
    public String getPros()
    {
        return mReview.getPros();
    }

    @Override
    public String getCons()
    {
        return mReview.getCons();
    }

    @Override
    public String getType()
    {
        return mReview.getType();
    }

    @Override
    public double getRate()
    {
        // Halves the raw rate, as Review.getProductRate does, so a raw 6 gives 3.0.
        return mReview.getRate() / 2;
    }

    @Override
    public String getShareUrl()
    {
        return mReview.getShareUrl();
    }

    @Override
    public int getLikesCount()
    {
        return mReview.getLikesCount();
    }

    @Override
    public void like()
    {
        // Toggles the like on the wrapped Review, so getLikesCount and isLikeDone on both objects
        // see the change.
        mReview.like();
    }

    @Override
    public boolean isLikeDone()
    {
        return mReview.isLikeDone();
    }

    @Override
    public int getCommentsCount()
    {
        return mReview.getCommentsCount();
    }

    @Override
    public String getGtin()
    {
        return mReview.getGtin();
    }

    @Override
    public String getPhotoUrl()
    {
        return mReview.getPhotoUrl();
    }

    @Override
    public void setPhotoUrl(String photoUrl)
    {
        mReview.setPhotoUrl(photoUrl);
    }

    @Override
    public String getAvatarUrl()
    {
        return mReview.getAvatarUrl();
    }

    @Override
    public void setAvatarUrl(String avatarUrl)
    {
        mReview.setAvatarUrl(avatarUrl);
    }

    @Override
    public int getUserRole()
    {
        return mReview.getUserRole();
    }

    @Override
    public void setUserRole(int userRole)
    {
        mReview.setUserRole(userRole);
    }

    @Override
    public Long getProductId() {
        // Returns null when there is no review or the review has no nested product.
        return mReview != null ? mReview.getProductId() : null;
    }
}
