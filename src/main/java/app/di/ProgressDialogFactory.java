/*
 * Dagger provider of the ProgressDialog that ActivityModule.createProgressDialog builds. get,
 * create and provideInstance all lead to provideProgressDialog, which calls the module again each
 * time.
 */
package app.di;

import dagger.internal.Preconditions;
import dialog.ProgressDialog;
import javax.inject.Provider;

public final class ProgressDialogFactory implements Provider<ProgressDialog> {
  private final ActivityModule module;

  public ProgressDialogFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialog get() {
    return provideInstance(module);
  }

  public static ProgressDialogFactory create(ActivityModule module) {
    return new ProgressDialogFactory(module);
  }

  public static ProgressDialog provideInstance(ActivityModule module) {
    return provideProgressDialog(module);
  }

  public static ProgressDialog provideProgressDialog(ActivityModule instance) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.createProgressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
