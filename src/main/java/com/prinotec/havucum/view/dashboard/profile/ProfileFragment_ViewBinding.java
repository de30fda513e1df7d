/*
 * Binds the twelve profile screen views to the fragment's fields by id on construction, and nulls
 * all twelve on unbind in the same order. The binding holds the fragment only until unbind, which
 * may be called once.
 */
package com.prinotec.havucum.view.dashboard.profile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.prinotec.havucum.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; a null here marks the bindings as
   * already cleared.
   */
  private ProfileFragment target;

  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from the
    // fragment's layout or the view found has another type, so the layout must contain all twelve
    // ids with matching view classes.
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.image_view_profile, "field 'ivProfile'", AvatarImageView.class);
    target.btnEditProfile = Utils.findRequiredViewAsType(source, R.id.button_edit_profile, "field 'btnEditProfile'", Button.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'txtUserName'", TextView.class);
    target.txtMail = Utils.findRequiredViewAsType(source, R.id.text_user_mail, "field 'txtMail'", TextView.class);
    target.layoutWhatIs = Utils.findRequiredViewAsType(source, R.id.layout_what_is, "field 'layoutWhatIs'", LinearLayout.class);
    target.layoutFaq = Utils.findRequiredViewAsType(source, R.id.layout_faq, "field 'layoutFaq'", LinearLayout.class);
    target.layoutAboutUs = Utils.findRequiredViewAsType(source, R.id.layout_about_us, "field 'layoutAboutUs'", LinearLayout.class);
    target.layoutContactUs = Utils.findRequiredViewAsType(source, R.id.layout_contact_us, "field 'layoutContactUs'", LinearLayout.class);
    // The tosla code row is bound here even though the fragment hides it during its own bind.
    target.layoutToslaCode = Utils.findRequiredViewAsType(source, R.id.layout_tosla_code, "field 'layoutToslaCode'", LinearLayout.class);
    target.layoutFamilyMember = Utils.findRequiredViewAsType(source, R.id.layout_family_member, "field 'layoutFamilyMember'", LinearLayout.class);
    target.layoutReferenceCode = Utils.findRequiredViewAsType(source, R.id.layout_reference_code, "field 'layoutReferenceCode'", LinearLayout.class);
    target.txtReferanceCode = Utils.findRequiredViewAsType(source, R.id.text_referance_code, "field 'txtReferanceCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to these views, so they are no longer
    // reachable through the fragment after unbind.
    target.ivProfile = null;
    target.btnEditProfile = null;
    target.txtUserName = null;
    target.txtMail = null;
    target.layoutWhatIs = null;
    target.layoutFaq = null;
    target.layoutAboutUs = null;
    target.layoutContactUs = null;
    target.layoutToslaCode = null;
    target.layoutFamilyMember = null;
    target.layoutReferenceCode = null;
    target.txtReferanceCode = null;
  }
}
