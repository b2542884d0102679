/*
 * Shows the Roskachestvo detail page from a map of attributes and a screen title passed through
 * the fragment's arguments. newInstance stores each attribute as a Parcelable under its own map
 * key. onViewCreated binds the status views and container, sets the title, then fills a status
 * icon and text, a pros list, a cons list and a web link, each only when its attribute is present.
 * The pros and cons lists reuse the Roscontrol layouts with their icons hidden. setDividers runs
 * last because it reads the fields the pros and cons methods set.
 */
package com.dorretia.ratengoods.ui.product.main.fragments.organizations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.network.models.catalog.Attribute;
import com.dorretia.ratengoods.tools.Consts;
import com.dorretia.ratengoods.ui.webview.WebViewActivity;

import java.util.HashMap;

public class RoskachestvoFragment extends Fragment {
    private static final String TAG = "RG-RoscontrolFragment";

    @BindView(R.id.attributesView)
    LinearLayout mAttributesView;

    @BindView(R.id.status)
    TextView mStatus;

    @BindView(R.id.statusImage)
    ImageView mStatusImage;

    /**
     * Null unless a non-empty cons list was added; setDividers checks it.
     */
    private LinearLayout mConsLinearLayout;

    private LinearLayout mProsLinearLayout;

    private LayoutInflater mLayoutInflater;

    /**
     * Root of the pros block, kept so setDividers can show its separator.
     */
    private View mPros;

    private Unbinder mUnbinder;

    public static RoskachestvoFragment newInstance(HashMap<String, Attribute> attributeHashMap, String title) {
        Bundle args = new Bundle();
        // Map keys become bundle keys, so onViewCreated finds an attribute only when its key
        // matches an entry of ROSKACHESTVO_ATTRS.
        for (String requestId : attributeHashMap.keySet()) {
            args.putParcelable(requestId, attributeHashMap.get(requestId));
        }
        args.putString("title", title);
        RoskachestvoFragment fragment = new RoskachestvoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_roskachestvo, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here rather than in onCreateView, so the bound fields are valid from
        // this point until onDestroyView unbinds them.
        mUnbinder = ButterKnife.bind(this, view);

        getActivity().setTitle((getArguments().getString("title")));
        // onViewCreated receives no inflater, so one is taken from the activity for the add
        // methods.
        mLayoutInflater = LayoutInflater.from(getActivity());

        Bundle bundle = getArguments();

        // A key absent from the bundle yields null, and each of these four methods skips its
        // section on null.
        initStatusView((Attribute) bundle.getParcelable(Attribute.ROSKACHESTVO_ATTRS[0]));
        addProsView((Attribute) bundle.getParcelable(Attribute.ROSKACHESTVO_ATTRS[1]));
        addConsView((Attribute) bundle.getParcelable(Attribute.ROSKACHESTVO_ATTRS[2]));
        addRoskachestvoUrl((Attribute) bundle.getParcelable(Attribute.ROSKACHESTVO_ATTRS[3]));
        setDividers();
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsUtils.screenView("Роскачество");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    private void initStatusView(Attribute attribute) {
        if (attribute != null) {
            // getStatus is called with two different keys on the same attribute: one for the large
            // image resource, one for the status text.
            mStatusImage.setImageResource(attribute.getStatus("bigDrawable"));
            mStatus.setText(attribute.getStatus("string"));
        }
    }

    private void setDividers() {
        // The separator appears only when both pros and cons are on screen.
        if (mProsLinearLayout != null && mConsLinearLayout != null) {
            mPros.findViewById(R.id.separator).setVisibility(View.VISIBLE);
        }
    }

    private void addRoskachestvoUrl(final Attribute attribute) {
        if (attribute != null) {
            TextView seeOnWeb = (TextView) mLayoutInflater.inflate(R.layout.v_look_at_web, mAttributesView, false);
            seeOnWeb.setText(R.string.roskachestvo_look_at_web);
            // A click logs an analytics event, then opens the attribute's link in WebViewActivity.
            seeOnWeb.setOnClickListener(view -> {
                AnalyticsUtils.logEvent("Роскачество",
                        "Посмотреть товар на сайте", null);
                WebViewActivity.showWebView(getActivity(), attribute.getLink()
                        .getRef(), attribute.getLink().getTitle(), false);
            });

            mAttributesView.addView(seeOnWeb);
        }
    }

    private void addConsView(Attribute attribute) {
        if (attribute != null && attribute.getValuesStrings() != null && attribute.getValuesStrings().size() > 0) {
            View consView = mLayoutInflater.inflate(R.layout.v_roscontrol_cons, mAttributesView, false);
            ImageView iconView = consView.findViewById(R.id.itemIcon);
            // The cons icon from the shared layout is hidden on this page.
            iconView.setVisibility(View.GONE);
            mConsLinearLayout = consView.findViewById(R.id.consLinearLayout);

            for (String consValue : attribute.getValuesStrings()) {
                RelativeLayout consItem = (RelativeLayout) mLayoutInflater.inflate(R.layout.v_roscontrol_cons_item, mConsLinearLayout, false);
                ((TextView) consItem.findViewById(R.id.value)).setText(consValue);

                mConsLinearLayout.addView(consItem);
            }

            mAttributesView.addView(consView);
        }
    }

    private void addProsView(Attribute attribute) {
        if (attribute != null && attribute.getValuesStrings() != null && attribute.getValuesStrings().size() > 0) {
            mPros = mLayoutInflater.inflate(R.layout.v_roscontrol_pros, mAttributesView, false);
            TextView tv = mPros.findViewById(com.dm.sdk.R.id.title);
            // The pros heading is recolored green here, and its icon is hidden below.
            tv.setTextColor(Consts.RATENGOODS_GREEN);

            ImageView iconView = mPros.findViewById(R.id.itemIcon);
            iconView.setVisibility(View.GONE);
            mProsLinearLayout = mPros.findViewById(R.id.prosLinearLayout);

            for (String proValue : attribute.getValuesStrings()) {
                RelativeLayout proItem = (RelativeLayout) mLayoutInflater.inflate(R.layout.v_roscontrol_pros_item, mProsLinearLayout, false);
                ((TextView) proItem.findViewById(R.id.value)).setText(proValue);

                mProsLinearLayout.addView(proItem);
            }

            mAttributesView.addView(mPros);
        }
    }
}
