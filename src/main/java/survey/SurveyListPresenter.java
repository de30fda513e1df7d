/*
 * Presenter contract for loading a survey list view's surveys and profile.
 */
package survey;

import app.ui.MvpPresenter;

public interface SurveyListPresenter<V extends SurveyListView> extends MvpPresenter<V> {
    void loadSurveys();
    void loadProfile();

}
