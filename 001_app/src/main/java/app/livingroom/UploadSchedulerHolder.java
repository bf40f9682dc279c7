package app.livingroom;

public final class UploadSchedulerHolder {
  public final UploadScheduler scheduler;

  /**
   * The scheduler is set once here and cannot be replaced.
   */
  public UploadSchedulerHolder(UploadScheduler scheduler) {
    this.scheduler = scheduler;
  }
}
