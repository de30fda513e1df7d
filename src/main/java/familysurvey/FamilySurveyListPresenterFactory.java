/*
 * Dagger factory that returns a new FamilySurveyListPresenterImpl from each get, through the
 * static create, with no arguments.
 */
package familysurvey;

import dagger.internal.Factory;

public final class FamilySurveyListPresenterFactory<V extends FamilySurveyListView> implements Factory<FamilySurveyListPresenterImpl<V>> {
    @Override
    public FamilySurveyListPresenterImpl<V> get() {
        return create();
    }

    public static <V extends FamilySurveyListView> FamilySurveyListPresenterImpl<V> create() {
        return new FamilySurveyListPresenterImpl<>();
    }
}
