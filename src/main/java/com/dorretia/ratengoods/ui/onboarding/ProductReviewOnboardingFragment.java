/*
 * Shows an onboarding layer that points at the host activity's add_review view and lets the user
 * start a review from it. onViewCreated looks up that view, sets the description text from
 * arguments and registers this fragment as a global-layout listener on the base class's
 * onboardingOverlay. Each layout pass then moves a clickable region and a text so they line up
 * with the view on screen. onDestroyView removes the listener, and dismissing the dialog stores
 * true under PREFERENCES_KEY in the base class's sharedPreferences.
 */
package com.dorretia.ratengoods.ui.onboarding;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.databinding.FOnboardingProductReviewBinding;
import com.dorretia.ratengoods.product.activities.XProductActivity;
import com.dorretia.ratengoods.product.viewmodel.ProductViewModel;

public class ProductReviewOnboardingFragment extends BaseOnboardingFragment implements ViewTreeObserver.OnGlobalLayoutListener {

	/**
	 * The boolean stored under this key is set to true in onDismiss.
	 */
	public static final String PREFERENCES_KEY = "onboarding_product_review";

	private FOnboardingProductReviewBinding binding;

	/**
	 * A view found in the activity's hierarchy, not the fragment's; onGlobalLayout reads its
	 * screen position and width.
	 */
	private View reviewAnchor;

	/**
	 * The resource id goes under "descriptionId", which onViewCreated reads back with a fallback
	 * string.
	 */
	public static ProductReviewOnboardingFragment newInstance(@StringRes int descriptionId) {
		Bundle args = new Bundle();
		args.putInt("descriptionId", descriptionId);

		ProductReviewOnboardingFragment fragment = new ProductReviewOnboardingFragment();
		fragment.setArguments(args);

		return fragment;
	}

	void onProfitsClick(View v) {
		// The cast requires the host to be an XProductActivity; a detached fragment gets null and
		// the click is ignored.
		XProductActivity activity = (XProductActivity)getActivity();
		if(activity == null) return;

		AnalyticsUtils.logEvent("Товар", "Панель. Написать отзыв", null);
		// Scoping the provider to the activity yields the activity's own ProductViewModel instance
		// rather than a new one owned by this fragment.
		new ViewModelProvider(activity).get(ProductViewModel.class)
		                               .writeReview(v);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = FOnboardingProductReviewBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		reviewAnchor = getActivity().findViewById(R.id.add_review);
		// Both a null arguments bundle and a missing key fall back to the registered-user
		// description.
		final int descriptionId = getArguments() != null ? getArguments().getInt("descriptionId", R.string.onboarding_product_review_registered_description) : R.string.onboarding_product_review_registered_description;
		binding.description.setText(descriptionId);

		// With no overlay, no listener is added and the click region keeps its layout position.
		if(onboardingOverlay != null) {
			onboardingOverlay.getViewTreeObserver().addOnGlobalLayoutListener(this);
			onboardingOverlay.setAnalyticsEvent("Отзыв");
		}

		binding.addReviewOverlay.setOnClickListener(this::onProfitsClick);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if(onboardingOverlay == null) return;
		// This pairs with the registration in onViewCreated, so the callback stops once the
		// binding's views are gone.
		onboardingOverlay.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		sharedPreferences.edit().putBoolean(PREFERENCES_KEY, true).apply();
	}

	@Override
	public void onGlobalLayout() {
		if(onboardingOverlay == null) return;

		int[] reviewPos = new int[2];
		int[] overlayOffset = new int[2];

		reviewAnchor.getLocationOnScreen(reviewPos);
		onboardingOverlay.getLocationOnScreen(overlayOffset);

		// The anchor's screen y is made relative to the overlay's content area: anchor at 600,
		// overlay at 100 and top padding 24 give a translation of 476.
		binding.addReviewOverlay.setTranslationY((float)(reviewPos[1] - overlayOffset[1] - onboardingOverlay.getPaddingTop()));
		// Changing the LayoutParams width has no effect until requestLayout below runs.
		binding.addReviewOverlay.getLayoutParams().width = reviewAnchor.getWidth();
		// X uses the anchor's raw screen x, with no overlay offset subtracted.
		binding.addReviewOverlay.setTranslationX((float)reviewPos[0]);
		binding.addReviewOverlay.requestLayout();

		// The text gets the same vertical shift, so it stays level with the click region.
		binding.text.setTranslationY((float)(reviewPos[1] - overlayOffset[1] - onboardingOverlay.getPaddingTop()));
	}
}
