package com.prinotec.havucum.data.request;

import com.prinotec.havucum.data.entity.data.FamilyMember;

import ga.a_2;
import ga.c_2;

/**
 * Sends only email, phone number and member guid; name, surname, birth date and tckn are not part
 * of this request.
 */
public class EditFamilyMemberRequest extends FamilyMemberRequest {
    @a_2
    @c_2("resultJson")
    private String resultJson ;
    @a_2
    @c_2("eMail")
    private String eMail ;
    @a_2
    @c_2("phoneNumber")
    private String phoneNumber ;
    @a_2
    @c_2("memberUserGuid")
    private String memberUserGuid ;

    public EditFamilyMemberRequest() {
    }

    /**
     * Copies three fields from the member. resultJson stays null until setResultJson is called.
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
