/*
 * Assigns the presenter to FreezeAccountFragment's protected field, which it can reach because
 * both classes share a package.
 */
package com.prinotec.havucum.view.freeze_account;

import account.presenter.AccountPresenter;
import account.presenter.AccountView;

public final class FreezeAccountPresenterInjector {
  public static void injectPresenter(FreezeAccountFragment target,
      AccountPresenter<AccountView> presenter) {
    target.presenter = presenter;
  }
}
