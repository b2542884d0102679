/*
 * Shows a contest popup in an AlertDialog with a title, two texts, a Glide-loaded image and a
 * button that opens the contest's info URL in WebViewActivity. newInstance stores the contest,
 * product id and gtin in arguments, and onSaveInstanceState writes them under the same keys. After
 * recreation, onCreateDialog therefore reads the saved bundle, and on first creation it reads the
 * arguments, both through loadBundle. The close button, the main button and cancellation each log
 * an analytics event before the dialog goes away.
 */
package com.dorretia.ratengoods.ui.product.main.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorretia.ratengoods.GlideApp;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.databinding.DialogLotteryBinding;
import com.dorretia.ratengoods.network.models.contest.ContestA;
import com.dorretia.ratengoods.ui.webview.WebViewActivity;

public class ContestDialog extends DialogFragment {

	/**
	 * These three fields are filled by loadBundle before onCreateDialog uses them.
	 */
	ContestA contest;

	String gtin;
	long id;
	private DialogLotteryBinding binding;

	/**
	 * The keys "contest", "id" and "gtin" must match those read in loadBundle and written in
	 * onSaveInstanceState.
	 */
	public static ContestDialog newInstance(ContestA contest, long id, String gtin) {
		final Bundle args = new Bundle();
		args.putParcelable("contest", contest);
		args.putLong("id", id);
		args.putString("gtin", gtin);
		final ContestDialog dialog = new ContestDialog();
		dialog.setArguments(args);
		return dialog;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.RnG_Dialog);

		// The view is inflated without a parent because the AlertDialog hosts it through setView.
		binding = DialogLotteryBinding.inflate(getActivity().getLayoutInflater());

		builder.setView(binding.getRoot());

		// The saved bundle is preferred after recreation, and arguments are used when
		// savedInstanceState is null; both carry the same keys.
		loadBundle(savedInstanceState == null ? getArguments() : savedInstanceState);

		final SparseArray<String> stickerProduct = new SparseArray<>();
		stickerProduct.put(8, gtin);

		binding.title.setText(contest.getPopupTitle());
		binding.text1.setText(contest.getText1());
		binding.text2.setText(contest.getText2());
		binding.close.setOnClickListener(v -> {
			// The close button logs the product id, while both cancel paths log the contest label
			// instead.
			AnalyticsUtils.logEvent("Товар", "Закрытие попапа", Long.valueOf(id));
			dismiss();
		});
		binding.button.setText(contest.getLabel());
		binding.button.setOnClickListener(v -> {
			AnalyticsUtils.logEvent("Товар", "Клик на попап", Long.valueOf(id));
			// The web view is started before dismiss, so the dialog closes as the page opens.
			WebViewActivity.showWebView(getActivity(), contest.getInfoUrl(), contest.getPopupTitle(), false);
			dismiss();
		});
		builder.setOnCancelListener((dialogInterface) -> AnalyticsUtils.logEvent("Товар", "Закрытие попапа", contest.getLabel()));

		// The same drawable serves as placeholder and error image, so it shows until the load
		// finishes and stays if the load fails; RESOURCE caches only the decoded result.
		GlideApp.with(this)
		        .load(contest.getPopupUri())
		        .error(R.drawable.dialog_lottery_image)
		        .placeholder(R.drawable.dialog_lottery_image)
		        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
		        .into(binding.image);

		return builder.create();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// noinspection ConstantConditions
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// The base implementation supplies no view here; the content comes from the AlertDialog
		// built in onCreateDialog.
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	private void loadBundle(Bundle savedInstanceState) {
		// The bundle is used without a null check, so the fragment must be created through
		// newInstance.
		contest = savedInstanceState.getParcelable("contest");
		gtin = savedInstanceState.getString("gtin");
		id = savedInstanceState.getLong("id");
	}

	@Override
	public void onCancel(@NonNull DialogInterface dialog) {
		super.onCancel(dialog);
		// This runs on back press or an outside touch, not on the dismiss() calls made by the two
		// buttons.
		AnalyticsUtils.logEvent("Товар", "Закрытие попапа", contest.getLabel());
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// The contest, gtin and id are written here.
		outState.putParcelable("contest", contest);
		outState.putString("gtin", gtin);
		outState.putLong("id", id);
	}
}
