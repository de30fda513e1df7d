/*
 * Presenter contract whose register call takes the user's RegisterRequest to drive the
 * registration flow.
 */
package app.register;

import com.prinotec.havucum.data.request.RegisterRequest;

import app.ui.MvpPresenter;

public interface RegisterContract<V extends RegisterView> extends MvpPresenter<V> {

    void register(RegisterRequest registerRequest);
}
