/*
 * Shows the user's family members in a pull-to-refresh list and sends each member to the next
 * setup screen according to its state. The presenter loads members and calls showMembers, and
 * clicks on members arrive in onMemberClick. Results from the add/edit, SES and phone-code screens
 * come back through onActivityResult, where the returned member is merged into the adapter. A
 * newly added member then moves on to SES, and a finished SES moves on to the phone code.
 */
package com.prinotec.havucum.view.family_member.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.FamilyMember;
import com.prinotec.havucum.view.family_member.add_edit.AddEditFamilyMemberActivity;
import com.prinotec.havucum.view.family_member.familiyotp.FamilyOtpActivity;
import com.prinotec.havucum.view.family_member.ses.FamilySesActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import app.ui.BaseFragment;

import app.family.FamilyMembersAdapter;

import familylist.FamilyMemberListPresenter;
import familylist.FamilyMemberListView;

import app.di.component.ScreenInjector;

import org.parceler.Parcels;

public class FamilyMemberListFragment extends BaseFragment implements FamilyMemberListView {

    @BindView(R.id.recycler_view)
    protected RecyclerView rvMembers;
    @BindView(R.id.swipe_container)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.layout_no_member)
    protected LinearLayout layoutNoMember;
    @BindView(R.id.indicator)
    protected AVLoadingIndicatorView indicatorView;

    /**
     * Assigned through FamilyMemberListPresenterBinder; it must be set before bindViews, which
     * passes it to the adapter.
     */
    FamilyMemberListPresenter<FamilyMemberListView> presenter;

    private FamilyMembersAdapter adapter;

    public static FamilyMemberListFragment newInstance() {
        return new FamilyMemberListFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_family_members;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_action_add;
    }

    @Override
    protected void injectComponent(ScreenInjector injector) {
        injector.injectFamilyMemberListFragment(this);
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
        adapter = new FamilyMembersAdapter(getActivity(), presenter);
        rvMembers.setAdapter(adapter);
        rvMembers.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This fragment is itself the refresh listener, handled in onRefresh, and the swipe
        // spinner is tinted with the app colour.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.app_color));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.attachView(this, savedInstanceState);
        presenter.loadMembers();
    }

    @Override
    protected void releaseViews() {
        presenter.detachView();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.str_family_members);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            // The add action passes a null member, while edits from onMemberClick pass the
            // existing one; request code 1010 is what onActivityResult checks before moving a new
            // member on to SES.
            startActivityForResult(AddEditFamilyMemberActivity.createIntent(getContext(), null), 1010);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void saveState(Bundle outState) {
        presenter.saveState(outState);
    }

    @Override
    public void onRefresh() {
        // The indicator is shown here and hidden again by showMembers, which also stops the swipe
        // spinner.
        indicatorView.setVisibility(View.VISIBLE);
        presenter.loadMembers();
    }

    @Override
    public void showMembers(List<FamilyMember> members) {
        mSwipeRefreshLayout.setRefreshing(false);
        indicatorView.setVisibility(View.GONE);
        adapter.setMembers(members);
        updateEmptyView();
    }

    @Override
    public void onMemberClick(FamilyMember member) {
        // READY members open the edit form, SES members resume the SES screen and PHONE members
        // resume phone verification; any other state does nothing.
        switch (member.getState()) {
            case READY:
                startActivityForResult(AddEditFamilyMemberActivity.createIntent(getContext(), member), 1010);
                break;
            case SES:
                openSes(member);
                break;
            case PHONE:
                openFamilyOtp(member, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void openSes(FamilyMember familyMember) {
        startActivityForResult(FamilySesActivity.createIntent(getContext(), familyMember), 1012);
    }

    public void openFamilyOtp(FamilyMember familyMember, boolean isSesFinished) {
        startActivityForResult(FamilyOtpActivity.createIntent(getContext(), familyMember), 1011);
    }

    private void updateEmptyView() {
        // The empty-state layout is visible only when the adapter has no rows, so this runs after
        // every change to the list.
        layoutNoMember.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped; any other result carries the member under
        // "EXT_NAME".
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        FamilyMember familyMember = Parcels.unwrap(data.getParcelableExtra("EXT_NAME"));
        // The member is merged for every request code, and the return value tells whether it was
        // new to the list.
        boolean isNewlyAdded = adapter.addOrUpdateMember(familyMember);
        switch (requestCode) {
            // After add/edit (1010) only a new member goes on to SES. After SES (1012) the flow
            // goes on to the phone code, and a phone-code result (1011) only updates the list.
            case 1010:
                if (isNewlyAdded) {
                    openSes(familyMember);
                }
                break;
            case 1012:
                openFamilyOtp(familyMember, true);
                break;
            default:
                break;
        }
        updateEmptyView();
    }
}
