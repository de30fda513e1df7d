/*
 * Pager adapter with three tabs for active, family and missed surveys, whose fragments are created
 * once and returned by position. Callers push data through setSurveyResponse and setFamilySurveys,
 * which forward the lists straight to the held fragments. Only the visible tab is resumed, and the
 * others stay started.
 */
package survey.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prinotec.havucum.data.entity.data.FamilySurvey;
import com.prinotec.havucum.data.entity.data.Survey;
import com.prinotec.havucum.data.entity.data.SurveyResponse;
import com.prinotec.havucum.view.dashboard.home.familysurveylist.FamilySurveyListFragment;
import com.prinotec.havucum.view.dashboard.home.old_surveys.MissedSurveyListFragment;
import com.prinotec.havucum.view.dashboard.home.survey_list.SurveyListFragment;

import java.util.List;

public class SurveyPagerAdapter extends FragmentPagerAdapter {
    private SurveyListFragment surveyList;
    private FamilySurveyListFragment familySurveyList;
    private MissedSurveyListFragment missedSurveyList;

    public SurveyPagerAdapter(FragmentManager fm) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT caps tabs that are not shown at STARTED, so only
        // the visible one reaches onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        // Initially create the fragments that are going to be shown
        surveyList = SurveyListFragment.newInstance();
        familySurveyList = FamilySurveyListFragment.newInstance();
        missedSurveyList = MissedSurveyListFragment.newInstance();
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // Positions 0 to 2 match getCount, and any other position yields null.
                return surveyList;
            case 1:
                return familySurveyList;
            case 2:
                return missedSurveyList;
            default:
                return null;
        }
    }

    public void setFamilySurveys(List<FamilySurvey> familySurveys, List<Survey> surveys) {
        if(familySurveys == null) {
            familySurveyList.showSurveys(null);
        } else {
            familySurveyList.showSurveys(familySurveys);
        }
    }

    public void setSurveyResponse(SurveyResponse response) {
        // A null response clears both the active and missed tabs by passing them null.
        if(response == null) {
            surveyList.showSurveys(null);
            missedSurveyList.showSurveys(null);
        } else {
            surveyList.showSurveys(response.getActiveSurveyList());
            missedSurveyList.showSurveys(response.getMissedSurveyList());
        }
    }

    @Override
    public int getCount() {
        // This must stay in step with the cases in getItem.
        return 3;
    }

}
