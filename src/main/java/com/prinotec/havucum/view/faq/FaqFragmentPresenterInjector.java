/*
 * Assigns the presenter to FaqFragment's protected field from inside the same package.
 */
package com.prinotec.havucum.view.faq;

import faq.FaqPresenter;

public final class FaqFragmentPresenterInjector {
  public static void injectPresenter(FaqFragment target, FaqPresenter<Object> presenter) {
    target.presenter = presenter;
  }
}
