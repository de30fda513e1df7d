/*
 * Stores the presenter that SurveyActivity attaches, saves and detaches.
 */
package com.prinotec.havucum.view.dashboard.survey;

import presenter.base.PresenterView;

public final class SurveyActivityInjector {
    public static void inject(SurveyActivity instance, PresenterView<Object> presenter) {
        instance.presenter = presenter;
    }
}
