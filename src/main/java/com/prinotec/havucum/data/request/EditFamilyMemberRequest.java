/*
 * Request body for editing a family member, carrying only email, phone number and member user id,
 * plus a resultJson field left null by both constructors. The FamilyMember constructor copies just
 * those three values, so name, birth date, proximity and TCKN are not sent on edit.
 */
package com.prinotec.havucum.data.request;

import com.prinotec.havucum.data.entity.data.FamilyMember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditFamilyMemberRequest extends FamilyMemberRequest {
    @Expose
    @SerializedName("resultJson")
    private String resultJson ;
    @Expose
    @SerializedName("eMail")
    private String eMail ;
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber ;
    @Expose
    @SerializedName("memberUserGuid")
    private String memberUserGuid ;

    public EditFamilyMemberRequest() {
    }

    /**
     * Dereferences familyMember without a null check. Unlike AddFamilyMemberRequest it parses
     * nothing, so a malformed TCKN on the entity cannot make it fail.
     */
    public EditFamilyMemberRequest(FamilyMember familyMember) {
        this.eMail = familyMember.getEmail();
        this.phoneNumber = familyMember.getPhoneNumber();
        this.memberUserGuid = familyMember.getFamilyMemberUserGuid();
    }

    public String getMemberUserGuid() {
        return memberUserGuid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getResultJson() {
        return resultJson;
    }

    public String geteMail() {
        return eMail;
    }

    public void setMemberUserGuid(String memberUserGuid) {
        this.memberUserGuid = memberUserGuid;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setResultJson(String resultJson) {
        this.resultJson = resultJson;
    }

    public void seteMail(String eMail) {
        this.eMail = eMail;
    }
}
