package tosla;

import app.ui.MvpPresenter;

/**
 * Sends the user's Tosla code.
 */
public interface ToslaCodePresenter<V extends ToslaCodeView> extends MvpPresenter<V> {
    void submitCode(String code);
}
