package announcement;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.Announcement;

/**
 * Shows one announcement at a time with a next button. It can't be cancelled, so the dashboard's
 * queue moves on only through the next button.
 */
public class AnnouncementDialog extends Dialog {

    private final TextView titleView;
    private final TextView textView;
    private Runnable onNextListener;

    public AnnouncementDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_announcement);
        setCancelable(false);

        titleView = findViewById(R.id.text_announcement_title);
        textView = findViewById(R.id.text_announcement);
        findViewById(R.id.button_next).setOnClickListener(view -> onNextClicked());
    }

    public void setOnNextListener(Runnable onNextListener) {
        this.onNextListener = onNextListener;
    }

    /**
     * Replaces the shown announcement in place, so the dialog stays open between announcements.
     */
    public void setAnnouncement(Announcement announcement) {
        titleView.setText(announcement.getTitle());
        textView.setText(announcement.getText());
    }

    private void onNextClicked() {
        if (onNextListener != null) {
            onNextListener.run();
        }
    }
}
