package app.livingroom;

/**
 * Uploads analytics batches in the app's own process, on its handler's thread. The batches go
 * through the connection with the upload settings and the holder's sampling policy.
 */
public final class InProcessUploadScheduler {
  public final String name;
  public final UploadConfig config;
  public final UploadSchedulerHolder holder;
  public final UploadConnection queue;

  public InProcessUploadScheduler(String name, UploadConfig config, UploadSchedulerHolder holder, UploadConnection queue) {
    this.name = name;
    this.config = config;
    this.holder = holder;
    this.queue = queue;
  }
}
