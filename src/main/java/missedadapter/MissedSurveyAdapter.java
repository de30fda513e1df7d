package missedadapter;

import android.content.Context;

import com.prinotec.havucum.data.entity.data.Survey;

import app.list.ItemListener;
import surveyadapter.SurveyAdapter;

/**
 * Lists the surveys the user missed, in the rows of the user's own surveys. Rows take taps only
 * when a listener is given.
 */
public class MissedSurveyAdapter extends SurveyAdapter {

    public MissedSurveyAdapter(Context context, ItemListener<Survey> listener) {
        super(context, listener);
    }
}
