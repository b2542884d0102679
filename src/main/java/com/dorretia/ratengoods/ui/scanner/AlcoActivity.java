/*
 * Hosts the result screen for a scanned alcohol code. It shows a details fragment when product
 * data is present and a no-info fragment otherwise. show serializes the data into intent extras,
 * starts this activity and finishes the caller. onCreate reads the same keys from saved state or
 * from the extras, and onSaveInstanceState writes them back, so recreation takes the same branch.
 * The details fragment's share button calls shareAlco.
 */
package com.dorretia.ratengoods.ui.scanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.models.egais.EgaisData;
import com.dorretia.ratengoods.tools.utils.ShareUtils;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;
import com.dorretia.ratengoods.ui.scanner.fragments.AlcoInfoFragment;
import com.dorretia.ratengoods.ui.scanner.fragments.AlcoNoInfoFragment;

public class AlcoActivity extends RngActivity {

    private static final String TAG = "RG-AlcoActivity";

    private static final String ARG_DATA = "data";
    private static final String ARG_CODE = "code";

    private EgaisData mEgaisData;
    private String mAlcoCode;

    @Nullable
    @Override
    protected Integer getRootCategory() {
        return null;
    }

    /**
     * context must be an Activity, because it is cast in order to finish it after the new screen
     * starts; data may be null, which leads to the no-info fragment.
     */
    public static void show(Context context, EgaisData data, String code) {
        context.startActivity(new Intent(context, AlcoActivity.class)
                .putExtra(ARG_DATA, data != null ? data.serialize() : null)
                .putExtra(ARG_CODE, code));

        ((Activity) context).finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_alco);

        // Saved state takes precedence over the intent extras after recreation.
        Bundle bundle = savedInstanceState;
        if (bundle == null)
            bundle = getIntent().getExtras();

        // A missing data string leaves mEgaisData null, which selects the no-info fragment below.
        mEgaisData = bundle.getString(ARG_DATA) != null
                ? EgaisData.deserialize(bundle.getString(ARG_DATA))
                : null;

        mAlcoCode = bundle.getString(ARG_CODE);

        if (mEgaisData != null)
            showFragment(AlcoInfoFragment.newInstance(mEgaisData, mAlcoCode), true);
        else
            showFragment(AlcoNoInfoFragment.newInstance(mAlcoCode), true);

        lockBottomNavigation(true, true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Data is written only when present; a missing key restores as null and shows the no-info
        // fragment again.
        if (mEgaisData != null)
            outState.putString(ARG_DATA, mEgaisData.serialize());

        outState.putString(ARG_CODE, mAlcoCode);
    }

    /**
     * Метод вызывается при нажатии на кнопку "Поделиться" {@link com.dorretia.ratengoods.databinding.DialogAlcoholViewBinding#share}
     */
    public void shareAlco() {
        ShareUtils.share(this, 
                getString(R.string.alco_cat_share_message),
                getString(R.string.alco_cat_share_subject));
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of using the default back handling.
        finish();
    }
}
