/*
 * A file attachment with a timestamp and a size given by the caller. That size is passed to the
 * base class instead of the file's length being read.
 */
package app.livingroom;

import java.io.File;

final public class TimedFileAttachment extends ReportAttachment {
   public final File file;
   public final long size;
   public final long timestamp;

   public TimedFileAttachment(final File file, final String name, final String mimeType, final long timestamp, final long size) {
      super(name, size, mimeType);
      this.file = file;
      this.timestamp = timestamp;
      this.size = size;
   }
}
