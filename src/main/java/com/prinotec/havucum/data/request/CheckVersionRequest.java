package com.prinotec.havucum.data.request;

import ga.a_2;
import ga.c_2;

/**
 * Both values are kept exactly as passed, with no format check on version.
 */
public class CheckVersionRequest {
    @a_2
    @c_2("operatingSystem")
    private String operatingSystem ;
    @a_2
    @c_2("version")
    private String version ;

    public CheckVersionRequest(String operatingSystem, String version) {
        this.operatingSystem = operatingSystem;
        this.version = version;
    }
}
