/*
 * An immutable pairing of a uri with the output stream used to write its content.
 */
package app.livingroom;

import android.net.Uri;

import java.io.OutputStream;

final public class UriStreamPair {
   public final Uri uri;
   public final OutputStream outputStream;
   public UriStreamPair(final Uri uri, final OutputStream outputStream) {
      super();
      this.outputStream = outputStream;
      this.uri = uri;
   }
}
