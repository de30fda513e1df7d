/*
 * The contact screen, told when a sent form has succeeded.
 */
package contactus;

import app.ui.MvpView;

public interface ContactUsView extends MvpView {
    void showSuccess();
}
