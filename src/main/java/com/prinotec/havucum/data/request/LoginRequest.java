package com.prinotec.havucum.data.request;

import ga.a_2;
import ga.c_2;

import org.parceler.Parcel;

/**
 * Fields are protected so LoginRequest$$Parcelable can assign them directly. It also relies on the
 * implicit no-arg constructor.
 */
@Parcel
public class LoginRequest {
    @a_2
    @c_2("androidDeviceId")
    protected String androidDeviceId;
    @a_2
    @c_2("lang")
    protected String lang;
    @a_2
    @c_2("loginName")
    protected String loginName;
    @a_2
    @c_2("loginProvider")
    protected String loginProvider;
    @a_2
    @c_2("oneSignalId")
    protected String oneSignalId;
    /**
     * Setters accept any value, including null. Nothing here checks password against loginProvider
     * or providerKey.
     */
    @a_2
    @c_2("password")
    protected String password;
    @a_2
    @c_2("providerKey")
    protected String providerKey;

    public String getAndroidDeviceId() {
        return this.androidDeviceId;
    }

    public String getLang() {
        return this.lang;
    }

    public String getLoginName() {
        return this.loginName;
    }

    public String getLoginProvider() {
        return this.loginProvider;
    }

    public String getOneSignalId() {
        return this.oneSignalId;
    }

    public String getPassword() {
        return this.password;
    }

    public String getProviderKey() {
        return this.providerKey;
    }

    public void setAndroidDeviceId(String value) {
        this.androidDeviceId = value;
    }

    public void setLang(String value) {
        this.lang = value;
    }

    public void setLoginName(String value) {
        this.loginName = value;
    }

    public void setLoginProvider(String value) {
        this.loginProvider = value;
    }

    public void setOneSignalId(String value) {
        this.oneSignalId = value;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public void setProviderKey(String value) {
        this.providerKey = value;
    }
}
