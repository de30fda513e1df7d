/*
 * Recycler adapter that shows notification rows. setItems swaps in the list and redraws
 * everything, onCreateViewHolder inflates the row layout, and onBindViewHolder fills in the title,
 * the text and a date formatted into a string resource. Each holder looks up its views once, and
 * they are reused across binds.
 */
package app.ui.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.DateFormatter;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.Notification;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    private Context context;
    List<Notification> notifications;

    public NotificationAdapter(Context context) {
        this.context = context;
        notifications = new ArrayList<>();
    }

    /**
     * A null list shows no rows.
     */
    public void setItems(List<Notification> items) {
        // The list is kept by reference, not copied, so later edits by the caller change what the
        // adapter reads.
        notifications = items;
        notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder is never called, so it needs no null
        // check.
        return notifications != null ? notifications.size() : 0;
    }

    @Override public void onBindViewHolder(NotificationViewHolder holder, int position) {
        Notification notification = notifications.get(position);
        holder.titleView.setText(notification.getTitle());
        holder.textView.setText(notification.getText());
        // The formatted date is passed as the argument of the str_notif_date format string.
        holder.dateView.setText(context.getString(R.string.str_notif_date, DateFormatter.format(notification.getDate())));
    }

    @Override public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    public static class NotificationViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView titleView;
        TextView textView;
        TextView dateView;

        NotificationViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_notification);
            titleView = itemView.findViewById(R.id.text_notification_title);
            textView = itemView.findViewById(R.id.text_notification);
            dateView = itemView.findViewById(R.id.text_notification_date);
        }
    }
}
