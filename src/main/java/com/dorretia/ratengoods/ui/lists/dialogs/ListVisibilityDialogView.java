/*
 * Shows a dialog with three visibility rows for a product list and sends the chosen visibility to
 * the lists service. Tapping a row checks the radio button inside it; the check event is logged to
 * analytics and passed to changeVisibility, which sends the request, redraws the rows, notifies
 * the listener and closes the dialog. Codes 0, 1 and 2 map to the rows mVisibleOne,
 * mVisibleFriends and mVisibleAll. Each row is a FrameLayout whose child 0 is an ImageView and
 * child 2 a RadioButton.
 */
package com.dorretia.ratengoods.ui.lists.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.managers.SessionManager;
import com.dorretia.ratengoods.network.client.mobile.ListsClient;
import com.dorretia.ratengoods.network.models.lists.ProductList;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ListVisibilityDialogView extends LinearLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private FrameLayout mVisibleOne,
            mVisibleFriends,
            mVisibleAll;

    private ProductList mList;
    private DialogInterface mDialogInterface;
    private OnChangeVisibilityListener mListener;

    public ListVisibilityDialogView(Context context, OnChangeVisibilityListener listener) {
        super(context);
        inflate(getContext(), R.layout.dialog_set_list_visibility, this);
        this.mListener = listener;
        // The view is built in code rather than inflated from XML, so the framework does not call
        // onFinishInflate itself; this call looks up and wires the three rows.
        onFinishInflate();
    }

    public static void showListVisibilityDialog(RngActivity context, OnChangeVisibilityListener changeVisibilityListener, ProductList productList) {
        // Unauthorized users are sent to sign in instead, and no dialog is shown.
        if (!SessionManager.INSTANCE.isUserAuthorized()) {
            XAuthBottomSheetFragment.authorize(context, true);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.RnG_Dialog);
            ListVisibilityDialogView listVisibilityDialogView = new ListVisibilityDialogView(context, changeVisibilityListener);
            listVisibilityDialogView.setList(productList);
            builder.setView(listVisibilityDialogView);
            builder.setTitle(R.string.dialog_list_visibility_title);
            builder.setNegativeButton(R.string.button_cancel, (dialog, which) -> dialog.dismiss());
            // show() returns the displayed dialog, which must be stored here because
            // changeVisibility dismisses it.
            listVisibilityDialogView.setDialogInterface(builder.show());
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mVisibleOne = findViewById(R.id.dialog_list_visibility_one);
        mVisibleFriends = findViewById(R.id.dialog_list_visibility_friends);
        mVisibleAll = findViewById(R.id.dialog_list_visibility_all);

        mVisibleOne.setOnClickListener(this);
        mVisibleFriends.setOnClickListener(this);
        mVisibleAll.setOnClickListener(this);
    }

    public void setList(ProductList list) {
        this.mList = list;
        updateVisibilityState(list.getVisibility());
    }

    /**
     * Listeners are attached after the radio buttons are set, so the first call from setList does
     * not fire a change. On later calls, the buttons being cleared fire with isChecked false,
     * which onCheckedChanged ignores.
     */
    private void updateVisibilityState(int visibility) {
        // The icon of the selected row gets the accent tint and the other two the inactive tint;
        // for example, visibility 1 gives the accent only to the mVisibleFriends icon.
        Utils.setTintedDrawable(getContext(), (ImageView) mVisibleOne.getChildAt(0), R.drawable.ic_list_private, visibility == 0 ? R.color.color_accent : R.color.list_inactive_tint);
        Utils.setTintedDrawable(getContext(), (ImageView) mVisibleFriends.getChildAt(0), R.drawable.ic_list_friends, visibility == 1 ? R.color.color_accent : R.color.list_inactive_tint);
        Utils.setTintedDrawable(getContext(), (ImageView) mVisibleAll.getChildAt(0), R.drawable.ic_list_global, visibility == 2 ? R.color.color_accent : R.color.list_inactive_tint);

        ((RadioButton) mVisibleOne.getChildAt(2)).setChecked(visibility == 0);
        ((RadioButton) mVisibleFriends.getChildAt(2)).setChecked(visibility == 1);
        ((RadioButton) mVisibleAll.getChildAt(2)).setChecked(visibility == 2);

        ((RadioButton) mVisibleOne.getChildAt(2)).setOnCheckedChangeListener(this);
        ((RadioButton) mVisibleFriends.getChildAt(2)).setOnCheckedChangeListener(this);
        ((RadioButton) mVisibleAll.getChildAt(2)).setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // Tapping anywhere on a row checks its radio button, and the resulting check event, not
        // this method, triggers the change.
        if (v.equals(mVisibleOne)) ((RadioButton) mVisibleOne.getChildAt(2)).setChecked(true);
        else if (v.equals(mVisibleFriends))
            ((RadioButton) mVisibleFriends.getChildAt(2)).setChecked(true);
        else if (v.equals(mVisibleAll)) ((RadioButton) mVisibleAll.getChildAt(2)).setChecked(true);
    }

    private void changeVisibility(int visibility) {
        // The response body is ignored and only errors are handled, by Utils.networkError. The
        // rows, listener and dialog are updated right away without waiting for the request.
        ListsClient.getService().setVisibility(mList.getListId(), visibility)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(voids -> {
                }, Utils::networkError);
        updateVisibilityState(visibility);
        mListener.onChangeVisibility(visibility);
        mDialogInterface.dismiss();
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.mDialogInterface = dialogInterface;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a button becoming checked starts a change. Each branch logs an analytics event and
        // sends its code; for example, checking the RadioButton in mVisibleAll sends 2.
        if (buttonView.equals(mVisibleOne.getChildAt(2)) && isChecked) {
            AnalyticsUtils.logEvent("Мой список товаров", "Видимо только мне", null);
            changeVisibility(0);
        } else if (buttonView.equals(mVisibleFriends.getChildAt(2)) && isChecked) {
            AnalyticsUtils.logEvent("Мой список товаров", "Видимо только друзьям", null);
            changeVisibility(1);
        } else if (buttonView.equals(mVisibleAll.getChildAt(2)) && isChecked) {
            AnalyticsUtils.logEvent("Мой список товаров", "Видимо всем", null);
            changeVisibility(2);
        }
    }

    /**
     * Receives the new code, 0, 1 or 2, once the dialog applies a choice.
     */
    public interface OnChangeVisibilityListener {
        void onChangeVisibility(int visibilityCode);
    }
}
