package missedadapter;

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
 * Lists the surveys the user missed. Rows take taps only when a listener is given.
 */
public class MissedSurveyAdapter extends RecyclerView.Adapter<MissedSurveyAdapter.MissedSurveyViewHolder> {

    private final Context context;
    private final ItemListener<Survey> listener;
    private List<Survey> surveys;

    public MissedSurveyAdapter(Context context, ItemListener<Survey> listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public MissedSurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_survey, parent, false);
        return new MissedSurveyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MissedSurveyViewHolder holder, int position) {
        Survey survey = surveys.get(position);
        holder.nameText.setText(survey.getName());
        holder.descriptionText.setText(survey.getShortDescription());
        holder.awardText.setText(String.valueOf(survey.getAward()));
        Glide.with(context.getApplicationContext()).load(survey.getUrl()).into(holder.surveyImage);
        if (listener != null) {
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

    public static class MissedSurveyViewHolder extends RecyclerView.ViewHolder {
        private ImageView surveyImage;
        private TextView nameText;
        private TextView descriptionText;
        private TextView awardText;

        public MissedSurveyViewHolder(View itemView) {
            super(itemView);
            surveyImage = itemView.findViewById(R.id.image_survey);
            nameText = itemView.findViewById(R.id.text_survey_name);
            descriptionText = itemView.findViewById(R.id.text_survey_desc);
            awardText = itemView.findViewById(R.id.text_survey_award);
        }
    }
}
