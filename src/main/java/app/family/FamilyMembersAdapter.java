/*
 * Binds a list of family members to RecyclerView rows, showing each member's name with proximity
 * and a state label colored by that state. Row taps are forwarded to a FamilyMemberListener: a tap
 * on the whole row maps to onMemberClicked, and a tap on the sesLayout area maps to
 * onMemberActionClicked. The list stays null until setMembers replaces it wholesale or
 * addOrUpdateMember creates it, and getItemCount reports zero until then.
 */
package app.family;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.FamilyMember;

import java.util.ArrayList;
import java.util.List;

import members.FamilyMemberListener;

public class FamilyMembersAdapter extends RecyclerView.Adapter<FamilyMembersAdapter.FamilyMemberViewHolder> {

    /**
     * Null until setMembers or addOrUpdateMember assigns it. setMembers stores the caller's list
     * object itself, so addOrUpdateMember later writes into that same object.
     */
    private List<FamilyMember> familyMembers;
    private Context context;
    private FamilyMemberListener listener;

    public FamilyMembersAdapter(Context context, FamilyMemberListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public FamilyMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_family_member_list, parent, false);

        return new FamilyMemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FamilyMemberViewHolder holder, int position) {
        // This is not reached while the list is null, because getItemCount returns 0 in that case.
        FamilyMember familyMember = familyMembers.get(position);

        holder.nameText.setText(context.getString(R.string.str_member_name_with_proximity,
                familyMember.getFullname(),
                familyMember.getProximity()));

        holder.stateText.setText(context.getString(familyMember.getState().getStringRes()));
        holder.stateText.setTextColor(ContextCompat.getColor(context, familyMember.getState().getTextColorRes()));

        // Both listeners are set again on every bind, so a recycled holder reports the member now
        // at its row rather than an earlier one.
        holder.rootView.setOnClickListener(view -> onEditClicked(familyMember, view));

        holder.sesLayout.setOnClickListener(view -> onSesClicked(familyMember, view));
    }

    private void onEditClicked(FamilyMember familyMember, View view) {
        listener.onMemberClicked(familyMember);
    }

    private void onSesClicked(FamilyMember familyMember, View view) {
        listener.onMemberActionClicked(familyMember);
    }

    @Override
    public int getItemCount() {
        return familyMembers != null ? familyMembers.size() : 0;
    }

    public void setMembers(List<FamilyMember> familyMembers) {
        this.familyMembers = familyMembers;
        notifyDataSetChanged();
    }

    /**
     * Returns true only when the member was appended, and false for null input or when an existing
     * entry was replaced. A null list is created first, even when member is null.
     */
    public boolean addOrUpdateMember(FamilyMember member) {
        if (familyMembers == null) {
            familyMembers = new ArrayList<>();
        }

        if (member == null) {
            return false;
        }

        // Matching relies on FamilyMember.equals, so an updated member takes the place of the
        // entry it equals. If that entry is found at index 2, it is set at 2 and only row 2
        // rebinds.
        int index = familyMembers.indexOf(member);
        if (index >= 0) {
            familyMembers.set(index, member);
            notifyItemChanged(index);
            return false;
        }

        familyMembers.add(member);
        // After the add, size - 1 is the new item's position: with 3 items, the insert is reported
        // at 2.
        notifyItemInserted(familyMembers.size() - 1);
        return true;
    }

    public static class FamilyMemberViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView nameText;
        private TextView stateText;
        private FrameLayout sesLayout;

        public FamilyMemberViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            nameText = itemView.findViewById(R.id.txt_member_name);
            stateText = itemView.findViewById(R.id.txt_member_state);
            sesLayout = itemView.findViewById(R.id.layout_ses);
        }
    }
}
