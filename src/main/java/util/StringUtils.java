package util;

import android.content.Context;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import listener.SelectionListener;
import ui.selection.SelectableItem;
import ui.selection.SelectionDialog;

/**
 * Small text and list checks shared by the screens and the data classes.
 */
public class StringUtils {

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * True for null and for an empty collection.
     */
    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    /**
     * The text with everything but its digits removed.
     */
    public static String digitsOnly(String text) {
        return text.replaceAll("\\D", "");
    }

    /**
     * Writes the digits as "(5XX) XXX XX XX", as far as they go, so that a number being typed can
     * be formatted too. Digits past the tenth are dropped.
     */
    public static String formatPhoneNumber(String phone) {
        String digits = digitsOnly(phone);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length() && i < 10; i++) {
            if (i == 0) {
                builder.append('(');
            } else if (i == 3) {
                builder.append(") ");
            } else if (i == 6 || i == 8) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }

    /**
     * Milliseconds as minutes and seconds, e.g. 65000 gives "01:05".
     */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Checks a Turkish identity number: 11 digits, not starting with 0, the 10th and 11th digits
     * being its check digits.
     */
    public static boolean isValidTckn(String tckn) {
        if (!tckn.matches("[1-9][0-9]{10}")) {
            return false;
        }
        int[] d = new int[11];
        for (int i = 0; i < 11; i++) {
            d[i] = tckn.charAt(i) - '0';
        }
        int odd = d[0] + d[2] + d[4] + d[6] + d[8];
        int even = d[1] + d[3] + d[5] + d[7];
        int tenth = ((odd * 7 - even) % 10 + 10) % 10;
        int eleventh = (odd + even + d[9]) % 10;
        return d[9] == tenth && d[10] == eleventh;
    }

    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Opens a SelectionDialog with the items; the listener gets the picked item and its position.
     */
    @SuppressWarnings("unchecked")
    public static void showSelectionDialog(Context context, List<? extends SelectableItem> items, SelectionListener<?> listener) {
        new SelectionDialog(context, new ArrayList<>(items), (SelectionListener<SelectableItem>) listener).show();
    }
}
