/*
 * Renders a transaction message: time, formatted amount, a logo with a counterpart name, and a tap
 * that opens either transaction details or the general joys screen after an authentication check.
 * Amount, logo and destination depend on which parts are present: cashback first, then a direct
 * amount or correspondent, then a fallback. init does not call the base init, so role, avatar and
 * the base time text are not applied here.
 */
package com.dorretia.ratengoods.ui.common.holders.messages;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.dorretia.ratengoods.GlideApp;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.client.api.JoysClient;
import com.dorretia.ratengoods.network.client.api.UserContentClient;
import com.dorretia.ratengoods.network.models.feed.messages.Message;
import com.dorretia.ratengoods.network.models.feed.messages.TransactionMessage;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;
import com.dorretia.ratengoods.ui.common.dialog.DeniedDialog;
import com.dorretia.ratengoods.ui.joys.JoysActivity;
import com.dorretia.ratengoods.ui.joys.TransactionActivity;

import java.math.BigDecimal;
import java.util.Date;

public class TransactionMessageHolder extends MessageHolder {

    @BindView(R.id.transaction_logo)
    ImageView logo;
    @BindView(R.id.transaction_name_prefix)
    TextView namePrefix;
    @BindView(R.id.transaction_name)
    TextView name;
    @BindView(R.id.transaction_amount)
    TextView amount;

    public TransactionMessageHolder(View view) {
        super(view);
    }

    @Override
    public void init(Message message) {
        final Context context = itemView.getContext();
        TransactionMessage transactionMessage = (TransactionMessage) message;

        if (mRelativeTime != null) {
            // Uses this class's own parser, which turns whole seconds into a Date in milliseconds.
            mRelativeTime.setText(Utils.INSTANCE.getRelativeTimeString(context, parseTimestamp(transactionMessage.getTimestamp())));
        }

        final JoysClient.Transaction transaction = transactionMessage.getTransaction();
        // cashback is null both when there is no transaction and when the transaction carries
        // none.
        final JoysClient.Cashback cashback = transaction == null ? null : transactionMessage.getTransaction().getCashback();
        final BigDecimal amountValue;
        // Precedence is the cashback's paid amount, then the message's own amount, then the
        // transaction amount. That last one is cut to its whole part by longValue; for example,
        // 12.9 becomes 12.
        if (cashback != null) {
            amountValue = cashback.getPaidCashbackAmount();
        } else if (transactionMessage.getAmount() != null) {
            amountValue = transactionMessage.getAmount();
        } else if (transactionMessage.getTransaction() != null && transactionMessage.getTransaction().getAmount() != null) {
            amountValue = BigDecimal.valueOf(transactionMessage.getTransaction().getAmount().longValue());
        } else {
            amountValue = null;
        }
        // A missing amount clears the text, so a recycled row does not keep the previous value.
        if (amountValue == null) {
            amount.setText(null);
        } else {
            // formatAmount receives separate colours for negative, positive and neutral amounts.
            amount.setText(com.dorretia.ratengoods.ui.joys.utils.Utils.formatAmount(amountValue, true, true,
                    ContextCompat.getColor(context, R.color.transaction_negative),
                    ContextCompat.getColor(context, R.color.transaction_positive),
                    ContextCompat.getColor(context, R.color.text_main)));
        }

        final UserContentClient.User correspondent = transactionMessage.getTransaction() == null ? null : transactionMessage.getTransaction().getCorrespondent();
        // A cashback row shows the manufacturer logo circle-cropped, falls back to an empty circle
        // on error, and hides the name prefix.
        if (cashback != null) {
            GlideApp.with(context)
                    .load(Utils.getImageUrl(cashback.getManufacturerLogoId()))
                    .error(R.drawable.manufacturer_placeholder_circle_empty)
                    .transforms(new CircleCrop())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(logo);
            name.setText(R.string.cashback_feed_from);
            name.setTextColor(ContextCompat.getColor(context, R.color.text_main));
            namePrefix.setVisibility(View.GONE);
        } else if (correspondent != null) {
            // Only gender exactly "F" selects the female avatar variant. Null first or last names
            // become empty strings, and the formatted result is trimmed.
            Utils.loadAvatar(Utils.getImageUrl(correspondent.getPicture()), logo, "F".equals(correspondent.getGender()), false);
            String firstName = correspondent.getFirstName() != null ? correspondent.getFirstName() : "";
            String lastName = correspondent.getLastName() != null ? correspondent.getLastName() : "";
            name.setText(context.getString(R.string.fullname, firstName, lastName).trim());
            name.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
            namePrefix.setVisibility(View.VISIBLE);
        } else {
            // With neither cashback nor correspondent, the row shows the app icon and the
            // from_ratengoods text.
            logo.setImageResource(R.drawable.icon);
            name.setText(R.string.from_ratengoods);
            name.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
            namePrefix.setVisibility(View.VISIBLE);
        }

        final Intent intent;
        // Only cashback transactions open the details screen for their id; every other message
        // opens JoysActivity.
        if (transactionMessage.getTransaction() == null || cashback == null) {
            intent = new Intent(context, JoysActivity.class);
        } else {
            intent = TransactionActivity.Companion.getStartIntent(context, transactionMessage.getTransaction().getId());
        }
        itemView.setOnClickListener(v -> {
            // The activity is resolved at tap time; if none is found, the tap does nothing.
            // Otherwise DeniedDialog.ensureAuthenticated receives the prepared intent.
            RngActivity activity = Utils.getRngActivity(v.getContext());
            if (activity != null) {
                DeniedDialog.ensureAuthenticated(activity, intent);
            }
        });
    }

    /**
     * Seconds with a fraction become milliseconds, e.g. "1500000000.5" gives 1500000000000. A
     * non-numeric prefix gives epoch 0. A string with no '.' is read as whole seconds.
     */
    @NonNull
    private static Date parseTimestamp(@NonNull String time) {
        try {
            int dot = time.indexOf(".");
            return new Date(Long.parseLong(dot < 0 ? time : time.substring(0, dot)) * 1000);
        } catch (NumberFormatException e) {
            return new Date(0);
        }
    }
}
