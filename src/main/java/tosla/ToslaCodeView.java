package tosla;

import app.ui.MvpView;

/**
 * Tosla code screen: told when the code has been saved.
 */
public interface ToslaCodeView extends MvpView {
    void showCodeSent();
}
