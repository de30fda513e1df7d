package memberotp;

import com.prinotec.havucum.data.entity.data.FamilyMember;

import app.ui.MvpPresenter;

/**
 * Sends a code to the family member's phone and checks the code entered for it.
 */
public interface FamilyOtpPresenter<V extends FamilyOtpView> extends MvpPresenter<V> {
    void requestOtp(FamilyMember member);

    void verifyOtp(FamilyMember member, String code);
}
