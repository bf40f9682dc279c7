package app.livingroom;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * File helpers of the asset store: empties an extraction directory and closes streams without
 * failing.
 */
public final class AssetFileUtils {
   private AssetFileUtils() {
   }

   /** Deletes everything under dir and leaves it as an existing, empty directory. */
   public static void resetDirectory(File dir) {
      if (dir == null) {
         return;
      }
      deleteContents(dir);
      if (!dir.isDirectory()) {
         dir.delete();
         dir.mkdirs();
      }
   }

   private static void deleteContents(File dir) {
      File[] children = dir.listFiles();
      if (children == null) {
         return;
      }
      for (File child : children) {
         if (child.isDirectory()) {
            deleteContents(child);
         }
         child.delete();
      }
   }

   public static void closeQuietly(Closeable closeable) {
      if (closeable == null) {
         return;
      }
      try {
         closeable.close();
      } catch (IOException e) {
         Logger2.logError("AssetStorageUtil", "Failed to close stream", e);
      }
   }
}
