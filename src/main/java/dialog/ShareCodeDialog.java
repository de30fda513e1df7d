package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.User;

/**
 * Shows the user's reference code and offers to share it; the share button runs the given callback.
 */
public class ShareCodeDialog extends AlertDialog {

    public ShareCodeDialog(Context context, Runnable onShare) {
        super(context, R.style.AlertDialogCustom);
        setTitle(context.getString(R.string.str_reference_code_title));
        setMessage(context.getString(R.string.str_reference_code_message, User.getUser(context).getReferanceCode()));
        setButton(BUTTON_POSITIVE, context.getString(R.string.str_share), (dialog, which) -> onShare.run());
        setButton(BUTTON_NEGATIVE, context.getString(R.string.str_cancel), (dialog, which) -> dismiss());
    }
}
