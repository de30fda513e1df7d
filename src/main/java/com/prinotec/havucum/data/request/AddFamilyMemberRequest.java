/*
 * Carries the fields sent to add a family member, and Gson writes each one under the key given in
 * its @SerializedName. The FamilyMember constructor copies contact, identity and proximity data
 * from an entity. It leaves parentUserGuid and resultJson null, so callers must set them through
 * their setters when the request needs them. The class extends the empty FamilyMemberRequest, so
 * it can be passed wherever that base type is accepted.
 */
package com.prinotec.havucum.data.request;

import com.prinotec.havucum.data.entity.data.FamilyMember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class AddFamilyMemberRequest extends FamilyMemberRequest {
    @Expose
    @SerializedName("parentUserGuid")
    private String parentUserGuid;
    @Expose
    @SerializedName("resultJson")
    private String resultJson ;
    @Expose
    @SerializedName("eMail")
    private String eMail ;
    @Expose
    @SerializedName("name")
    private String name ;
    @Expose
    @SerializedName("surname")
    private String surname ;
    @Expose
    @SerializedName("birthDate")
    private Date birthDate ;
    /**
     * A primitive int, so a request built with the no-arg constructor and never given a value
     * sends 0 rather than omitting the field.
     */
    @Expose
    @SerializedName("proximityId")
    private int proximityId ;
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber ;
    @Expose
    @SerializedName("memberUserGuid")
    private String memberUserGuid ;
    /**
     * Held as a long, so the JSON carries a number, and leading zeros in the entity's string are
     * lost, for example "0123" becomes 123.
     */
    @Expose
    @SerializedName("tckn")
    private long tckn ;

    /**
     * Leaves every field at its default (null, 0 or 0L).
     */
    public AddFamilyMemberRequest() {
    }

    /**
     * Dereferences familyMember without a null check, so a null entity throws
     * NullPointerException.
     */
    public AddFamilyMemberRequest(FamilyMember familyMember) {
        this.eMail = familyMember.getEmail();
        this.name = familyMember.getName();
        this.surname = familyMember.getSurname();
        this.birthDate = familyMember.getBirthDate();
        this.proximityId = familyMember.getProximityId();
        this.phoneNumber = familyMember.getPhoneNumber();
        this.memberUserGuid = familyMember.getFamilyMemberUserGuid();
        // Long.parseLong throws NumberFormatException when the entity's TCKN is null, empty,
        // non-numeric or outside the long range, so construction fails before a request exists.
        this.tckn = Long.parseLong(familyMember.getTckn());
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public String getMemberUserGuid() {
        return memberUserGuid;
    }

    public String getName() {
        return name;
    }

    public String getParentUserGuid() {
        return parentUserGuid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getProximityId() {
        return proximityId;
    }

    public String getResultJson() {
        return resultJson;
    }

    public String getSurname() {
        return surname;
    }

    public long getTckn() {
        return tckn;
    }

    public String geteMail() {
        return eMail;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public void setMemberUserGuid(String memberUserGuid) {
        this.memberUserGuid = memberUserGuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentUserGuid(String parentUserGuid) {
        this.parentUserGuid = parentUserGuid;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProximityId(int proximityId) {
        this.proximityId = proximityId;
    }

    public void setResultJson(String resultJson) {
        this.resultJson = resultJson;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTckn(long tckn) {
        this.tckn = tckn;
    }

    public void seteMail(String eMail) {
        this.eMail = eMail;
    }
}
