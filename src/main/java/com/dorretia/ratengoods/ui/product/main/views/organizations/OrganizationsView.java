/*
 * Shows a product's certification badges as a vertical row of inflated layouts: Roscontrol with
 * its colored rating, Roskachestvo with a status icon and title, and a kosher link. initAttrs
 * reads the product's attributes into fields and chooses which badges fit the width. It inflates
 * each badge and tags it so it can be found again. The fields stay in use after that call for
 * titles and for clicks. A click first waits for the product from the activity's ProductViewModel,
 * then opens the matching screen based on the clicked view's id.
 */
package com.dorretia.ratengoods.ui.product.main.views.organizations;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelProviders;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.network.models.catalog.Attribute;
import com.dorretia.ratengoods.network.models.catalog.Product;
import com.dorretia.ratengoods.product.viewmodel.ProductViewModel;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;
import com.dorretia.ratengoods.ui.product.main.activities.ProductInfoActivity;
import com.dorretia.ratengoods.ui.webview.WebViewActivity;

import kotlin.Unit;

public class OrganizationsView extends LinearLayout implements View.OnClickListener {

    /**
     * Tags mark each inflated badge so findViewWithTag can locate it inside this row; each badge
     * type needs its own distinct value.
     */
    private static final String TAG_ROSKACHESTVO = "TAG_ROSKACHESTVO";
    private static final String TAG_ROSCONTROL = "TAG_ROSCONTROL";
    private static final String TAG_KOSHER = "TAG_KOSHER";

    /**
     * Set on every initAttrs call and null when the product lacks the label; the click handler
     * reads mKosherAttr later, so it reflects the latest product passed to initAttrs.
     */
    private Attribute mKosherAttr;
    private Attribute mRoscontrolLevel;
    private Attribute mRoscontrolRatingAttr;
    private Attribute mRoskachestvoStatus;

