package members;

import com.prinotec.havucum.data.entity.data.FamilyMember;

/**
 * Row callbacks of FamilyMembersAdapter: a tap on the row, and a tap on its SES area.
 */
public interface FamilyMemberListener {
    void onMemberClicked(FamilyMember member);

    void onMemberActionClicked(FamilyMember member);
}
