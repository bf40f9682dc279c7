package app.livingroom;

import java.util.concurrent.atomic.AtomicInteger;

/** Upload batch: name, metadata and an attempt counter starting at -1. */
public final class BatchRef {
  public final AtomicInteger attempts;
  public final String name;
  public final UploadMetadata meta;

  public BatchRef(UploadMetadata meta, String name) {
    this.name = name;
    this.meta = meta;
    // Starting at -1 means the first incrementAndGet returns 0.
    this.attempts = new AtomicInteger(-1);
  }
}
