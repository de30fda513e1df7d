/*
 * The member-list screen: it shows the loaded members, reacts to taps, and as refresh listener
 * reloads on swipe.
 */
package familylist;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinotec.havucum.data.entity.data.FamilyMember;

import java.util.List;

import app.ui.MvpView;

/**
 * The view is also the swipe-refresh listener.
 */
public interface FamilyMemberListView extends MvpView, SwipeRefreshLayout.OnRefreshListener {
    void showMembers(List<FamilyMember> members);

    void onMemberClick(FamilyMember member);

    /**
     * Opens the SES survey for the given member.
     */
    void openSes(FamilyMember familyMember);
}
