package app.otp;

import od.a_2;

public final class OtpPresenterFactory<V extends OtpView>
        implements a_2 {

    /**
     * Returns a new presenter each call.
     */
    public static <V extends OtpView> OtpPresenterImpl<V> createPresenter() {
        return new OtpPresenterImpl<>();
    }
}
