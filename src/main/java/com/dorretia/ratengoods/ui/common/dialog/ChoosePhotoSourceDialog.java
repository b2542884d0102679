/*
 * A centred dialog that offers the camera or the gallery as the photo source, with labels for a
 * product or a profile photo, plus a cancel button. Opening goes through the authentication check
 * with a ChoosePhotoSourceAction. The "type" argument set by newInstance picks the labels in
 * onViewCreated. Each source choice calls into the hosting RngActivity and then closes the dialog.
 */
package com.dorretia.ratengoods.ui.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.databinding.FPhotoSourcesBinding;
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;

public class ChoosePhotoSourceDialog extends DialogFragment {

    public static final int TYPE_PRODUCT = 0;
    public static final int TYPE_PROFILE = 1;

    private FPhotoSourcesBinding binding;

    /**
     * The dialog is never shown directly here. ensureAuthenticated receives an action that carries
     * the type.
     */
    public static void show(RngActivity activity, int type) {
        XAuthBottomSheetFragment.ensureAuthenticated(activity, new ChoosePhotoSourceAction(type), false);
    }

    @NonNull
    public static ChoosePhotoSourceDialog newInstance(int targetType) {
        Bundle args = new Bundle();
        args.putInt("type", targetType);

        ChoosePhotoSourceDialog fragment = new ChoosePhotoSourceDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog's title area. Theme 0 keeps the default.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FPhotoSourcesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            // Without a "type" key the product labels are used. Unknown values keep the texts
            // defined in the layout.
            int type = getArguments().getInt("type", TYPE_PRODUCT);
            switch (type) {
                case TYPE_PRODUCT:
                    binding.cameraSource.setText(R.string.dialog_select_source_camera_product);
                    binding.gallerySource.setText(R.string.dialog_select_source_gallery_product);
                    break;
                case TYPE_PROFILE:
                    binding.cameraSource.setText(R.string.dialog_select_source_camera_profile);
                    binding.gallerySource.setText(R.string.dialog_select_source_gallery_profile);
                    break;
            }
        }

        binding.cameraSource.setOnClickListener((v) -> captureImage());
        binding.gallerySource.setOnClickListener((v) -> openGallery());
        // Cancel uses plain dismiss, unlike the two source handlers.
        binding.cancel.setOnClickListener(v -> dismiss());
    }

    void captureImage() {
        FragmentActivity activity = getActivity();
        // If the host is not an RngActivity, or getActivity returns null, the dialog just closes.
        if (activity instanceof RngActivity) {
            ((RngActivity) activity).captureImage();
        }
        // This call closes the dialog even after the host has saved its state, where dismiss would
        // throw IllegalStateException.
        dismissAllowingStateLoss();
    }

    void openGallery() {
        FragmentActivity activity = getActivity();
        if (activity instanceof RngActivity) {
            ((RngActivity) activity).openGallery();
        }
        dismissAllowingStateLoss();
    }

}
