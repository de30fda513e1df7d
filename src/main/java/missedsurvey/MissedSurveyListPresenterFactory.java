/*
 * Dagger factory for the missed-survey presenter; get and create both return a fresh instance,
 * built with no arguments.
 */
package missedsurvey;

import dagger.internal.Factory;

public final class MissedSurveyListPresenterFactory<V> implements Factory<MissedSurveyListPresenterImpl<V>> {
    @Override
    public MissedSurveyListPresenterImpl<V> get() {
        return create();
    }

    public static <V> MissedSurveyListPresenterImpl<V> create() {
        return new MissedSurveyListPresenterImpl<>();
    }
}
