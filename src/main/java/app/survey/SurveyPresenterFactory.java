/*
 * Dagger factory that returns a new SurveyPresenter on each get call, with no injected
 * dependencies.
 */
package app.survey;

import dagger.internal.Factory;

public final class SurveyPresenterFactory<V extends SurveyView> implements Factory<SurveyPresenter<V>> {
    @Override
    public SurveyPresenter<V> get() {
        return create();
    }

    public static <V extends SurveyView> SurveyPresenter<V> create() {
        return new SurveyPresenter<>();
    }
}
