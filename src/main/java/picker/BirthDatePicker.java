package picker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;

import util.DateFormatter;

/**
 * Turns an EditText into a birth date field: a tap opens a date picker, and the picked date is
 * written into the field as "dd.MM.yyyy" and then passed to the listener.
 */
public class BirthDatePicker {

    /**
     * Told each time a date is picked.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(Date date);
    }

    private final Activity activity;
    private final EditText editText;
    private final OnDateSelectedListener listener;
    private Date date;

    /**
     * A non-null date is written into the field at once and is where the picker opens.
     */
    public BirthDatePicker(Activity activity, EditText editText, Date date, OnDateSelectedListener listener) {
        this.activity = activity;
        this.editText = editText;
        this.date = date;
        this.listener = listener;

        if (date != null) {
            editText.setText(DateFormatter.format(date));
        }
        editText.setFocusable(false);
        editText.setOnClickListener(v -> showPicker());
    }

    /**
     * The last picked date, or the initial one; null when neither is set.
     */
    public Date getDate() {
        return date;
    }

    private void showPicker() {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> onDatePicked(year, month, dayOfMonth),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void onDatePicked(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        date = calendar.getTime();
        editText.setText(DateFormatter.format(date));
        listener.onDateSelected(date);
    }
}
