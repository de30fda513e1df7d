/*
 * Gson target for the member's transaction list, parcelable through Parceler.
 */
package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * The member's transactions from the JSON key "userTransactions".
 */
@Parcel
public class TransactionListResponse {
    @Expose
    @SerializedName(value = "userTransactions")
    protected List<UserTransaction> userTransactions;

    /**
     * Returns the held list itself, so a caller's changes show in this object; null when the JSON
     * had no such key.
     */
    public List<UserTransaction> getUserTransactions() {
        return userTransactions;
    }
}
