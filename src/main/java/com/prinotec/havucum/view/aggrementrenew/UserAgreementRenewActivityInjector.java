package com.prinotec.havucum.view.aggrementrenew;

import contract.ContractPresenter;
import contract.ContractView;

/**
 * Utility to inject the daggered presenter to a specific view.
 */
public final class UserAgreementRenewActivityInjector {
    /**
     * Sets the field directly. It must run before setupData and saveState, which both use the
     * presenter.
     */
    public static void injectPresenter(UserAgreementRenewActivity instance, ContractPresenter<ContractView> presenter) {
        instance.presenter = presenter;
    }


}
