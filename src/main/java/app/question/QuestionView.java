/*
 * Callbacks a presenter drives on the question screen: opening notifications or a survey, starting
 * location work, and showing announcements, a pushed survey or a single question response.
 */
package app.question;

import com.prinotec.havucum.data.entity.data.Announcement;
import com.prinotec.havucum.data.entity.data.Survey;
import com.prinotec.havucum.network.response.OneQuestionResponse;

import java.util.List;

import app.ui.MvpView;

public interface QuestionView extends MvpView {
    void openNotifications();

    void openSurvey(Survey survey);

    void startLocationWork();

    void showAnnouncements(List<Announcement> list);

    void showPushedSurvey();

    void showQuestion(OneQuestionResponse response);
}
