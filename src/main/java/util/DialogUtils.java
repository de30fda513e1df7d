package util;

import android.app.AlertDialog;
import android.content.Context;

import com.prinotec.havucum.R;

/**
 * One-button dialogs.
 */
public class DialogUtils {

    /**
     * Shows the message with a single button that runs onClick. Backing out closes the dialog
     * without running it.
     */
    public static void showConfirm(Context context, String message, String buttonText, Runnable onClick) {
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setMessage(message)
                .setPositiveButton(buttonText, (dialog, which) -> onClick.run())
                .show();
    }
}
