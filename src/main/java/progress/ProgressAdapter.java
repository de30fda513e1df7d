/*
 * RecyclerView adapter for a strip of stepCount bars. setProgress stores the current step and
 * rebinds every row. Each bar at or before that step gets app_color, and the rest get
 * seperator_color.
 */
package progress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.havucum.R;

/**
 * The registration progress strip: one row_progress bar per step, coloured up to the current step.
 */
public class ProgressAdapter extends RecyclerView.Adapter<ProgressAdapter.ProgressViewHolder> {
    private Context context;
    private int stepCount;
    /**
     * Starts at 0, so the first bar is already coloured before setProgress is ever called.
     */
    private int progress;

    public ProgressAdapter(Context context, int stepCount) {
        this.context = context;
        this.stepCount = stepCount;
    }

    /**
     * The step is zero-based; it and every step before it show as reached.
     */
    public void setProgress(int step) {
        this.progress = step;
        // A full refresh is needed because a step change can recolour any number of bars.
        notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        return stepCount;
    }

    @Override public ProgressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_progress, parent, false);
        return new ProgressViewHolder(view);
    }

    @Override public void onBindViewHolder(ProgressViewHolder holder, int position) {
        // With 4 steps and progress 1, positions 0 and 1 get app_color and positions 2 and 3 get
        // seperator_color. A negative progress colours no bar, and a progress of 3 or more colours
        // all four.
        holder.progressView.setBackgroundColor(ContextCompat.getColor(context,
                position <= progress ? R.color.app_color : R.color.seperator_color));
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        View progressView;

        ProgressViewHolder(View itemView) {
            super(itemView);
            progressView = itemView.findViewById(R.id.view_progress);
        }
    }
}
