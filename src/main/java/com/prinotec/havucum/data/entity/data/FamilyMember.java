/*
 * Represents a family member linked to a parent user. It adds birth date, GUIDs, a proximity label
 * and id, and a FamilyMemberState to the inherited user data, with Gson mapping each field from
 * its JSON key. Identity for equals and hashCode rests only on familyMemberUserGuid. The class
 * carries @Parcel, so its Parcelable wrapper reads and writes these fields and the inherited ones
 * directly.
 */
package com.prinotec.havucum.data.entity.data;

import com.prinotec.havucum.data.entity.enums.FamilyMemberState;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.parceler.Parcel;

@Parcel
public class FamilyMember extends User {

    @Expose
    @SerializedName("birthDate")
    protected Date birthDate;

    @Expose
    @SerializedName("familyMemberUserGuid")
    protected String familyMemberUserGuid;

    @Expose
    @SerializedName("parentUserGuid")
    protected String parentUserGuid;

    @Expose
    @SerializedName("proximity")
    protected String proximity;

    @Expose
    @SerializedName("proximityId")
    protected int proximityId;

    /**
     * Gson reads this from the JSON key familyMemberState, not state.
     */
    @Expose
    @SerializedName("familyMemberState")
    protected FamilyMemberState state;

    // Two members are the same when their member user GUIDs match.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared, so an instance of a subclass never equals a plain FamilyMember
        // even when the GUIDs match.
        if (o != null && getClass() == o.getClass()) {
            FamilyMember member = (FamilyMember) o;
            // A null GUID makes the member equal only to itself: two members with null GUIDs are
            // unequal, while two with GUID "a" are equal whatever their names.
            return familyMemberUserGuid != null && familyMemberUserGuid.equals(member.familyMemberUserGuid);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Only the GUID is hashed, matching equals; a null GUID hashes to 0.
        return familyMemberUserGuid != null ? familyMemberUserGuid.hashCode() : 0;
    }

    @Override
    public Date getBirthDate() {
        return birthDate;
    }

    public String getFamilyMemberUserGuid() {
        return familyMemberUserGuid;
    }

    public String getParentUserGuid() {
        return parentUserGuid;
    }

    public String getProximity() {
        return proximity;
    }

    public int getProximityId() {
        return proximityId;
    }

    public FamilyMemberState getState() {
        return state;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public void setFamilyMemberUserGuid(String familyMemberUserGuid) {
        this.familyMemberUserGuid = familyMemberUserGuid;
    }

    public void setParentUserGuid(String parentUserGuid) {
        this.parentUserGuid = parentUserGuid;
    }

    public void setProximity(String proximity) {
        this.proximity = proximity;
    }

    public void setProximityId(int proximityId) {
        this.proximityId = proximityId;
    }

    public void setState(FamilyMemberState state) {
        this.state = state;
    }

    /**
     * Returns true whatever the inherited tcknConfirmed field holds, although the parcel wrapper
     * still writes and reads that field.
     */
    @Override
    public boolean isTcknConfirmed() {
        return true;
    }
}
