/*
 * Dagger factory for survey info presenters; get only delegates to create, which builds a new
 * presenter every time.
 */
package surveyinfo;

import dagger.internal.Factory;

public final class SurveyInfoPresenterFactory<V extends SurveyInfoView> implements Factory<SurveyInfoPresenterImpl<V>> {
    @Override
    public SurveyInfoPresenterImpl<V> get() {
        return create();
    }

    public static <V extends SurveyInfoView> SurveyInfoPresenterImpl<V> create() {
        return new SurveyInfoPresenterImpl<>();
    }
}
