package app.survey;

import app.inject.PresenterFactory;

public final class SurveyPresenterFactory<V extends SurveyView> implements PresenterFactory {

    /**
     * Builds a new presenter on every call, and nothing is cached.
     */
    public static <V extends SurveyView> SurveyPresenter<V> create() {
        return new SurveyPresenter<>();
    }
}
