/*
 * RecyclerView adapter that shows each SelectableItem's name in a row inflated from
 * row_string_list. A click on a row passes the item and its bound position to the listener. The
 * adapter keeps the list reference it was given, so getItemCount reads its size at each call.
 */
package ui.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.havucum.R;

import java.util.List;

import listener.SelectionListener;

public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.ItemViewHolder> {

    /**
     * May be null; onItemClick then ignores clicks.
     */
    SelectionListener<SelectableItem> listener;
    private List<SelectableItem> items;

    public SelectionAdapter(List<SelectableItem> items, SelectionListener<SelectableItem> listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * The view argument is accepted but only the item and position reach the listener.
     */
    private void onItemClick(SelectableItem item, int position, View v) {
        if(listener != null) {
            listener.onItemSelected(item, position);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_string_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so list changes need a RecyclerView notify call to be
        // shown.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        SelectableItem item = items.get(position);

        holder.nameView.setText(item.getName());

        // The position is the one captured when this row was bound, not looked up at click time.
        holder.itemView.setOnClickListener(v -> SelectionAdapter.this.onItemClick(item, position, v));
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView nameView;

        public ItemViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;

            // The name text view is looked up once per holder and reused on every rebind.
            nameView = itemView.findViewById(R.id.txtSpecialitySelectionName);
        }
    }
}
