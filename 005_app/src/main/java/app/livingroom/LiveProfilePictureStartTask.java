/*
 * When run, fetches a BackgroundExecutor from the job's injector through ServiceLocator and hands
 * it a new LiveProfilePictureQueryRunnable for the same job, so the query runnable is submitted to
 * that executor instead of run inline.
 */
package app.livingroom;

import com.facebook.timeline.profilemedia.sync.LiveProfilePictureAppJob;

public final class LiveProfilePictureStartTask implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.timeline.profilemedia.sync.LiveProfilePictureAppJob$1";
  public final LiveProfilePictureAppJob job;

  public LiveProfilePictureStartTask(LiveProfilePictureAppJob appJob) {
    job = appJob;
  }

  @Override
  public final void run() {
    LiveProfilePictureAppJob appJob = job;
    ((BackgroundExecutor) ServiceLocator.get(2, 33584, appJob.injector)).execute(new LiveProfilePictureQueryRunnable(appJob));
  }
}
