package app.livingroom;

/**
 * Uploads analytics batches handed over from the logging process, on its handler's thread. The batches go
 * through the connection with the upload settings and the holder's sampling policy.
 */
public final class ProcessUploadScheduler {
  public final String name;
  public final UploadConfig config;
  public final UploadSchedulerHolder holder;
  public final UploadConnection queue;

  public ProcessUploadScheduler(String name, UploadConfig config, UploadSchedulerHolder holder, UploadConnection queue) {
    this.name = name;
    this.config = config;
    this.holder = holder;
    this.queue = queue;
  }
}
