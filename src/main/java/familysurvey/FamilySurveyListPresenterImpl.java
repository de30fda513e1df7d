/*
 * Passes the family-survey row taps on to the view, which opens the tapped survey. The row
 * position is not used.
 */
package familysurvey;

import android.os.Bundle;

import com.prinotec.havucum.data.entity.data.FamilySurvey;
import com.prinotec.havucum.mvp.BasePresenter;

public class FamilySurveyListPresenterImpl<V extends FamilySurveyListView> extends BasePresenter<V>
        implements FamilySurveyListPresenter<V> {

    @Override
    public void loadSurvey(FamilySurvey item, int position) {
        // A tap that arrives while no view is attached is dropped.
        if (getView() == null) {
            return;
        }
        getView().onSurveyClick(item);
    }

    /**
     * The presenter keeps no state, so restoring does nothing.
     */
    @Override
    protected void onRestoreState(Bundle savedInstanceState) {
    }
}
