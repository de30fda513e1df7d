/*
 * Supplies a Boolean read from AppModule.isDebugBuild and boxes the primitive in provideInstance.
 * There is no null check here, since a primitive cannot be null.
 */
package app.di;

import javax.inject.Provider;

public final class DebugFlagFactory implements Provider<Boolean> {
  private final AppModule module;

  public DebugFlagFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static DebugFlagFactory create(AppModule module) {
    return new DebugFlagFactory(module);
  }

  public static Boolean provideInstance(AppModule module) {
    return provideDebugFlag(module);
  }

  public static boolean provideDebugFlag(AppModule instance) {
    // With the AppModule shown, this returns false on every call.
    return instance.isDebugBuild();
  }
}
