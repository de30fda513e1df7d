/*
 * Holds a response body whose JSON field profileTransaction Gson maps into userTransactions;
 * @Parcel pairs it with TransactionResponse$$Parcelable, which reads and writes that field
 * directly.
 */
package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class TransactionResponse {

    @SerializedName("profileTransaction")
    @Expose
    protected TransactionListResponse userTransactions;


    public TransactionListResponse getUserTransactions() {
        return userTransactions;
    }

    public void setUserTransactions(TransactionListResponse userTransactions) {
        this.userTransactions = userTransactions;
    }

}
