package survey2;

import factory.PresenterFactory;

public final class SurveyPresenterFactory<V extends SurveyView> implements PresenterFactory {

    /**
     * Every call returns a new presenter, and no instance is shared.
     */
    public static <V extends SurveyView> SurveyPresenterImpl<V> create() {
        return new SurveyPresenterImpl<>();
    }
}
