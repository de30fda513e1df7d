/*
 * Copies a NotificationContract presenter into SettingsFragment's protected field, which this
 * same-package class may assign directly.
 */
package com.prinotec.havucum.view.settings;

import notifications.NotificationContract;
import notifications.NotificationView;

public final class SettingsFragmentInjector {

    public static void injectPresenter(SettingsFragment fragment,
        NotificationContract<NotificationView> presenter) {
        fragment.presenter = presenter;
    }
}
