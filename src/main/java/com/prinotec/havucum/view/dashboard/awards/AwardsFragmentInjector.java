/*
 * Assigns the awards screen's presenter by writing the package-private field directly, which is
 * why this class lives in the same package.
 */
package com.prinotec.havucum.view.dashboard.awards;

import awards.AwardsPresenter;
import awards.AwardsView;

public final class AwardsFragmentInjector {
  public static void injectPresenter(AwardsFragment target,
      AwardsPresenter<AwardsView> presenter) {
    target.presenter = presenter;
  }
}
