package phoneentry;

import android.os.Bundle;

import com.prinotec.havucum.data.entity.data.User;
import com.prinotec.havucum.mvp.BasePresenter;

import app.ui.MvpView;
import util.PreferenceStore;

public class PhoneEntryPresenterImpl<V> extends BasePresenter<V> implements PhoneEntryPresenter<V> {

    /**
     * Stores the number on the saved user; the OTP screen sends the code to that number.
     */
    @Override
    public void savePhoneNumber(String phoneNumber) {
        MvpView view = (MvpView) getView();
        User user = User.getUser(view.getContext());
        user.setPhoneNumber(phoneNumber);
        new PreferenceStore(view.getContext()).put("user", user);
    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {

    }
}
