/*
 * Assigns the notification fragment's presenter field from outside the class, for use by
 * dependency injection code.
 */
package com.prinotec.havucum.view.dashboard.notifications;

import presenters.PresenterContract;
import presenters.ViewContract;

public final class NotificationFragmentInjector {
  public static void setPresenter(NotificationFragment target, PresenterContract<ViewContract> presenter) {
    target.presenter = presenter;
  }
}
