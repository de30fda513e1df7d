/*
 * Dagger factory whose get() delegates to create(), which builds a new presenter on each call.
 */
package survey;

import dagger.internal.Factory;

public final class SurveyListPresenterFactory<V extends SurveyListView> implements Factory<SurveyListPresenterImpl<V>> {
    @Override
    public SurveyListPresenterImpl<V> get() {
        return create();
    }

    public static <V extends SurveyListView> SurveyListPresenterImpl<V> create() {
        return new SurveyListPresenterImpl<>();
    }
}
