/*
 * Pairs a file upload source with a batch reference in two final fields.
 */
package app.livingroom;

public final class BatchHandle {
  public final FileUploadSource source;
  public final BatchRef batch;

  public BatchHandle(FileUploadSource source, BatchRef batch) {
    this.source = source;
    this.batch = batch;
  }
}
