package com.prinotec.havucum.data.request;

import ga.a_2;
import ga.c_2;

/**
 * Has no no-arg constructor, so a parent guid must be given at creation.
 */
public class GetFamilySurveysRequest extends FamilyMemberRequest{
    @a_2
    @c_2("familyParentUserGuid")
    private String familyParentUserGuid;

    public GetFamilySurveysRequest(String familyParentUserGuid) {
        this.familyParentUserGuid = familyParentUserGuid;
    }
}
