/*
 * Shows a user's transactions in a RecyclerView. setItems swaps in a whole list and redraws every
 * row. onCreateViewHolder inflates a row, and its holder looks up the four child views once.
 * onBindViewHolder then fills them from the item at that position. Until setItems is called the
 * list is null and no rows appear.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.UserTransaction;

import java.util.List;

import util.DateFormatter;

/**
 * Binds UserTransaction items to row_transaction rows: the type's icon, the text, the date and the
 * prize with its currency.
 */
public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied. It is null until setItems runs and may be set back to null.
     */
    private List<UserTransaction> items;

    public TransactionAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list shows no rows.
     */
    public void setItems(List<UserTransaction> items) {
        this.items = items;
        // Redraws all rows, since no per-item changes are worked out.
        notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        // This is zero both before the first setItems and after setItems(null), so the binding
        // code is never asked for a row then.
        return items != null ? items.size() : 0;
    }

    @Override public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_transaction, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override public void onBindViewHolder(TransactionViewHolder holder, int position) {
        // Positions here are below getItemCount, so items is non-null and the index is in range.
        UserTransaction transaction = items.get(position);
        // The event type supplies its own drawable, so each transaction type gets its icon without
        // a lookup table here.
        holder.icon.setImageResource(transaction.getEventId().getDrawableID());
        holder.textView.setText(transaction.getFriendlyText());
        holder.dateView.setText(DateFormatter.format(transaction.getInsertTime()));
        // The prize and currency code are joined with one space. A prize of 25 with code TRY shows
        // as "25 TRY".
        holder.prizeView.setText(transaction.getPrize() + " " + transaction.getCurrencyCode());
    }

    public static class TransactionViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView textView;
        TextView dateView;
        TextView prizeView;

        /**
         * Looking the views up once per holder means rebinding a recycled row only sets values.
         */
        TransactionViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.image_transaction);
            textView = itemView.findViewById(R.id.text_transaction);
            dateView = itemView.findViewById(R.id.text_transaction_date);
            prizeView = itemView.findViewById(R.id.text_transaction_prize);
        }
    }
}
