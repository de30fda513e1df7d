/*
 * Assigns the given presenter to the activity's package-visible field, and this is how
 * FamilySurveyOtpActivity gets its presenter.
 */
package com.prinotec.havucum.view.family_member.familysurveyotp;

import surveyotp.SurveyOtpPresenter;
import surveyotp.SurveyOtpView;

public final class FamilySurveyOtpPresenterBinder {

    public static void injectPresenter(FamilySurveyOtpActivity target,
                                       SurveyOtpPresenter<SurveyOtpView> presenter
                                       ) {
        target.presenter = presenter;
    }

}
