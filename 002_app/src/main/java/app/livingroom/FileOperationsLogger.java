/*
 * Deletes single files or empty directories and records each attempt as a sampled analytics event
 * with the canonical path. deleteFile runs its checks in order and logs one event per call, with a
 * failure reason or with no reason on success. resolveFile only builds the File and logs a
 * creation event; it never touches the disk.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

import java.io.File;
import java.io.IOException;

public final class FileOperationsLogger {
  public final AnalyticsEventFactory3 analyticsLogger;

  public FileOperationsLogger(InjectorContext injector) {
    this.analyticsLogger = AnalyticsClientModule.getAnalyticsEventFactory(injector);
  }

  /**
   * A failed getCanonicalPath leaves a null path, and any empty path drops the event.
   */
  private void logFileOperation(String filePath, String reason) {
    if (TextUtils.isEmpty(filePath)) {
      return;
    }

    AnalyticsEvent3 event = analyticsLogger.newEvent("file_deletion");
    USLEBaseShape0S0000000 shapedEvent = new USLEBaseShape0S0000000(event, 302);

    // Fields are set only for sampled events. The reason is added only when one is given, so a
    // success is logged with the path alone.
    if (shapedEvent.isSampled()) {
      if (!TextUtils.isEmpty(reason)) {
        USLEBaseShape0S0000000 pathEvent = shapedEvent.withString(filePath, 164 /* filepath */);
        pathEvent.withString(reason, 154 /* reason */);
        pathEvent.log();
      } else {
        shapedEvent.withString(filePath, 164 /* filepath */).log();
      }
    }
  }

  public final boolean deleteFile(File file) {
    boolean shouldDelete = false;
    String fileDeleteString = null;
    // The checks run in this order: missing file, unwritable parent, non-empty directory. The
    // first match logs its reason and returns false without trying to delete.
    if (!file.exists()) {
      try {
        fileDeleteString = file.getCanonicalPath();
      } catch (IOException | SecurityException e) {
        // Ignore
      }

      logFileOperation(fileDeleteString, "Cannot Delete Non Existing File");
    } else {
      File parent = file.getParentFile();
      // A null parent, as with a bare relative name, skips the permission check.
      if (parent != null && !parent.canWrite()) {
        try {
          fileDeleteString = file.getCanonicalPath();
        } catch (IOException | SecurityException e) {
          // Ignore
        }

        logFileOperation(fileDeleteString, "Permission Denied for Deletion");
      } else if (file.isDirectory()) {
        String[] files = file.list();
        // A null listing counts as empty, so deletion is still tried. Example: a directory holding
        // one file has length 1 and is refused.
        if (files != null && files.length > 0) {
          try {
            fileDeleteString = file.getCanonicalPath();
          } catch (IOException | SecurityException e) {
            // Ignore
          }

          logFileOperation(fileDeleteString, "Cannot Delete Non Empty File");
        } else {
          shouldDelete = true;
        }
      } else {
        shouldDelete = true;
      }
    }

    // Only a true result from delete() returns true. A false result or a SecurityException logs
    // its own reason and returns false.
    if (shouldDelete) {
      try {
        if (file.delete()) {
          try {
            fileDeleteString = file.getCanonicalPath();
          } catch (IOException | SecurityException e) {
            // Ignore
          }

          logFileOperation(fileDeleteString, null);
          return true;
        } else {
          try {
            fileDeleteString = file.getCanonicalPath();
          } catch (IOException | SecurityException e) {
            // Ignore
          }

          logFileOperation(fileDeleteString, "File Deletion Failed");
          return false;
        }
      } catch (SecurityException e) {
        try {
          fileDeleteString = file.getCanonicalPath();
        } catch (IOException | SecurityException e1) {
          // Ignore
        }

        logFileOperation(fileDeleteString, "Security Exception Occurred");
        return false;
      }
    }

    return false;
  }

  public final File resolveFile(File dir, String child) {
    File file = new File(dir, child);

    String absoluteCreationPath = null;
    try {
      absoluteCreationPath = file.getCanonicalPath();
    } catch (IOException | SecurityException e) {
      // Ignore
    }

    // The file is returned whether or not its path resolved or the event was sampled.
    if (!TextUtils.isEmpty(absoluteCreationPath)) {
      AnalyticsEvent3 event = analyticsLogger.newEvent("file_creation");
      USLEBaseShape0S0000000 shapedEvent = new USLEBaseShape0S0000000(event, 301);

      if (shapedEvent.isSampled()) {
        shapedEvent.withString(absoluteCreationPath, 164 /* filepath */).log();
      }
    }

    return file;
  }
}
