/*
 * JSON body sending the client's operating system name and version string, both set only through
 * the constructor.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckVersionRequest {
    @Expose
    @SerializedName("operatingSystem")
    private String operatingSystem ;
    @Expose
    @SerializedName("version")
    private String version ;

    public CheckVersionRequest(String operatingSystem, String version) {
        this.operatingSystem = operatingSystem;
        this.version = version;
    }
}
