package com.prinotec.havucum.data.request;

import ga.a_2;
import ga.c_2;

import org.parceler.Parcel;

/**
 * Fields are protected, not private, because ContactUsRequest$$Parcelable in this package reads
 * and assigns them directly.
 */
@Parcel
public class ContactUsRequest {
    /**
     * ContactUsRequest$$Parcelable calls new ContactUsRequest(), so this class must keep a no-arg
     * constructor.
     */
    @a_2
    @c_2("companyName")
    protected String companyName;
    /**
     * corporate and individual are separate flags; nothing here keeps them mutually exclusive.
     */
    @a_2
    @c_2("corporate")
    protected boolean corporate;
    @a_2
    @c_2("email")
    protected String email;
    @a_2
    @c_2("fullName")
    protected String fullName;
    @a_2
    @c_2("individual")
    protected boolean individual;
    @a_2
    @c_2("message")
    protected String message;
    @a_2
    @c_2("subject")
    protected String subject;

    public String getCompanyName() {
        return this.companyName;
    }

    /**
     * This boolean getter uses the get prefix rather than is.
     */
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
