/*
 * Callbacks that the survey presenter drives: plain survey results, combined family survey lists,
 * and a signal that the profile has been stored.
 */
package survey;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinotec.havucum.data.entity.data.FamilySurvey;
import com.prinotec.havucum.data.entity.data.Survey;
import com.prinotec.havucum.data.entity.data.SurveyResponse;

import java.util.List;

import app.ui.MvpView;

/**
 * Receives survey and profile results, and also extends SwipeRefreshLayout.OnRefreshListener.
 */
public interface SurveyListView extends MvpView, SwipeRefreshLayout.OnRefreshListener {
    void showSurveyResponse(SurveyResponse response);
    /**
     * Both arguments are null after a failed family request or an empty family list; active
     * surveys carry their family info, missed ones do not.
     */
    void showFamilySurveys(List<FamilySurvey> activeSurveys, List<Survey> missedSurveys);
    void onProfileLoaded();
}
