/*
 * newInstance stores the stamp code in the arguments, and the scanner button reads it back to pass
 * to XScannerActivity before finishing the host activity. The close button also finishes the host.
 * The share button casts the host to AlcoActivity to call shareAlco, so the fragment must live in
 * that activity or the cast fails. The view binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.dorretia.ratengoods.ui.scanner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.databinding.DialogAlcoholNoInfoViewBinding;
import com.dorretia.ratengoods.tools.utils.ShareUtils;
import com.dorretia.ratengoods.ui.scanner.AlcoActivity;
import com.dorretia.ratengoods.ui.scanner.XScannerActivity;

/**
 * Shown when EGAIS knows nothing of a scanned excise stamp. The scanner button opens the scanner
 * so that the next product scanned is linked to the stamp.
 */
public class AlcoNoInfoFragment extends Fragment {

    private static final String ARG_ALCO = "com.dorretia.ratengoods.ARG_ALCO";

    private DialogAlcoholNoInfoViewBinding binding;

    public static AlcoNoInfoFragment newInstance(String code) {
        Bundle args = new Bundle();
        args.putString(ARG_ALCO, code);

        AlcoNoInfoFragment fragment = new AlcoNoInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogAlcoholNoInfoViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.close.setOnClickListener(v -> getActivity().finish());
        binding.share.setOnClickListener(v -> ((AlcoActivity) getActivity()).shareAlco());
        binding.scanner.setOnClickListener(this::clickScannerButton);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Logged in onStart, so each return to this screen counts as another view.
        AnalyticsUtils.screenView("Проверка акциза");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view be collected while the fragment itself lives on.
        binding = null;
    }

    private void clickScannerButton(View view) {
        // While a share is in progress, the tap does nothing.
        if (!ShareUtils.isSharing()) {
            startActivity(XScannerActivity.Companion.getStartIntent(
                    view.getContext(),
                    getArguments().getString(ARG_ALCO))
            );

            // Finishing after the start takes this screen off the back stack, so going back from
            // the scanner does not return here.
            getActivity().finish();
        }
    }
}
