package popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.prinotec.havucum.R;

/**
 * A question with two answers, one per button. It can't be cancelled, so one of the two answers
 * always runs; either button closes it.
 */
public class ChoiceDialog extends Dialog {

    public ChoiceDialog(Activity activity, String title, String message, Runnable firstChoice, Runnable secondChoice,
                        String firstText, String secondText) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choice);
        setCancelable(false);

        ((TextView) findViewById(R.id.text_title)).setText(title);
        ((TextView) findViewById(R.id.text_message)).setText(message);
        Button firstButton = findViewById(R.id.button_first);
        firstButton.setText(firstText);
        firstButton.setOnClickListener(view -> onChoice(firstChoice));
        Button secondButton = findViewById(R.id.button_second);
        secondButton.setText(secondText);
        secondButton.setOnClickListener(view -> onChoice(secondChoice));
    }

    private void onChoice(Runnable choice) {
        dismiss();
        choice.run();
    }
}
