/*
 * Contract for the add and edit family member presenter. It loads the proximity choices, saves a
 * new or changed member, and receives the birth date picked in BirthDatePicker.
 */
package memberedit;

import com.prinotec.havucum.data.request.FamilyMemberRequest;

import app.ui.MvpPresenter;
import picker.BirthDatePicker;

/**
 * addMember takes an AddFamilyMemberRequest and updateMember an EditFamilyMemberRequest.
 */
public interface AddEditFamilyMemberPresenter<V extends AddEditFamilyMemberView> extends MvpPresenter<V>, BirthDatePicker.OnDateSelectedListener {
    void openProximitySelection();

    void addMember(FamilyMemberRequest request);

    void updateMember(FamilyMemberRequest request);
}
