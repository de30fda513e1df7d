/*
 * Builds and shows two-button alert dialogs in the app's custom alert style.
 */
package util;

import android.app.AlertDialog;
import android.content.Context;

import com.prinotec.havucum.R;

/**
 * Two-button dialogs.
 */
public class DialogHelper {

    /**
     * The dialog cannot be cancelled, so one of the two actions always runs.
     */
    public static void showDialog(Context context, String title, String message,
                                  String positiveText, Runnable onPositive,
                                  String negativeText, Runnable onNegative) {
        // show() builds and displays the dialog in one step and the method returns nothing, so
        // callers get no handle to dismiss it. Each button runs its Runnable, and a null Runnable
        // fails only when its own button is pressed.
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, (dialog, which) -> onPositive.run())
                .setNegativeButton(negativeText, (dialog, which) -> onNegative.run())
                .show();
    }
}
