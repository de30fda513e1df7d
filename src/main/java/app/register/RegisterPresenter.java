/*
 * Runs the registration checks in sequence. The user name is checked against the server first, and
 * the email is checked only after that call reports success. Progress is shown at the start and
 * hidden on a user name error or when the email check completes. Success hands the original
 * request back to the view, and saved or restored state is empty.
 */
package app.register;

import android.os.Bundle;

import com.prinotec.havucum.data.base.ApiError;
import com.prinotec.havucum.data.request.RegisterRequest;
import com.prinotec.havucum.mvp.BasePresenter;

public class RegisterPresenter<V extends RegisterView> extends BasePresenter<V> implements RegisterContract<V> {

    @Override
    public void register(RegisterRequest registerRequest) {
        getView().hideKeyboard();
        getView().showProgress();
        checkUserName(registerRequest);
    }

    /**
     * Kullanici adini sunucuda kontrol eder; uygunsa email kontrolune gecer, hata olursa hata gosterir.
     *
     * @param registerRequest
     */
    private void checkUserName(RegisterRequest registerRequest) {
        // The user name completion callback is empty, so progress stays visible while the email
        // check runs.
        subscribeWithCallbacks(
                getApiService().checkUserNameAvailability(registerRequest.getUserName()),
                response -> onUserNameAvailable(registerRequest, response),
                this::onUserNameError,
                RegisterPresenter::onUserNameCheckComplete);
    }

    /**
     * Yeni kullanicinin email adresi sunucuda kontrol edilir.
     *
     * @param registerRequest
     */
    private void checkEmail(RegisterRequest registerRequest) {
        subscribeWithCallbacks(
                getApiService().checkEmailAvailability(registerRequest.getEmail()),
                response -> onEmailAvailable(registerRequest, response),
                this::onEmailError,
                this::onEmailCheckComplete);
    }

    /**
     * mail kaydi uygun ise istek view'a iletilir.
     *
     * @param registerRequest
     * @param response
     */
    private void onEmailAvailable(RegisterRequest registerRequest, String response) {
        // The response string is not inspected; reaching this callback alone counts as success.
        getView().onRegisterSuccess(registerRequest);
    }

    private void onEmailError(ApiError apiError) {
        getView().showEmailError();
    }

    private void onEmailCheckComplete() {
        getView().hideProgress();
    }

    private void onUserNameAvailable(RegisterRequest registerRequest, String response) {
        checkEmail(registerRequest);
    }

    private void onUserNameError(ApiError apiError) {
        // Progress must be hidden here because the chain stops and the user name completion
        // callback does nothing.
        getView().hideProgress();
        getView().showUserNameError();
    }

    private static void onUserNameCheckComplete() {

    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {

    }


    @Override
    public void onSaveState(Bundle outState) {

    }
}
