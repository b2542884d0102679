/*
 * Shows a photo-approved feed message: the product name, a tap that opens the product, and a small
 * thumbnail of the approved photo. If the message has no photo URL, the holder collapses the
 * thumbnail and requests the photo by id. It then stores the returned small URL on the message,
 * loads it, and enables a tap that opens the big image full screen. The full-screen view is a
 * gallery layout added on top of the activity's drawer layout and removed when its exit animation
 * ends. mPhotoRequest holds the pending lookup and is disposed on each rebind.
 */
package com.dorretia.ratengoods.ui.common.holders.messages;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.alexvasilkov.gestures.animation.ViewPositionAnimator;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.crashlytics.android.Crashlytics;
import com.dorretia.ratengoods.GlideApp;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.GlideUrlFactory;
import com.dorretia.ratengoods.network.client.mobile.ImagesClient;
import com.dorretia.ratengoods.network.models.feed.messages.Message;
import com.dorretia.ratengoods.network.models.feed.messages.PhotoApproved;
import com.dorretia.ratengoods.network.models.images.ProductPhoto;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PhotoApprovedHolder extends MessageHolder {


    @BindView(R.id.productName)
    TextView mProductName;

    @BindView(R.id.photo)
    ImageView mPhoto;

    /**
     * Pixel height given to the thumbnail whenever a URL is loaded; a height of 0 keeps it
     * collapsed until then.
     */
    @BindDimen(R.dimen.approved_photo_size)
    int mSmallPhotoSize;

    @BindDimen(R.dimen.complete_button_top_Padding)
    int mCompleteTopPadding;

    @BindDimen(R.dimen.approved_photo_fullsize_top_Padding)
    int mApprovedPhotoFullSizeTopPadding;

    /**
     * Holds at most one photo lookup per holder; init disposes it so a response for a previous
     * message cannot fill this recycled row.
     */
    private Disposable mPhotoRequest;

    public PhotoApprovedHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void init(Message message) {
        super.init(message);
        PhotoApproved messageContent = (PhotoApproved) message;
        final Context context = itemView.getContext();

        mProductName.setText(messageContent.getProductName());

        itemView.setOnClickListener(v -> showProduct(context, messageContent.getGtin()));

        if (mPhotoRequest != null) {
            mPhotoRequest.dispose();
            mPhotoRequest = null;
        }
        // Setting a listener makes a view clickable again, so only a photo fetched by id during
        // this bind re-enables the tap.
        mPhoto.setOnClickListener(null);
        mPhoto.setClickable(false);

        if (messageContent.getPhotoUrl() == null) {
            // The zero height collapses the thumbnail while the lookup runs; loadApprovedPhoto
            // later restores mSmallPhotoSize.
            mPhoto.getLayoutParams().height = 0;
            loadPhoto(messageContent);
        } else {
            // A URL stored on the message by an earlier lookup takes this path, so rebinding the
            // same message object makes no request and sets no tap handler on the thumbnail.
            loadApprovedPhoto(messageContent.getPhotoUrl());
        }

    }

    private void loadPhoto(PhotoApproved messageContent) {
        // Clears the previous image before the lookup, so the collapsed view holds no image from
        // another message.
        GlideApp.with(mPhoto).clear(mPhoto);
        // The service is queried with the photo id prefixed by "p"; for example, id 42 is sent as
        // "p42".
        mPhotoRequest = ImagesClient
                .getService()
                .requestProductPhotosByIds("p" + messageContent.getPhotoId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // An empty response leaves the thumbnail collapsed and not clickable;
                            // only the first returned photo is used.
                            if (response.getImagesCount() > 0) {
                                handleBinaryClusterResponse(response.getProductPhotos()[0], messageContent);
                            }
                        },
                        Utils::networkError
                );
    }

    private void handleBinaryClusterResponse(ProductPhoto photo, PhotoApproved messageContent) {
        if (photo != null) {
            // Caching the small URL on the message makes the next bind of the same object take the
            // direct-load path in init.
            messageContent.setPhotoUrl(photo.getResizedImage().getSmallUrl());
            loadApprovedPhoto(messageContent.getPhotoUrl());
            // The big URL is captured here, so the full-screen view shows the larger resize while
            // the row shows the small one.
            mPhoto.setOnClickListener(v -> showApprovedPhoto(mPhoto, photo.getResizedImage().getBigUrl()));
        }
    }

    /**
     * Opens photoUrl full screen, starting from the thumbnail view. It needs an RngActivity whose
     * layout has a DrawerLayout with id drawerLayout; without the activity, it shows an error
     * toast and logs the context chain instead.
     */
    private void showApprovedPhoto(ImageView view, String photoUrl) {
        Context context = view.getContext();
        RngActivity rngActivity = Utils.getRngActivity(view.getContext());
        if (rngActivity == null) {
            if (context != null) {
                Toast.makeText(context, R.string.error_message_unknown_error, Toast.LENGTH_SHORT).show();
            }
            Crashlytics.log(Log.DEBUG, getClass().getSimpleName(), context == null ? "context is null" : context.getClass().getCanonicalName());
            // Logs each base context down the wrapper chain until a non-wrapper or null is
            // reached, so the report shows which context types were walked.
            while (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
                Crashlytics.log(Log.DEBUG, getClass().getSimpleName(), context == null ? "context is null" : context.getClass().getCanonicalName());
            }
            // Logs a non-fatal exception, so the debug lines above are attached to a report.
            Crashlytics.logException(new Exception("Non-fatal exception to trace context traverse"));
            return;
        }

        DrawerLayout drawerLayout = rngActivity.findViewById(R.id.drawerLayout);
        LayoutInflater inflater = LayoutInflater.from(rngActivity);
        // The drawer is passed as parent only for layout params and the view is not attached yet;
        // it is added once the close bar is in place.
        FrameLayout mFramelayout = (FrameLayout) inflater.inflate(R.layout.v_gallery_item, drawerLayout, false);
        GestureImageView imageView = mFramelayout.findViewById(R.id.gallery_item_image);
        ProgressBar progress = mFramelayout.findViewById(com.dm.sdk.R.id.progress);
        // The gallery's info area is hidden, leaving the image, the progress bar and the close
        // bar.
        mFramelayout.findViewById(R.id.gallery_item_info).setVisibility(View.GONE);
        imageView.setPadding(0, mApprovedPhotoFullSizeTopPadding, 0, 0);

        TextView completeTextView = buildCompleteTextView(rngActivity);
        completeTextView.setTypeface(ResourcesCompat.getFont(rngActivity, R.font.roboto_regular));
        // The close bar goes through the activity's back handling instead of removing the overlay
        // itself.
        completeTextView.setOnClickListener((View v) -> rngActivity.onBackPressed());
        mFramelayout.addView(completeTextView);

        // The overlay becomes the drawer layout's last child, which the exit listener below relies
        // on when it removes the last child.
        drawerLayout.addView(mFramelayout);
        imageView.getController().getSettings().setMaxZoom(4f);
        GlideApp.with(rngActivity)
                .asBitmap()
                .load(GlideUrlFactory.getGlideUrlWithHeader(photoUrl))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false on failure lets Glide handle the error as usual; the
                        // progress bar stays visible.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // On success this hides the progress bar, closes the end drawer and shows
                        // the frame holding the image; returning false still lets Glide put the
                        // bitmap into imageView.
                        progress.setVisibility(View.GONE);
                        drawerLayout.closeDrawer(GravityCompat.END);
                        ((View) imageView.getParent()).setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(imageView);

        ViewPositionAnimator mPositionAnimator = imageView.getPositionAnimator();
        mPositionAnimator.addPositionUpdateListener((float position, boolean isLeaving) -> {
            // Position 0 while leaving means the exit animation has returned to the thumbnail. The
            // end drawer reopens and the overlay, as the last child, is removed.
            if (position == 0f && isLeaving) {
                drawerLayout.openDrawer(GravityCompat.END);
                ViewGroup parent = (ViewGroup) drawerLayout;
                parent.removeView(parent.getChildAt(parent.getChildCount() - 1));
            }
        });

        imageView.getController().resetState();
        // Entry starts from the thumbnail's position, which is also where the exit animation
        // returns.
        mPositionAnimator.enter(mPhoto, false);
    }

    /**
     * Builds a full-width bar 56 dp high with white 16-unit text, aligned to the end and
     * vertically centred, on a translucent black background. mCompleteTopPadding is applied as
     * right-side padding.
     */
    private TextView buildCompleteTextView(RngActivity rngActivity) {
        TextView completeTextView = new TextView(rngActivity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Utils.dpToPx(56)
        );
        layoutParams.gravity = Gravity.END;
        completeTextView.setLayoutParams(layoutParams);
        completeTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        completeTextView.setBackgroundColor(Color.parseColor("#7a000000"));
        completeTextView.setText(R.string.complete);
        completeTextView.setTextColor(Color.WHITE);
        completeTextView.setTextSize(16f);
        completeTextView.setPadding(0, 0, mCompleteTopPadding, 0);
        return completeTextView;
    }


    private void loadApprovedPhoto(String url) {
        Context context = mPhoto.getContext();
        // Restores the thumbnail height before loading, undoing the zero height set in init. The
        // image is center-cropped, then rounded with the dp4 dimension as corner radius and a
        // margin of 0.
        mPhoto.getLayoutParams().height = mSmallPhotoSize;
        GlideApp.with(context)
                .load(GlideUrlFactory.getGlideUrlWithHeader(url))
                .transforms(new CenterCrop(),
                        new RoundedCornersTransformation(
                                (int) context.getResources().getDimension(R.dimen.dp4),
                                0))
                .into(mPhoto);

    }

}
