/*
 * Conditional background task that, once its runner reports the required states, reschedules
 * upload retries and hands the upload manager to an executor that retries failed uploads. Failures
 * are logged under the worker's tag. Cancellations are only logged, while execution and other
 * errors also go to the background error reporter. Returns true only after the retry step has run.
 */
package app.livingroom;

import android.util.Log;

import com.facebook.photos.upload.manager.UploadManager;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FailedUploadRetryWorker implements ConditionalWorkerTask {
  private final UploadAlarmScheduler uploadRetrier;
  private final BackgroundErrorReporter errorReporter;

  private FailedUploadRetryWorker(
      BackgroundErrorReporter backgroundErrorReporter, UploadAlarmScheduler failedUploadRetrier) {
    this.errorReporter = backgroundErrorReporter;
    this.uploadRetrier = failedUploadRetrier;
  }

  /**
   * Both dependencies are shared singletons from the injector, so every worker instance reports
   * through the same reporter and scheduler.
   */
  public static final FailedUploadRetryWorker create(InjectorContext injectorContext) {
    return new FailedUploadRetryWorker(
        BackgroundErrorReporter.getInstance(injectorContext),
        UploadAlarmScheduler.getInstance(injectorContext));
  }

  @Override
  public final boolean runWork(ConditionalWorkerRunner conditionalWorkerRunner) {
    boolean workDone = false;
    try {
      // Never executed; declares the checked exception handled below.
      if (false) {
        throw (ExecutionException) null;
      }
      if (conditionalWorkerRunner.areRequiredStatesMet()) {
        UploadAlarmScheduler scheduler = this.uploadRetrier;
        // Locking the scheduler keeps uploadManager from changing between the null check and its
        // use. With no manager the step is skipped, but the run still counts as done.
        synchronized (scheduler) {
          if (scheduler.uploadManager != null) {
            scheduler.scheduleRetry(-1L);
            UploadManager manager = scheduler.uploadManager;
            ((Executor) ServiceLocator.get(0, 33968, scheduler.scope))
                .execute(new UploadRetryRunnable(manager));
          }
        }
        workDone = true;
      }
    } catch (ExecutionException exc) {
      Log.e("FailedUploadRetryTaskConditionalWorker", "ExecutionException in running GeneratedFailedUploadRetryTaskConditionalWorker", exc);
      this.errorReporter.reportError("GeneratedFailedUploadRetryTaskConditionalWorker", exc);
    } catch (CancellationException exc) {
      Log.e("FailedUploadRetryTaskConditionalWorker", "CancellationException in running GeneratedFailedUploadRetryTaskConditionalWorker", exc);
    } catch (Exception exc) {
      Log.e("FailedUploadRetryTaskConditionalWorker", "Error in running GeneratedFailedUploadRetryTaskConditionalWorker", exc);
      this.errorReporter.reportError("GeneratedFailedUploadRetryTaskConditionalWorker", exc);
    }
    // False means the states were not met or an exception was caught.
    return workDone;
  }
}
