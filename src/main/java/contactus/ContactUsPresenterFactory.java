/*
 * Dagger factory whose get and create both return a new ContactUsPresenterImpl, built without
 * arguments.
 */
package contactus;

import dagger.internal.Factory;

public final class ContactUsPresenterFactory<V extends ContactUsView> implements Factory<ContactUsPresenterImpl<V>> {
    @Override
    public ContactUsPresenterImpl<V> get() {
        return create();
    }

    public static <V extends ContactUsView> ContactUsPresenterImpl<V> create() {
        return new ContactUsPresenterImpl<>();
    }
}
