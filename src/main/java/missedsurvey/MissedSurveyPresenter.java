package missedsurvey;

import app.ui.MvpPresenter;

/**
 * Presenter of the missed-survey page. The page is fed by the home screen, so this adds nothing to
 * MvpPresenter.
 */
public interface MissedSurveyPresenter<V> extends MvpPresenter<V> {
}
