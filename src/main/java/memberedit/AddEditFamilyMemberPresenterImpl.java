package memberedit;

import android.os.Bundle;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.prinotec.havucum.data.base.ApiError;
import com.prinotec.havucum.data.entity.data.FamilyMember;
import com.prinotec.havucum.data.entity.data.FamilyProximity;
import com.prinotec.havucum.data.request.AddFamilyMemberRequest;
import com.prinotec.havucum.data.request.EditFamilyMemberRequest;
import com.prinotec.havucum.data.request.FamilyMemberRequest;
import com.prinotec.havucum.mvp.BasePresenter;

import java.util.Date;
import java.util.List;

public class AddEditFamilyMemberPresenterImpl<V extends AddEditFamilyMemberView> extends BasePresenter<V>
        implements AddEditFamilyMemberPresenter<V> {

    private void onProximitiesLoaded(List<FamilyProximity> proximities) {
        getView().hideProgress();
        getView().showProximities(proximities);
    }

    private void onMemberSaved(FamilyMember member) {
        getView().hideProgress();
        getView().onMemberSaved(member);
    }

    /**
     * A refusal by the server is shown as an invalid e-mail; other failures get their own message.
     */
    private void onSaveFailed(ApiError error) {
        getView().hideProgress();
        if (error.getCause() instanceof HttpException) {
            getView().showInvalidEmail();
        } else {
            getView().showAlertRes(error.getMessageId());
        }
    }

    @Override
    public void openProximitySelection() {
        getView().showProgress();
        subscribe(getApiService().getFamilyProximities(), this::onProximitiesLoaded);
    }

    /**
     * The request goes out as its own type, so that all of its fields are sent.
     */
    @Override
    public void addMember(FamilyMemberRequest request) {
        getView().showProgress();
        subscribeWithCallbacks(getApiService().addFamilyMember((AddFamilyMemberRequest) request), this::onMemberSaved, this::onSaveFailed);
    }

    @Override
    public void updateMember(FamilyMemberRequest request) {
        getView().showProgress();
        subscribeWithCallbacks(getApiService().editFamilyMember((EditFamilyMemberRequest) request), this::onMemberSaved, this::onSaveFailed);
    }

    /**
     * The picker already shows the date; the screen reads it from the picker when saving.
     */
    @Override
    public void onDateSelected(Date date) {
    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {

    }
}
