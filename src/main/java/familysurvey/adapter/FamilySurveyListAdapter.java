/*
 * Lists family surveys in row_survey rows with name, short description, award and the member's
 * full name, loading each image with Glide. The list is held by reference: setSurveys replaces it
 * and redraws everything, while replaceSurvey swaps one entry in place and redraws just that row.
 * A tapped row goes to the listener with the survey and its current position.
 */
package familysurvey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.FamilySurvey;
import com.prinotec.havucum.data.entity.data.Survey;

import java.util.List;

import app.list.ItemListener;

/**
 * Lists the family members' surveys with the member each one belongs to; a tapped row goes to the
 * listener.
 */
public class FamilySurveyListAdapter extends RecyclerView.Adapter<FamilySurveyListAdapter.FamilySurveyViewHolder> {

    private final Context context;
    private final ItemListener<FamilySurvey> listener;
    /**
     * Null until setSurveys is called; getItemCount and replaceSurvey both allow for that.
     */
    private List<FamilySurvey> surveys;

    public FamilySurveyListAdapter(Context context, ItemListener<FamilySurvey> listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public FamilySurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_survey, parent, false);
        return new FamilySurveyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FamilySurveyViewHolder holder, int position) {
        // Safe only because getItemCount returns zero while the list is null, so no row is bound
        // then.
        FamilySurvey survey = surveys.get(position);
        holder.nameText.setText(survey.getName());
        holder.descriptionText.setText(survey.getShortDescription());
        // The award is a number, so it is turned into text before display.
        holder.awardText.setText(String.valueOf(survey.getAward()));
        holder.memberText.setText(survey.getFullname());
        // Set on every bind so a recycled row always shows the member line whatever state it was
        // in.
        holder.memberText.setVisibility(View.VISIBLE);
        // Using the application context ties the image request to the application's lifecycle
        // rather than to a screen.
        Glide.with(context.getApplicationContext()).load(survey.getImageUrl()).into(holder.surveyImage);
        // The position is read when tapped, not at bind time, so it follows later moves; it is
        // RecyclerView.NO_POSITION (-1) if the row was removed meanwhile.
        holder.itemView.setOnClickListener(view -> listener.loadSurvey(survey, holder.getAdapterPosition()));
    }

    /**
     * A null list shows no rows.
     */
    @Override
    public int getItemCount() {
        return surveys != null ? surveys.size() : 0;
    }

    public void setSurveys(List<FamilySurvey> surveys) {
        // The caller's list is kept, not copied, so replaceSurvey later writes into it.
        this.surveys = surveys;
        notifyDataSetChanged();
    }

    /**
     * Puts the given survey in place of the listed one equal to it. Equal surveys share their
     * class, so a match is a FamilySurvey.
     */
    public void replaceSurvey(Survey survey) {
        // indexOf uses equals, so a survey that equals the third entry gives 2; no match, or no
        // list, gives -1 and nothing changes.
        int index = surveys != null ? surveys.indexOf(survey) : -1;
        if (index >= 0) {
            // Only the matched row is redrawn, which keeps the rest of the list as it is.
            surveys.set(index, (FamilySurvey) survey);
            notifyItemChanged(index);
        }
    }

    /**
     * Looks up the row's five views once, when the holder is created, so binding only sets their
     * content.
     */
    public static class FamilySurveyViewHolder extends RecyclerView.ViewHolder {
        private ImageView surveyImage;
        private TextView nameText;
        private TextView descriptionText;
        private TextView awardText;
        private TextView memberText;

        public FamilySurveyViewHolder(View itemView) {
            super(itemView);
            surveyImage = itemView.findViewById(R.id.image_survey);
            nameText = itemView.findViewById(R.id.text_survey_name);
            descriptionText = itemView.findViewById(R.id.text_survey_desc);
            awardText = itemView.findViewById(R.id.text_survey_award);
            memberText = itemView.findViewById(R.id.text_member_name);
        }
    }
}
