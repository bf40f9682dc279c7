package app.livingroom;

/**
 * Pairs a file source with the batch it belongs to.
 */
public final class BatchHandle {
  public final UploadFileSource source;
  public final BatchRef batch;

  public BatchHandle(UploadFileSource source, BatchRef batch) {
    this.source = source;
    this.batch = batch;
  }
}
