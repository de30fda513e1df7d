package survey;

import factory.PresenterFactory;

public final class SurveyListPresenterFactory<V extends SurveyListView> implements PresenterFactory {

    /**
     * Returns a new presenter on each call.
     */
    public static <V extends SurveyListView> SurveyListPresenterImpl<V> newPresenter() {
        return new SurveyListPresenterImpl<>();
    }
}
