/*
 * Contact form payload that Gson serializes to JSON and that @Parcel makes parcelable.
 * ContactUsRequest$$Parcelable reads and writes its protected fields directly. individual and
 * corporate are two independent booleans, so nothing here stops both being true or both being
 * false. companyName is not tied to corporate by any check.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Fields are protected rather than private so the wrapper in this package can assign them without
 * setters. The implicit no-arg constructor is what its read method calls.
 */
@Parcel
public class ContactUsRequest {
    @Expose
    @SerializedName("companyName")
    protected String companyName;
    @Expose
    @SerializedName("corporate")
    protected boolean corporate;
    @Expose
    @SerializedName("email")
    protected String email;
    @Expose
    @SerializedName("fullName")
    protected String fullName;
    @Expose
    @SerializedName("individual")
    protected boolean individual;
    @Expose
    @SerializedName("message")
    protected String message;
    @Expose
    @SerializedName("subject")
    protected String subject;

    public String getCompanyName() {
        return this.companyName;
    }

    public boolean getCorporate() {
        return this.corporate;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFullName() {
        return this.fullName;
    }

    public boolean getIndividual() {
        return this.individual;
    }

    public String getMessage() {
        return this.message;
    }

    public String getSubject() {
        return this.subject;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCorporate(boolean corporate) {
        this.corporate = corporate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setIndividual(boolean individual) {
        this.individual = individual;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
