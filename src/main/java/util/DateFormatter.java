package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens write them: day.month.year, e.g. "5.3.1990".
 */
public class DateFormatter {

    /**
     * Writes the date as "05.03.1990".
     */
    public static String format(Date date) {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(date);
    }

    /**
     * Null when the text is not a day.month.year date.
     */
    public static Date parseDate(String text) {
        try {
            return new SimpleDateFormat("d.M.yyyy", Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
