package app.question;

import com.prinotec.havucum.view.dashboard.main.DashboardPresenter;

import od.a_2;

public final class QuestionPresenterProvider<V extends QuestionView>
        implements a_2 {
    /**
     * Each call returns a new DashboardPresenter, never a shared instance.
     */
    public static <V extends QuestionView> DashboardPresenter<V> createPresenter() {
        return new DashboardPresenter<>();
    }
}
