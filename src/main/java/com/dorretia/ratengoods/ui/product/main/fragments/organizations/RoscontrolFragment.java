/*
 * Shows the expanded Roscontrol page for one product, built from the Product passed in the
 * fragment's arguments. onCreateView binds the container, sets the activity title, then
 * setAttributes turns the product's roscontrol attributes into views stacked in one LinearLayout.
 * The sections go in this order: overall rating, per-parameter rate rows, remark and danger level,
 * pros, cons, and a link to the web page. Each section needs its own attribute. The add methods
 * store the notice, pros and cons views in fields, and setDividers reads those fields, so it must
 * run after setAttributes.
 */
package com.dorretia.ratengoods.ui.product.main.fragments.organizations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorretia.ratengoods.network.models.catalog.Product;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.product.main.views.organizations.RoscontrolRating;
import com.dorretia.ratengoods.ui.webview.WebViewActivity;

import java.util.HashMap;

/*
* Fragment - Раскрытая страница о товаре Росконтроль с подробной информацией и оценками
*
* */
public class RoscontrolFragment extends Fragment {

    @BindView(R.id.attributesView)
    LinearLayout mAttributesView;

    /**
     * Kept from onCreateView so the add methods can inflate rows against mAttributesView without
     * attaching them, then add each one explicitly in the order they are built.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Root of the pros block, set together with mProsLinearLayout; setDividers reaches its
     * separator through it.
     */
    private View mPros;
    /**
     * Null unless addProsView found a non-empty pros list; setDividers uses that null check to
     * know whether the section exists.
     */
    private LinearLayout mProsLinearLayout;
    /**
     * Null unless addConsView found a non-empty cons list.
     */
    private LinearLayout mConsLinearLayout;
    /**
     * Set only when a remark attribute exists, so setDividers can tell whether a notice is on
     * screen.
     */
    private TextView mNotice;
    /**
     * Holds the view bindings from onCreateView until onDestroyView releases them.
     */
    private Unbinder mUnbinder;

    /**
     * The product travels as a Parcelable under the key "product", which onCreateView reads back
     * with the same key.
     */
    public static RoscontrolFragment newInstance(Product product) {
        Bundle args = new Bundle();
        args.putParcelable("product", product);
        RoscontrolFragment fragment = new RoscontrolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.f_roscontrol, container, false);
        // Binding must come before the add methods, since all of them append to mAttributesView.
        mUnbinder = ButterKnife.bind(this, v);
        mLayoutInflater = inflater;

        Product product = getArguments().getParcelable("product");
        setTitle(product);
        setAttributes(product);
        setDividers();

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsUtils.screenView("Росконтроль");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    private void setAttributes(Product product) {
        // Attributes are looked up by entries of ROSCONTROL_ATTRS; a missing entry comes back
        // null, and the add methods below check for null before building their section.
        HashMap<String, Attribute> attributeHashMap = product.getAttrsFrom("roscontrol");

        // The overall rating combines two attributes: entry 0 supplies the value and entry 6 the
        // level.
        addRatingView(attributeHashMap.get(Attribute.ROSCONTROL_ATTRS[0]),
                attributeHashMap.get(Attribute.ROSCONTROL_ATTRS[6]));

        addRatingsView(attributeHashMap.get(Attribute.ROSCONTROL_ATTRS[1]));
        // Remark (entry 4) and danger level (entry 7) share a single notice view.
        addNoticeView(attributeHashMap.get(Attribute.ROSCONTROL_ATTRS[4]),
                attributeHashMap.get(Attribute.ROSCONTROL_ATTRS[7]));
        addProsView(attributeHashMap.get(Attribute.ROSCONTROL_ATTRS[2]));
        addConsView(attributeHashMap.get(Attribute.ROSCONTROL_ATTRS[3]));
        // The link goes last, so it appears under all other sections.
        addLookAtRoscontrol(attributeHashMap.get(Attribute.ROSCONTROL_ATTRS[5]));
    }

    private void setTitle(Product product) {
        if (product != null) {
            getActivity().setTitle(product.getTitle());
        }
    }

    // разделители. в зависимости какие атрибуты не пустые
    private void setDividers() {
        // The notice gets an underline only when at least one of the pros or cons lists follows
        // it.
        if (mNotice != null && (mConsLinearLayout != null || mProsLinearLayout != null)) {
            mNotice.setBackgroundResource(R.drawable.util_underline_background);
        }

        // The separator inside the pros block is shown only when a cons block also exists below
        // it.
        if (mProsLinearLayout != null && mConsLinearLayout != null) {
            mPros.findViewById(R.id.separator).setVisibility(View.VISIBLE);
        }

    }

    //ссылка. чтобы перейти в WebView
    private void addLookAtRoscontrol(final Attribute attribute) {
        if (attribute != null) {
            TextView seeOnWeb = (TextView) mLayoutInflater.inflate(R.layout.v_look_at_web, mAttributesView, false);
            seeOnWeb.setText(R.string.roscontrol_look_at_web);
            // The attribute is captured by the listener; a click logs an analytics event, then
            // opens the link's ref and title in WebViewActivity.
            seeOnWeb.setOnClickListener(view -> {
                AnalyticsUtils.logEvent("Росконтроль",
                        "Посмотреть товар на сайте", null);
                WebViewActivity.showWebView(getActivity(), attribute.getLink()
                        .getRef(), attribute.getLink().getTitle(), false);
            });

            mAttributesView.addView(seeOnWeb);
        }
    }

