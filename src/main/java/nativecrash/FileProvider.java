package nativecrash;

import java.io.File;

/**
 * The files a native session writes.
 */
public interface FileProvider {
  File getPrimaryFile();

  File getSecondaryFile();

  File getTertiaryFile();

  File getQuaternaryFile();

  File getQuinaryFile();

  File getSenaryFile();
}
