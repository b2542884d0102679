/*
 * Shows the product-photo onboarding step: it inflates its layout, sets the description from an
 * argument, and keeps a click target and text aligned with the host activity's add_photo view
 * whenever the overlay lays out. Clicking the target asks the activity-scoped ProductViewModel to
 * add a photo. Dismissing stores PREFERENCES_KEY as true in the inherited sharedPreferences.
 */
package com.dorretia.ratengoods.ui.onboarding;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.lifecycle.ViewModelProvider;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.databinding.FOnboardingProductPhotoBinding;
import com.dorretia.ratengoods.product.activities.XProductActivity;
import com.dorretia.ratengoods.product.viewmodel.ProductViewModel;

public class ProductPhotoOnboardingFragment extends BaseOnboardingFragment implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Stored as true on dismiss.
     */
    public static final String PREFERENCES_KEY = "onboarding_product_photo";

    private View photoAnchor;

    private FOnboardingProductPhotoBinding binding;

    /**
     * descriptionId is a string resource id read back in onViewCreated.
     */
    public static ProductPhotoOnboardingFragment newInstance(int descriptionId) {
        Bundle bundle = new Bundle();
        bundle.putInt("descriptionId", descriptionId);
        ProductPhotoOnboardingFragment f = new ProductPhotoOnboardingFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FOnboardingProductPhotoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looked up in the host activity rather than this fragment's layout; onGlobalLayout
        // measures it.
        photoAnchor = getActivity().findViewById(R.id.add_photo);

        // Used when there are no arguments or the key is absent.
        int descriptionId = R.string.onboarding_product_photo_registered_description;

        if (getArguments() != null) {
            descriptionId = getArguments().getInt("descriptionId", descriptionId);
        }

        binding.description.setText(descriptionId);

        // Re-aligns the overlay elements on every layout pass; onDestroyView removes the listener.
        if (onboardingOverlay != null) {
            onboardingOverlay.getViewTreeObserver().addOnGlobalLayoutListener(this);
            onboardingOverlay.setAnalyticsEvent("Фото");
        }

        binding.addPhotoOverlay.setOnClickListener(this::onPhotoClick);
    }

    void onPhotoClick(View v) {
        XProductActivity activity = (XProductActivity) getActivity();
        if (activity != null) {
            AnalyticsUtils.logEvent("Товар", "Панель. Добавить фото", null);
            // An activity-scoped ViewModel, so the request goes to the same instance the activity
            // uses.
            ProductViewModel viewModel = new ViewModelProvider(activity).get(ProductViewModel.class);
            viewModel.addPhoto(v);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (onboardingOverlay == null) {
            return;
        }
        onboardingOverlay.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        sharedPreferences.edit().putBoolean(PREFERENCES_KEY, true).apply();
    }

    @Override
    public void onGlobalLayout() {
        if (onboardingOverlay == null) {
            return;
        }

        int[] anchorLocation = new int[2];
        int[] overlayLocation = new int[2];

        photoAnchor.getLocationOnScreen(anchorLocation);
        onboardingOverlay.getLocationOnScreen(overlayLocation);

        // Vertical offset relative to the overlay's content, e.g. anchor at y 500, overlay at y
        // 100 and top padding 24 gives 376. The horizontal translation below uses the raw screen
        // x.
        binding.addPhotoOverlay.setTranslationY(
                anchorLocation[1] - overlayLocation[1] - onboardingOverlay.getPaddingTop());

        binding.addPhotoOverlay.getLayoutParams().width = photoAnchor.getWidth();
        binding.addPhotoOverlay.setTranslationX(anchorLocation[0]);
        // Needed because the width was changed through the layout params.
        binding.addPhotoOverlay.requestLayout();

        binding.text.setTranslationY(
                anchorLocation[1] - overlayLocation[1] - onboardingOverlay.getPaddingTop());
    }
}
