/*
 * Login payload that Gson sends as JSON and that the @Parcel wrapper LoginRequest$$Parcelable
 * carries between components. It holds loginName and password alongside loginProvider and
 * providerKey, an Android device id, lang and a oneSignalId. Every field is a nullable string
 * filled through setters, and no field is checked against another.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Protected fields and the implicit no-arg constructor let the parcel wrapper in this package
 * create an instance and assign each field directly, bypassing the setters.
 */
@Parcel
public class LoginRequest {
    @Expose
    @SerializedName("androidDeviceId")
    protected String androidDeviceId;
    @Expose
    @SerializedName("lang")
    protected String lang;
    @Expose
    @SerializedName("loginName")
    protected String loginName;
    @Expose
    @SerializedName("loginProvider")
    protected String loginProvider;
    @Expose
    @SerializedName("oneSignalId")
    protected String oneSignalId;
    @Expose
    @SerializedName("password")
    protected String password;
    @Expose
    @SerializedName("providerKey")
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
