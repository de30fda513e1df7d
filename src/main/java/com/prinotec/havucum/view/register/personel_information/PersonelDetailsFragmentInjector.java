/*
 * Sets a PersonelDetailsFragment's presenter by writing its presenter field directly, with no
 * other checks.
 */
package com.prinotec.havucum.view.register.personel_information;

import personel.PersonelPresenter;
import personel.PersonelView;

public final class PersonelDetailsFragmentInjector {
  public static void setPresenter(PersonelDetailsFragment instance,
      PersonelPresenter<PersonelView> presenter) {
    instance.presenter = presenter;
  }
}
