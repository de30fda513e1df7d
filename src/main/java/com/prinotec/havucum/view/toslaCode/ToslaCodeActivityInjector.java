/*
 * Writes the presenter into ToslaCodeActivity's package-private field so it is set before
 * setupData attaches it.
 */
package com.prinotec.havucum.view.toslaCode;

import tosla.ToslaCodePresenter;
import tosla.ToslaCodeView;

public final class ToslaCodeActivityInjector {

    public static void injectPresenter(ToslaCodeActivity activity,
        ToslaCodePresenter<ToslaCodeView> presenter) {
        activity.presenter = presenter;
    }
}
