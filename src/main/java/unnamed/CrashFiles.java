/*
 * Declares getters for six files, app through minidump, and one application-exit value.
 */
package unnamed;

import java.io.File;

public interface CrashFiles {

    File getAppFile();

    File getDeviceFile();

    File getMetadataFile();

    File getOsFile();

    File getSessionFile();

    File getMinidumpFile();

    iz0.a getApplicationExitInto();
}
