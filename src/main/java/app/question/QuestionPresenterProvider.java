/*
 * Dagger factory that returns a new DashboardPresenter, typed to any QuestionView, from each get
 * call.
 */
package app.question;

import com.prinotec.havucum.view.dashboard.main.DashboardPresenter;

import dagger.internal.Factory;

public final class QuestionPresenterProvider<V extends QuestionView>
        implements Factory<DashboardPresenter<V>> {
    @Override
    public DashboardPresenter<V> get() {
        return create();
    }

    public static <V extends QuestionView> DashboardPresenter<V> create() {
        return new DashboardPresenter<>();
    }
}
