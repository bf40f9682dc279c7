/*
 * A report attachment backed by a file, whose size is the file's length, read once at
 * construction.
 */
package app.livingroom;

import java.io.File;

final public class FileAttachment extends ReportAttachment {
   public final File file;
   public FileAttachment(final File file, final String name, final String mimeType) {
      super(name, file.length(), mimeType);
      this.file = file;
   }
}
