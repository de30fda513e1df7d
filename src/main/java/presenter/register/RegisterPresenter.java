/*
 * Contract for a registration presenter: send a registration request and load the user contract.
 */
package presenter.register;

import com.prinotec.havucum.data.request.RegisterRequest;

import app.ui.MvpPresenter;

public interface RegisterPresenter<V extends RegisterView> extends MvpPresenter<V> {
    void register(RegisterRequest request);
    void fetchContract();
}
