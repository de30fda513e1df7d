/*
 * Holds the FAQ entries and shows each one as a row_faq row, the question above its answer.
 * setItems replaces the whole list and redraws every row. Binding reads the entry at the row's
 * position.
 */
package faqlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.FaqItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds FAQ entries to row_faq rows, the question above its answer. The list starts empty.
 */
public class FaqAdapter<T extends FaqItem> extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {
    private Context context;
    /**
     * Starting empty lets the list be drawn with no rows before any setItems.
     */
    private List<T> items = new ArrayList<>();

    public FaqAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        // Must not be null, since getItemCount calls size on it.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        // The row count is exactly the number of entries set.
        return items.size();
    }

    @Override public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_faq, parent, false);
        return new FaqViewHolder(view);
    }

    @Override public void onBindViewHolder(FaqViewHolder holder, int position) {
        // The position is always below getItemCount, so the lookup stays in range.
        T item = items.get(position);
        holder.questionView.setText(item.getQuestion());
        holder.answerView.setText(item.getAnswer());
    }

    /**
     * Finds the question and answer views once per row, so binding just sets their text.
     */
    public static class FaqViewHolder extends RecyclerView.ViewHolder {
        TextView questionView;
        TextView answerView;

        FaqViewHolder(View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.text_faq_question);
            answerView = itemView.findViewById(R.id.text_faq_answer);
        }
    }
}
