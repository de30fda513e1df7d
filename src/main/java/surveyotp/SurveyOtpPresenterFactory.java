/*
 * Supplies new survey OTP presenters to Dagger, one per call to get or create, with no arguments
 * passed in.
 */
package surveyotp;

import dagger.internal.Factory;

public final class SurveyOtpPresenterFactory<V extends SurveyOtpView> implements Factory<SurveyOtpPresenterImpl<V>> {
    @Override
    public SurveyOtpPresenterImpl<V> get() {
        return create();
    }

    public static <V extends SurveyOtpView> SurveyOtpPresenterImpl<V> create() {
        return new SurveyOtpPresenterImpl<>();
    }
}
