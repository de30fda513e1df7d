package com.prinotec.havucum.view.dashboard.main;

import com.prinotec.havucum.data.entity.data.Announcement;

import java.util.List;

import app.question.QuestionView;

import app.ui.MvpPresenter;

import drawer.DrawerContract;

/**
 * DashBoard Activity içndir.
 *
 */
public interface DashboardMvpContract<V extends QuestionView> extends MvpPresenter<V>, DrawerContract {

    /**
     * Opens the member's survey that a SURVEY push names, then goes on with the queue.
     */
    void openPushedSurvey(int userSurveyId);

    /**
     * The presenter works through this list in order and removes each step as it runs.
     */
    void setQueue(List<DashboardPresenter.QueueItem> queue);

    void markAnnouncementSeen(Announcement item);

    void showNext();

    /**
     * surveyId is passed into the location request unchanged.
     */
    void sendLocation(int surveyId, double latitude, double longitude);

    void submitSurvey(String surveyId, String questionId, String value);
}
