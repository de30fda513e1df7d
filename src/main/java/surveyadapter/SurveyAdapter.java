/*
 * RecyclerView adapter that binds each Survey to a row_survey row: name, short description, award
 * as text, and an image loaded with Glide. setSurveys keeps the caller's list itself and redraws
 * all rows. removeSurvey deletes from that same list and notifies only the one removed row. Taps
 * go to the listener with the row's current adapter position.
 */
package surveyadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.Survey;

import java.util.List;

import app.list.ItemListener;

/**
 * Lists the user's own surveys; a tapped row goes to the listener, when one is given, with its
 * survey and position.
 */
public class SurveyAdapter extends RecyclerView.Adapter<SurveyAdapter.SurveyViewHolder> {

    private final Context context;
    private final ItemListener<Survey> listener;
    /**
     * Null until setSurveys is called; getItemCount and removeSurvey treat null as an empty list.
     */
    private List<Survey> surveys;

    public SurveyAdapter(Context context, ItemListener<Survey> listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public SurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_survey, parent, false);
        return new SurveyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SurveyViewHolder holder, int position) {
        Survey survey = surveys.get(position);
        holder.nameText.setText(survey.getName());
        holder.descriptionText.setText(survey.getShortDescription());
        // String.valueOf turns the award into text; a bare int passed to setText would be read as
        // a resource id.
        holder.awardText.setText(String.valueOf(survey.getAward()));
        // Loading with the application context ties the Glide request to the app's lifetime rather
        // than to an activity's.
        Glide.with(context.getApplicationContext()).load(survey.getImageUrl()).into(holder.surveyImage);
        if (listener != null) {
            // The position is read when the row is tapped, so it reflects any rows removed since
            // binding.
            holder.itemView.setOnClickListener(view -> listener.loadSurvey(survey, holder.getAdapterPosition()));
        }
    }

    /**
     * A null list shows no rows.
     */
    @Override
    public int getItemCount() {
        return surveys != null ? surveys.size() : 0;
    }

    public void setSurveys(List<Survey> surveys) {
        this.surveys = surveys;
        notifyDataSetChanged();
    }

    /**
     * Removes the row of the survey equal to the given one, if it is listed.
     */
    public void removeSurvey(Survey survey) {
        // indexOf matches by Survey's equals. With three surveys and the second one matching,
        // index 1 is removed and only that row is notified, so the other rows stay bound.
        int index = surveys != null ? surveys.indexOf(survey) : -1;
        if (index >= 0) {
            surveys.remove(index);
            notifyItemRemoved(index);
        }
    }

    public static class SurveyViewHolder extends RecyclerView.ViewHolder {
        private ImageView surveyImage;
        private TextView nameText;
        private TextView descriptionText;
        private TextView awardText;

        public SurveyViewHolder(View itemView) {
            super(itemView);
            surveyImage = itemView.findViewById(R.id.image_survey);
            nameText = itemView.findViewById(R.id.text_survey_name);
            descriptionText = itemView.findViewById(R.id.text_survey_desc);
            awardText = itemView.findViewById(R.id.text_survey_award);
        }
    }
}
