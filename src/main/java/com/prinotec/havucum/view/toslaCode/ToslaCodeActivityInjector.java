package com.prinotec.havucum.view.toslaCode;

import tosla.ToslaPresenterHolder;
import tosla.ToslaCodeView;

/**
 * Writes straight into the activity's package-private presenter field, so it must stay in the same
 * package.
 */
public final class ToslaCodeActivityInjector {

    public static void injectPresenter(ToslaCodeActivity activity,
        ToslaPresenterHolder<ToslaCodeView> presenter) {
        activity.presenter = presenter;
    }
}
