package com.prinotec.havucum.data.entity.data;

import ga.a_2;
import ga.c_2;

import org.parceler.Parcel;

/**
 * Wraps a single TransactionListResponse, and that field is the only thing its Parcelable copies.
 */
@Parcel
public class TransactionResponse {

    @c_2("profileTransaction")
    @a_2
    protected TransactionListResponse userTransactions;


    public TransactionListResponse getUserTransactions() {
        return userTransactions;
    }

    public void setUserTransactions(TransactionListResponse userTransactions) {
        this.userTransactions = userTransactions;
    }

}
