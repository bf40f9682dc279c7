package app.livingroom;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * One batch of analytics events to upload, held in memory under the name of the scheduler that
 * wrote it.
 */
public final class ByteStreamSource {
  public final ByteArrayOutputStream buffer;
  public final String name;

  public ByteStreamSource(ByteArrayOutputStream buffer, String name) {
    this.buffer = buffer;
    this.name = name;
  }

  public InputStream openStream() {
    return new ByteArrayInputStream(this.buffer.toByteArray());
  }
}
