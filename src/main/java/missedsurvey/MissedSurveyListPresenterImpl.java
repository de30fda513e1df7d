package missedsurvey;

import android.os.Bundle;

import com.prinotec.havucum.mvp.BasePresenter;

/**
 * Keeps no state, so restoring does nothing.
 */
public class MissedSurveyListPresenterImpl<V> extends BasePresenter<V> implements MissedSurveyPresenter<V> {

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {
    }
}
