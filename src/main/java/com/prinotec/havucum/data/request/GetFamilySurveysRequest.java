/*
 * JSON body carrying the parent user id whose family surveys are requested. It extends
 * FamilyMemberRequest and offers no accessors.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFamilySurveysRequest extends FamilyMemberRequest{
    @Expose
    @SerializedName("familyParentUserGuid")
    private String familyParentUserGuid;

    public GetFamilySurveysRequest(String familyParentUserGuid) {
        this.familyParentUserGuid = familyParentUserGuid;
    }
}
