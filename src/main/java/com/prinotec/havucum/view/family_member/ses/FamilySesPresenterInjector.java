/*
 * Assigns the presenter to the activity's package-private field and lives in the same package,
 * which is what lets it write that field.
 */
package com.prinotec.havucum.view.family_member.ses;

import familyses.FamilySesPresenter;
import familyses.FamilySesView;

public final class FamilySesPresenterInjector {
  public static void injectPresenter(FamilySesActivity target,
      FamilySesPresenter<FamilySesView> presenter) {
    target.presenter = presenter;
  }
}
