/*
 * A list row that shows a product list's name, product count, visibility icon and share button,
 * and handles taps on each of them. setModel stores the list and must run before
 * updateListVisibilityIcon or any click, since both read it. A row tap opens the list screen. A
 * visibility tap opens a dialog that reports back through onChangeVisibility. A share tap fetches
 * the products in the background and passes a text summary to ShareUtils.share.
 */
package com.dorretia.ratengoods.ui.lists.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.managers.SessionManager;
import com.dorretia.ratengoods.network.client.api.CatalogClient;
import com.dorretia.ratengoods.network.models.lists.ProductList;
import com.dorretia.ratengoods.tools.Consts;
import com.dorretia.ratengoods.tools.utils.ShareUtils;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;
import com.dorretia.ratengoods.ui.lists.ProductsListActivity;
import com.dorretia.ratengoods.ui.lists.dialogs.ListVisibilityDialogView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

public class ProductsListView extends RelativeLayout
        implements View.OnClickListener, ListVisibilityDialogView.OnChangeVisibilityListener {

    private TextView mListName;
    private TextView listCounter;
    private ImageView mShareButton;
    ImageView mVisibilityButton;
    private ProductList mProductList;
    /**
     * The pending share request. It is disposed on rebind to another list, on a new share and on
     * detach, so its callback then never runs.
     */
    private Disposable mShareDisposable;

    /**
     * Fallbacks, replaced in the constructor by the theme's accent and secondary text colours when
     * the theme defines them.
     */
    private int activeColor = Consts.RATENGOODS_GREEN;
    private int inactiveColor = Color.GRAY;

    public ProductsListView(Context context) {
        this(context, null, 0);
        // Created from code, not inflated: bind the child views here
        onFinishInflate();
    }

    public ProductsListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductsListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Load attributes
        final TypedArray styles = getContext().obtainStyledAttributes(
                new int[]{
                        android.R.attr.colorAccent,
                        android.R.attr.textColorSecondary
                });
        try {
            activeColor = styles.getColor(0, activeColor);
            inactiveColor = styles.getColor(1, inactiveColor);
        } finally {
            styles.recycle();
        }

        // Inflating into this adds the row layout as children. When this view comes from XML, the
        // framework then calls onFinishInflate to bind them.
        inflate(getContext(), R.layout.v_products_list, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mListName = findViewById(R.id.products_list_name);
        listCounter = findViewById(R.id.products_list_counter);
        mShareButton = findViewById(R.id.products_list_share);
        mVisibilityButton = findViewById(R.id.products_list_visibility);
    }

    public void setModel(ProductList productList, int postion) {
        // A rebind of the same list (page loads, reloads on resume) keeps a share in flight.
        if (mProductList == null || mProductList.getListId() != productList.getListId()) {
            disposeShare();
        }
        mProductList = productList;
        // Position 0 shows the list name; every other position shows the native name.
        mListName.setText(postion == 0 ? productList.getListName() : productList.getListNativeName());
        // The count comes first, then the word that Utils.declineWithNumber chooses for that count
        // from the products_title array.
        listCounter.setText(String.format(Locale.getDefault(), "%1$d %2$s",
                productList.getSize(),
                Utils.declineWithNumber(productList.getSize(),
                        getContext().getResources().getStringArray(R.array.products_title))));

        // The whole row becomes clickable; onClick tells it apart from the buttons by comparing
        // the view.
        setOnClickListener(this);

        updateListVisibilityIcon();

        long productListOwner = productList.getUserId();
        // Only ownership decides whether the share button is shown; updateListVisibilityIcon
        // decides whether it is enabled.
        mShareButton.setVisibility(productListOwner != SessionManager.getCurrentUserId() ? View.GONE : View.VISIBLE);
    }

    public void updateListVisibilityIcon() {
        // Only the current user's lists that are not immutable get a clickable, accent-tinted
        // visibility icon. All other lists get no listener and the inactive tint.
        boolean defList = mProductList.getUserId() == SessionManager.getCurrentUserId() &&
                !mProductList.isImmutable();
        mVisibilityButton.setOnClickListener(defList ? this : null);

        Drawable icon = null;
        // Values 0, 1 and 2 pick the private, friends and global icons. Any other value leaves
        // icon null, so the previous drawable stays.
        switch (mProductList.getVisibility()) {
            case 0:
                icon = ContextCompat.getDrawable(getContext(), R.drawable.ic_list_private);
                break;
            case 1:
                icon = ContextCompat.getDrawable(getContext(), R.drawable.ic_list_friends);
                break;
            case 2:
                icon = ContextCompat.getDrawable(getContext(), R.drawable.ic_list_global);
                break;
        }
        if (icon != null) {
            // mutate gives this drawable its own state, so the tint does not spread to the same
            // icon used elsewhere.
            icon.mutate().setTint(defList ? activeColor : inactiveColor);
            mVisibilityButton.setImageDrawable(icon);
        }

        // Sharing needs a non-private, non-empty list. Visibility 1 with 3 products enables it;
        // visibility 0, or 0 products, disables it and removes the listener.
        if (mProductList.getVisibility() != 0 &&
                mProductList.getSize() != 0) {
            mShareButton.setEnabled(true);
            mShareButton.setOnClickListener(this);
            mShareButton.setImageTintList(ColorStateList.valueOf(activeColor));
        } else {
            mShareButton.setEnabled(false);
            mShareButton.setOnClickListener(null);
            mShareButton.setImageTintList(ColorStateList.valueOf(inactiveColor));
        }
    }

    @Override
    public void onClick(View v) {
        // Share
        if (v.equals(mShareButton)) {
            if (mProductList.getUserId() == SessionManager.getCurrentUserId())
                AnalyticsUtils.logEvent("Мой экран списков", "Поделиться", null);
            if (mProductList.getSize() == 0 && mProductList.getVisibility() != 0) {
                new AlertDialog.Builder(getContext(), R.style.RnG_Dialog)
                        .setTitle(R.string.alert_dialog_default_title)
                        .setNeutralButton(R.string.button_ok, (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setMessage(R.string.list_share_empty)
                        .show();
                return;
            }

            // Disposing any earlier request first keeps at most one pending, so only the latest
            // result is shared.
            disposeShare();
            // The request runs on the io scheduler and its result arrives on the main thread,
            // where the context and strings are read. Errors go to Utils::networkError.
            mShareDisposable = CatalogClient.getService().getProductList(mProductList.getListId(), 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(productData -> {
                        StringBuilder sb = new StringBuilder(6);
                        sb.append(String.format(getContext().getString(R.string.list_share_message), mProductList.getListName()));
                        for (int i = 0; i < productData.size(); i++) {
                            sb.append(
                                    String.format(
                                            getContext().getString(R.string.list_share_product_format),
                                            i + 1,
                                            productData.get(i).getTitle(),
                                            productData.get(i).getRating()
                                    )
                            );
                        }

                        ShareUtils.share(getContext(), sb.toString(), getContext().getString(R.string.list_share_subject));
                    }, Utils::networkError);

        }

        // Open list
        else if (v.equals(this)) {
            // Own lists and other users' lists are logged under different screen names.
            AnalyticsUtils.logEvent(
                    mProductList.getUserId() != SessionManager.getCurrentUserId() ? "Чужой экран списков" : "Мой экран списков",
                    "Открыть список", null);
            Intent openListActivity = new Intent(getContext(), ProductsListActivity.class);
            openListActivity.putExtra("EXTRA_LIST_ID", mProductList.getListId());
            getContext().startActivity(openListActivity);
        }

        else if (v.equals(mVisibilityButton)) {
            // When no RngActivity is found (null), the tap does nothing.
            RngActivity activity = Utils.getRngActivity(getContext());
            if (activity != null) {
                ListVisibilityDialogView.showListVisibilityDialog(activity, this, mProductList);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing here keeps a late network result from building share text for a detached view.
        disposeShare();
        super.onDetachedFromWindow();
    }

    private void disposeShare() {
        if (mShareDisposable != null) {
            mShareDisposable.dispose();
            mShareDisposable = null;
        }
    }

    @Override
    public void onChangeVisibility(int visibility) {
        // The change is written into the stored list object itself. The icon, its listener and the
        // share button state are then recomputed from that object.
        mProductList.setVisibility(visibility);
        updateListVisibilityIcon();
    }

}