    private void addNoticeView(Attribute attributeRemark, Attribute attributeDanger) {
        // The view is inflated up front so the danger block can use it, but it is added to the
        // container only when a remark exists.
        View noticeView = mLayoutInflater.inflate(R.layout.v_roscontrol_notice, mAttributesView, false);

        if (attributeRemark != null) {
            mNotice = noticeView.findViewById(R.id.remark);
            mNotice.setText(attributeRemark.getValue());

            mAttributesView.addView(noticeView);
        }

        if (attributeDanger != null) {
            TextView dangerLevelTitle = noticeView.findViewById(R.id.dangerLevelTitle);
            LinearLayout dangerLevelContainer = noticeView.findViewById(R.id.dangerLevel);
            // The danger value is parsed from text; the title comes from danger_levels at
            // dangerValue - 1, so value 1 selects the first entry.
            int dangerValue = Integer.parseInt(attributeDanger.getValue());
            dangerLevelTitle.setText(getResources().getStringArray(R.array.danger_levels)[dangerValue - 1]);

            // Only even children 0, 2, 4 and 6 are styled, giving four bars; bar n (i / 2) is
            // active when n + 1 <= dangerValue. With dangerValue 2, children 0 and 2 turn active
            // and 4 and 6 inactive; odd children are left untouched.
            for (int i = 0; i <= 6; i++) {
                if (i % 2 == 0) {
                    if ((i / 2) + 1 <= dangerValue) {
                        dangerLevelContainer.getChildAt(i).setBackgroundResource(R.drawable.roscontrol_danger_level_active);
                    } else {
                        dangerLevelContainer.getChildAt(i).setBackgroundResource(R.drawable.roscontrol_danger_level_inactive);
                    }
                }
            }
        }

    }

    private void addConsView(Attribute attribute) {
        // The cons section is built only for a non-null, non-empty list of strings.
        if (attribute != null && attribute.getValuesStrings() != null && attribute.getValuesStrings().size() > 0) {
            View consView = mLayoutInflater.inflate(R.layout.v_roscontrol_cons, mAttributesView, false);
            mConsLinearLayout = consView.findViewById(R.id.consLinearLayout);

            for (String consValue : attribute.getValuesStrings()) {
                // Each string gets its own item row inside the cons list.
                RelativeLayout consItem = (RelativeLayout) mLayoutInflater.inflate(R.layout.v_roscontrol_cons_item, mConsLinearLayout, false);
                ((TextView) consItem.findViewById(R.id.value)).setText(consValue);

                mConsLinearLayout.addView(consItem);
            }

            mAttributesView.addView(consView);
        }
    }

    private void addProsView(Attribute attribute) {
        // Same rule as the cons block: the pros section appears only for a non-empty list.
        if (attribute != null && attribute.getValuesStrings() != null && attribute.getValuesStrings().size() > 0) {
            mPros = mLayoutInflater.inflate(R.layout.v_roscontrol_pros, mAttributesView, false);
            mProsLinearLayout = mPros.findViewById(R.id.prosLinearLayout);

            for (String proValue : attribute.getValuesStrings()) {
                RelativeLayout proItem = (RelativeLayout) mLayoutInflater.inflate(R.layout.v_roscontrol_pros_item, mProsLinearLayout, false);
                ((TextView) proItem.findViewById(R.id.value)).setText(proValue);

                mProsLinearLayout.addView(proItem);
            }

            mAttributesView.addView(mPros);
        }
    }

    // отрисовка оценок по ползункам
    private void addRatingsView(Attribute attribute) {
        if (attribute != null) {
            // One row per title/value pair, showing the title, the value as text and a rate line
            // sized from that value.
            for (Attribute.ValueTitlePair pair : attribute.getValuesPairs()) {
                View roskachestvoRatingView = mLayoutInflater.inflate(R.layout.v_roscontrol_attribute, mAttributesView, false);
                final TextView attrViewValue = roskachestvoRatingView.findViewById(R.id.value);
                final TextView attrViewName = roskachestvoRatingView.findViewById(R.id.paramName);
                attrViewValue.setText(String.valueOf(pair.getValue()));
                attrViewName.setText(pair.getTitle());
                setRateLine(roskachestvoRatingView.findViewById(R.id.rateLine), pair.getValue());
                mAttributesView.addView(roskachestvoRatingView);
            }
        }
    }

    private void addRatingView(Attribute attributeValue, Attribute attributeLevel) {
        if (attributeValue != null) {
            View roscontrolRate = mLayoutInflater.inflate(R.layout.v_roscontrol_rate, mAttributesView, false);
            RoscontrolRating rating = roscontrolRate.findViewById(R.id.rating);
            // The level string and value both go to RoscontrolRating, which draws the rating from
            // them.
            rating.setLevel(attributeLevel.getValue(), attributeValue.getValue());

            TextView title = roscontrolRate.findViewById(com.dm.sdk.R.id.title);
            // A level equal to "black" switches the heading to the danger text instead of the
            // regular title.
            title.setText((attributeLevel.getValue().equals("black"))
                    ? R.string.roscontrol_danger : R.string.roscontrol_title_fullsize);

            mAttributesView.addView(roscontrolRate);
        }
    }

    // регулировка длинны полоски у оценки. по полю value
    public void setRateLine(LinearLayout linearLayout, int value) {
        // Only the first child's layout weight is replaced, so its share of the line follows value
        // normalized against a maximum of 100.
        View child = linearLayout.getChildAt(0);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) child.getLayoutParams();
        param.weight = Utils.getNormalizedWidth(value, 100);
        child.setLayoutParams(param);
    }
}
