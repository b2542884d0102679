package com.dorretia.ratengoods.network.models.feed.messages;

import com.google.gson.annotations.SerializedName;
import com.dorretia.ratengoods.network.client.api.JoysClient;

import java.math.BigDecimal;

/**
 * A transfer of profits to or from the user, with its transaction when the server sends it.
 */
public class TransactionMessage extends Message {

    @SerializedName("transaction")
    private JoysClient.Transaction mTransaction;

    @SerializedName("amount")
    private BigDecimal mAmount;

    public JoysClient.Transaction getTransaction() {
        return mTransaction;
    }

    public BigDecimal getAmount() {
        return mAmount;
    }
}
