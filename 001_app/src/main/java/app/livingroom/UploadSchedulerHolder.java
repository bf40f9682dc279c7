package app.livingroom;

import com.facebook.flexiblesampling.SamplingPolicyConfig;

public final class UploadSchedulerHolder {
  public final UploadScheduler scheduler;
  /** The sampling policy that each upload's response refreshes. */
  public SamplingPolicyConfig config;

  /**
   * The scheduler is set once here and cannot be replaced.
   */
  public UploadSchedulerHolder(UploadScheduler scheduler) {
    this.scheduler = scheduler;
  }
}
