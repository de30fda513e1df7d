package surveyotp;

import dagger.internal.Factory;

public final class SurveyPresenterFactory<V extends SurveyView> implements Factory<SurveyPresenterImpl<V>> {
    @Override
    public SurveyPresenterImpl<V> get() {
        return create();
    }

    /**
     * Every call returns a new presenter, and no instance is shared.
     */
    public static <V extends SurveyView> SurveyPresenterImpl<V> create() {
        return new SurveyPresenterImpl<>();
    }
}
