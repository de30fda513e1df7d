package ui;

/**
 * Told by TimeProgressBar when the OTP time has run out.
 */
public interface TimeoutListener {
    void showTimeError();
}
