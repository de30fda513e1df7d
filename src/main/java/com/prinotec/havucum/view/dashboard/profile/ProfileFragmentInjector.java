/*
 * Lets injection code assign the profile fragment's presenter field directly.
 */
package com.prinotec.havucum.view.dashboard.profile;

import profile.ProfileMvpContract;

public final class ProfileFragmentInjector {
  public static void injectPresenter(ProfileFragment target, ProfileMvpContract<Object> presenter) {
    target.presenter = presenter;
  }
}