    public OrganizationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Dividers go only between children, so a lone badge shows none and a pair is separated by
        // one.
        setDividerDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.divider_offset_vertical_8));
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    /**
     * Kosher is paired with one other badge only in the wide layout, and both then use half-width
     * layouts, with Roscontrol taking priority over Roskachestvo. When narrow, kosher is never
     * shown and at most one badge appears. With no badge at all the whole row is hidden, and it
     * is shown again when a later call has a badge. Badges of an earlier call are removed first.
     */
    public void initAttrs(Product product, boolean isNarrow) {
        // Reset first because an earlier call with no badge leaves the row GONE.
        setVisibility(VISIBLE);
        removeAllViews();
        mRoscontrolRatingAttr = product.getAttrByLabel(Attribute.ROSCONTROL_ATTRS[0]);
        mKosherAttr = product.getAttrByLabel("rng.kosher.link");
        mRoscontrolLevel = product.getAttrByLabel(Attribute.ROSCONTROL_ATTRS[6]);
        mRoskachestvoStatus = product.getAttrByLabel(Attribute.ROSKACHESTVO_ATTRS[0]);

        // Example: wide, with kosher and Roskachestvo present but no Roscontrol rating, adds
        // Roskachestvo then kosher, both half-width since true is passed; a Roscontrol rating
        // would take Roskachestvo's place, and kosher alone gets the full-width layout.
        if (mKosherAttr != null && !isNarrow) {
            if (mRoscontrolRatingAttr != null) {
                addRoscontrol(true);
                addKosher(true);
            } else if (mRoskachestvoStatus != null) {
                addRoskachestvo(true);
                addKosher(true);
            } else {
                addKosher(false);
            }
        } else if (mRoscontrolRatingAttr != null) {
            addRoscontrol(isNarrow);
        } else if (mRoskachestvoStatus != null) {
            addRoskachestvo(isNarrow);
        } else {
            setVisibility(GONE);
        }
    }

    private void addRoscontrol(boolean isNarrow) {
        // A badge added earlier in the same call is reused, so it is not duplicated.
        View roscontrol = findViewWithTag(TAG_ROSCONTROL);
        if (roscontrol == null) {
            // With attachToRoot false, inflate returns the badge itself rather than this row, so
            // the tag and the later addView apply to the badge.
            View v = LayoutInflater.from(getContext()).inflate(isNarrow ? R.layout.v_roscontrol_half_width : R.layout.v_roscontrol, this, false);
            v.setTag(TAG_ROSCONTROL);
            addView(v);
            roscontrol = v;
        }
        // The title is the short string in half width and the full one otherwise;
        // setRoscontrolRate replaces either with the danger text when the level is black.
        setRoscontrolRate(roscontrol, isNarrow ? R.string.roscontrol_title_halfsize : R.string.roscontrol_title_fullsize);
    }

    /**
     * Reads both Roscontrol fields set by initAttrs; the level string picks the chip style in
     * RoscontrolRating and decides whether the title becomes the danger text.
     */
    private void setRoscontrolRate(View v, int string) {
        ((RoscontrolRating) v.findViewById(R.id.roscrontrolRate))
                .setLevel(mRoscontrolLevel.getValue(), mRoscontrolRatingAttr.getValue());
        ((TextView) v.findViewById(com.dm.sdk.R.id.title))
                .setText(mRoscontrolLevel.getValue().equals("black") ?
                        getContext().getString(R.string.roscontrol_danger) : getContext().getString(string));
        // The whole badge is clickable, and onClick dispatches on this view's id.
        v.setOnClickListener(this);
    }

    private void addRoskachestvo(boolean isNarrow) {
        View roskachestvo = findViewWithTag(TAG_ROSKACHESTVO);
        if (roskachestvo == null) {
            View v = LayoutInflater.from(getContext()).inflate(isNarrow ? R.layout.v_roskachestvo_half_width : R.layout.v_roskachestvo, this, false);
            v.setTag(TAG_ROSKACHESTVO);
            addView(v);
            roskachestvo = v;
        }
        // Half width uses a fixed short title; full width uses a title resource id chosen by the
        // status.
        setRoskachestvoStatus(roskachestvo, isNarrow ? R.string.roskachestvo_title_halfsize : mRoskachestvoStatus.getStatus("string"));
    }

    private void setRoskachestvoStatus(View v, int string) {
        TextView title = v.findViewById(com.dm.sdk.R.id.title);
        ((ImageView) v.findViewById(R.id.roskachestvoStatus)).setImageResource(mRoskachestvoStatus.getStatus("smallDrawable"));
        title.setText(string);
        v.setOnClickListener(this);
    }

    private void addKosher(boolean isNarrow) {
        // The listener is attached on inflation.
        if (findViewWithTag(TAG_KOSHER) == null) {
            View v = LayoutInflater.from(getContext()).inflate(isNarrow ? R.layout.v_kosher_half_width : R.layout.v_kosher, this, false);
            v.setTag(TAG_KOSHER);
            v.setOnClickListener(this);
            addView(v);
        }
    }

    @Override
    public void onClick(View v) {
        // When no activity is returned, the click is dropped, since the view model is looked up
        // through that activity.
        RngActivity activity = Utils.getRngActivity(getContext());
        if (activity != null) {
            // The product used here comes from the activity's view model, not from initAttrs; the
            // lambda returns Unit because the callback is a Kotlin function type.
            ViewModelProviders.of(activity).get(ProductViewModel.class).getEntity()
                    .observeOnce(activity, product -> {
                        handleOnClick(v, product);
                        return Unit.INSTANCE;
                    });
        }
    }

    private void handleOnClick(View v, Product product) {
        // Onboarding flags go to their own private preferences file; apply writes them in the
        // background without blocking the click.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("ONBOARDING_PREFERENCES", Context.MODE_PRIVATE);
        final int id = v.getId();
        // Each badge has separate ids for its half-width and full-width layouts, so both are
        // checked; the id is that of the badge root the listener was set on.
        if (id == R.id.roscontrolHalfScreen || id == R.id.roscontrollFullScreen) {
            AnalyticsUtils.logEvent("Товар", "Росконтроль", product.getGtin());
            ProductInfoActivity.startCatalogActivity(v.getContext(), product, "roscontrol", null);
            sharedPreferences.edit().putBoolean("onboarding_product_organization_roscontrol_click", true).apply();
        } else if (id == R.id.roskachestvoHalfScreen || id == R.id.roskachestvoFullScreen) {
            AnalyticsUtils.logEvent("Товар", "Роскачество", product.getGtin());
            ProductInfoActivity.startCatalogActivity(v.getContext(), product, "roskachestvo", null);
            sharedPreferences.edit().putBoolean("onboarding_product_organization_roskachestvo_click", true).apply();
        } else if (id == R.id.kosher || id == R.id.kosherHalfWidth) {
            // Kosher opens its link's ref and title in a web view and records no onboarding flag.
            WebViewActivity.showWebView(getContext(), mKosherAttr.getLink().getRef(), mKosherAttr.getLink().getTitle(), false);
        }
    }
}
