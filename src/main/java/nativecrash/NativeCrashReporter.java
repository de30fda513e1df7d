/*
 * Forwards native crash calls to a component that a Deferred supplies later. The calls setKey and
 * openSession are passed to deferredComponent.whenAvailable as callbacks that act on the
 * provider's component. The queries getNativeFileProvider, isNativeReady and hasSession read the
 * AtomicReference filled by onComponentAvailable and give empty answers while it is still null.
 * Because the commands never read the reference, they do not depend on whether that callback has
 * already run.
 */
package nativecrash;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import session.SessionEvent;
import provider.Deferred;
import provider.Provider;

public final class NativeCrashReporter implements NativeComponent {

  /**
   * Null until onComponentAvailable stores the component; each query method checks for null before
   * delegating.
   */
  private final AtomicReference<NativeComponent> nativeComponent = new AtomicReference<>(null);

  private final Deferred<NativeComponent> deferredComponent;

  /**
   * Shared fallback returned for any session while no component is set; each of its six getters
   * returns null.
   */
  private static final FileProvider emptyFiles = new NullFileProvider();

    public NativeCrashReporter(Deferred<NativeComponent> deferredComponent)  {
    this.deferredComponent = deferredComponent;

    // Registered at construction, before any setKey or openSession call can add its own callback.
    deferredComponent.whenAvailable((provider) -> onComponentAvailable(provider));
  }

  private static void setKeyOnComponent(String key, Provider<NativeComponent> componentProvider) {
    componentProvider.get().setKey(key);
  }

  private void onComponentAvailable(Provider<NativeComponent> componentProvider) {
    Logger.getLogger().debug("Crashlytics native component now available.");
    nativeComponent.set(componentProvider.get());
  }

  @Override
  public void setKey(String key) {
    // Goes through whenAvailable instead of nativeComponent, so the key is not checked against the
    // reference and is not skipped when it is still null.
    deferredComponent.whenAvailable((componentProvider) -> setKeyOnComponent(key, componentProvider));
  }

  @Override
  public FileProvider getNativeFileProvider(String sessionId) {
    NativeComponent component = nativeComponent.get();
    // Example: before a component is stored, getNativeFileProvider("s1") returns emptyFiles, and
    // its getPrimaryFile() gives null.
    return component == null ? emptyFiles : component.getNativeFileProvider(sessionId);
  }

  @Override
  public boolean isNativeReady() {
    NativeComponent component = nativeComponent.get();
    // False while no component is stored; otherwise the component's own answer.
    return component != null && component.isNativeReady();
  }

  @Override
  public void openSession(String sessionId, String generator, long startedAtSeconds, SessionEvent sessionData) {
    Logger.getLogger().info("Deferring native open session: " + sessionId);
    deferredComponent.whenAvailable(
        (componentProvider) -> openSessionOnComponent(sessionId, generator, startedAtSeconds, sessionData, componentProvider));
  }

  @Override
  public boolean hasSession(String sessionId) {
    NativeComponent component = nativeComponent.get();
    return component != null && component.hasSession(sessionId);
  }

  private static void openSessionOnComponent(
          String sessionId, String generator, long startedAtSeconds, SessionEvent sessionData, Provider<NativeComponent> componentProvider) {
    // The component is fetched from the provider at the moment the callback runs, not taken from
    // nativeComponent.
    componentProvider.get().openSession(sessionId, generator, startedAtSeconds, sessionData);
  }

  private static final class NullFileProvider implements FileProvider {
    @Override
    public File getPrimaryFile() {
      return null;
    }

    @Override
    public File getSecondaryFile() {
      return null;
    }

    @Override
    public File getTertiaryFile() {
      return null;
    }

    @Override
    public File getQuaternaryFile() {
      return null;
    }

    @Override
    public File getQuinaryFile() {
      return null;
    }

    @Override
    public File getSenaryFile() {
      return null;
    }
  }
}
