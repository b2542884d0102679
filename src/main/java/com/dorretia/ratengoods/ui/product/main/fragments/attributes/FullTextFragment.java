/*
 * Shows a title and value passed through arguments as text in a two-TextView layout. newInstance
 * also stores a product name, which onViewCreated never reads.
 */
package com.dorretia.ratengoods.ui.product.main.fragments.attributes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorretia.ratengoods.R;

public class FullTextFragment extends Fragment {
	private static final String ARG_PRODUCT_NAME = "product_name";
	private static final String ARG_TITLE = "title";
	private static final String ARG_VALUE = "value";

	public static FullTextFragment newInstance(String productName, String title, String value) {
		Bundle args = new Bundle();
		args.putString(ARG_PRODUCT_NAME, productName);
		args.putString(ARG_TITLE, title);
		args.putString(ARG_VALUE, value);
		FullTextFragment fragment = new FullTextFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.f_attributte_text, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		final LinearLayout linearLayout = view.findViewById(R.id.fragment);
		// Lookup is by position: the container's first child must be the title TextView and its
		// second the value, or these casts fail.
		final TextView title = (TextView)linearLayout.getChildAt(0);
		final TextView value = (TextView)linearLayout.getChildAt(1);

		// getArguments() is dereferenced directly, so the fragment must come from newInstance; a
		// missing key yields null, which TextView shows as empty text.
		final String titleString = getArguments().getString(ARG_TITLE);
		final String valueString = getArguments().getString(ARG_VALUE);
		title.setText(titleString);
		value.setText(valueString);
	}

}
