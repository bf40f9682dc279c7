/*
 * Plain holder pairing a file with an integer version and a string tag.
 */
package app.livingroom;

import java.io.File;

public final class CachedFileInfo {
   public static CachedFileInfo instance;
   public File file;
   public int version;
   public String tag;

   public CachedFileInfo(File file, int version, String tag) {
      this.file = file;
      this.version = version;
      this.tag = tag;
   }
}
