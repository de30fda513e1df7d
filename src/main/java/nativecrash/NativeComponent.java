package nativecrash;

import session.SessionEvent;

/**
 * The native crash component: keys, sessions and the files of a session.
 */
public interface NativeComponent {
  void setKey(String key);

  FileProvider getNativeFileProvider(String sessionId);

  boolean isNativeReady();

  void openSession(String sessionId, String generator, long startedAtSeconds, SessionEvent sessionData);

  boolean hasSession(String sessionId);
}
