/*
 * Shows the product details for one scanned excise code: name, type, strength, volume and two
 * collapsible blocks with manufacturer and importer details. newInstance stores the serialized
 * data and the code in the arguments. onViewCreated restores the data from saved state or from the
 * arguments, wires the buttons and fills the views. onSaveInstanceState writes the data back under
 * the same key. Share, scan-again and close all act through the host, which must be an
 * AlcoActivity for sharing to work. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.dorretia.ratengoods.ui.scanner.fragments;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.databinding.DialogAlcoholViewBinding;
import com.dorretia.ratengoods.network.models.egais.EgaisData;
import com.dorretia.ratengoods.tools.utils.ShareUtils;
import com.dorretia.ratengoods.ui.scanner.AlcoActivity;
import com.dorretia.ratengoods.ui.scanner.XScannerActivity;

import java.text.DecimalFormat;
import java.util.Locale;

public class AlcoInfoFragment extends Fragment {

    /**
     * Holds the scanned code, which is read back from the arguments when the scanner is restarted.
     */
    private static final String ARG_ALCO = "com.dorretia.ratengoods.ARG_ALCO";
    private static final String ARG_EGAIS = "egais";

    private DialogAlcoholViewBinding binding;

    private EgaisData data;

    /**
     * data must not be null, since it is serialized here; AlcoActivity calls this only when data
     * is present.
     */
    public static AlcoInfoFragment newInstance(EgaisData data, String code) {
        Bundle args = new Bundle();
        args.putString(ARG_EGAIS, data.serialize());
        args.putString(ARG_ALCO, code);
        
        AlcoInfoFragment fragment = new AlcoInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogAlcoholViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the data is saved in state; the code is always read from the arguments instead.
        Bundle data = savedInstanceState;
        if (data == null)
            data = getArguments();

        // A null result leaves the views unfilled, though the click listeners are still set.
        this.data = EgaisData.deserialize(data.getString(ARG_EGAIS));

        binding.close.setOnClickListener(this::clickCloseButton);
        binding.share.setOnClickListener(this::clickShareButton);
        binding.scanner.setOnClickListener(this::clickScannerButton);
        binding.manufacturerInfoLayout.setOnClickListener(this::clickManufacturerInfoLayout);
        binding.importerInfoLayout.setOnClickListener(this::clickImporterInfoLayout);

        if (this.data != null) fillInfo(this.data);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sent to analytics each time the fragment starts.
        AnalyticsUtils.screenView("Проверка акциза");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the fragment does not keep the destroyed view hierarchy.
        binding = null;
    }

    private void clickCloseButton(View view) {
        getActivity().finish();
    }

    private void clickShareButton(View view) {
        ((AlcoActivity) getActivity()).shareAlco();
    }

    private void clickScannerButton(View view) {
        // Restarts the scanner with the same code and finishes this screen, but only when
        // ShareUtils.isSharing() returns false.
        if (!ShareUtils.isSharing()) {
            startActivity(XScannerActivity.Companion.getStartIntent(
                    view.getContext(),
                    getArguments().getString(ARG_ALCO))
            );

            getActivity().finish();
        }
    }

    private void clickManufacturerInfoLayout(View view) {
        // True when any row is visible now. The rows are then hidden and the arrow turns
        // back to 0 degrees.
        boolean willExpand = hasVisibleChild(binding.manufacturerInfoExpand);

        // The arrow turns to 180 degrees when the rows are being shown.
        binding.manufacturerExpandButton.animate()
                .rotation(willExpand ? 0 : 180)
                .setDuration(200)
                .start();

        // Animates a count from 0 up to the number of rows over 200 ms, and each update applies
        // the new visibility to the first count rows, so rows change one after another from the
        // top. For example, with 6 rows an update at value 3 has set rows 0 to 2.
        ValueAnimator va = ValueAnimator.ofInt(0, binding.manufacturerInfoExpand.getChildCount());
        int mDuration = 200; //in milliseconds
        va.setDuration(mDuration);
        va.addUpdateListener(v -> {
            for (int i = 0; i < (Integer) v.getAnimatedValue(); i++) {
                TextView currentView = (TextView) binding.manufacturerInfoExpand.getChildAt(i);
                // Rows with empty text stay GONE in both directions, so empty fields never appear
                // when the block opens.
                currentView.setVisibility(currentView.getText().length() == 0 || willExpand ? View.GONE : View.VISIBLE);
            }
        });
        va.start();
    }

    private void clickImporterInfoLayout(View view) {
        // Same toggle as the manufacturer block, applied to the importer rows.
        boolean willExpand = hasVisibleChild(binding.importerInfoExpand);

        binding.importerExpandButton.animate()
                .rotation(willExpand ? 0 : 180)
                .setDuration(200)
                .start();

        ValueAnimator va = ValueAnimator.ofInt(0, binding.importerInfoExpand.getChildCount());
        int mDuration = 200; //in milliseconds
        va.setDuration(mDuration);
        va.addUpdateListener(v -> {
            for (int i = 0; i < (Integer) v.getAnimatedValue(); i++) {
                TextView currentView = (TextView) binding.importerInfoExpand.getChildAt(i);
                currentView.setVisibility(currentView.getText().length() == 0 || willExpand ? View.GONE : View.VISIBLE);
            }
        });
        va.start();
    }

    private void fillInfo(EgaisData data) {
        binding.code.setText(data.getAlcoCode());
        binding.type.setText(data.getTypeCode());

        // Up to two fraction digits and no trailing zeros, so 40.0 shows as "40" and 0.5 as "0.5",
        // using the default locale's separators.
        DecimalFormat form = new DecimalFormat();
        form.setMinimumIntegerDigits(1);
        form.setMaximumFractionDigits(2);

        binding.sturdiness.setText(String.format(Locale.getDefault(), "%s", form.format(data.getSturdiness())));
        binding.volume.setText(String.format(Locale.getDefault(), getString(R.string._s_liters), form.format(data.getCapacity())));
        binding.productName.setText(data.getFullName());

        if (data.getProducer() != null) {
            String name = data.getProducer().getShortName();
            String fsrar = data.getProducer().getFSRARid();
            String full = data.getProducer().getFullName();
            String inn = data.getProducer().getINN();
            String kpp = data.getProducer().getKPP();
            String address = data.getProducer().getAddress();

            // A resource id of 0 shows the short name without a label.
            setLine(0, name, binding.manufacturerName);
            setLine(R.string.alco_fsrar, fsrar, binding.manufacturerFsrar);
            setLine(R.string.alco_full_name, full, binding.manufacturerFname);
            setLine(R.string.alco_inn, inn, binding.manufacturerInn);
            setLine(R.string.alco_kpp, kpp, binding.manufacturerKpp);
            setLine(R.string.alco_address, address, binding.manufacturerAddress);
        } else {
            // Without a manufacturer, the whole manufacturer block is hidden.
            binding.manufacturerInfoLayout.setVisibility(View.GONE);
        }

        if (data.getImporter() != null) {
            String name = data.getImporter().getShortName();
            String fsrar = data.getImporter().getFSRARid();
            String full = data.getImporter().getFullName();
            String inn = data.getImporter().getINN();
            String kpp = data.getImporter().getKPP();
            String address = data.getImporter().getAddress();

            setLine(0, name, binding.importerName);
            setLine(R.string.alco_fsrar, fsrar, binding.importerFsrar);
            setLine(R.string.alco_full_name, full, binding.importerFname);
            setLine(R.string.alco_inn, inn, binding.importerInn);
            setLine(R.string.alco_kpp, kpp, binding.importerKpp);
            setLine(R.string.alco_address, address, binding.importerAddress);
        } else {
            binding.importerInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Serves as the current open state: a block counts as open when at least one row is VISIBLE,
     * and an empty group counts as closed.
     */
    private static boolean hasVisibleChild(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getVisibility() == View.VISIBLE) return true;
        }
        return false;
    }

    /**
     * A nonzero resId is a format string that receives content, for example alco_inn with "123".
     * Null or empty content hides the line instead of showing an empty label, and nothing here
     * makes a hidden line visible again.
     */
    private void setLine(@StringRes int resId, String content, TextView text) {
        if (content != null && !content.isEmpty())
            text.setText(resId != 0 ? getString(resId, content) : content);
        else text.setVisibility(View.GONE);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Kept so that a recreated view restores from saved state. If data could not be
        // deserialized in onViewCreated, the original argument string is kept instead.
        outState.putString(ARG_EGAIS, data != null ? data.serialize() : getArguments().getString(ARG_EGAIS));
    }
}
