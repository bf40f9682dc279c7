/*
 * Conditional background task that starts the admined-pages prefetch and blocks until its future
 * finishes, so the run completes only after the fetch does. Exceptions are logged under the
 * worker's tag. Execution failures and other errors also go to the background error reporter,
 * while cancellations are only logged.
 */
package app.livingroom;

import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class PrefetchAdminedPagesWorker implements ConditionalWorkerTask {
  private final PrefetchRunner prefetchRunner;
  private final BackgroundErrorReporter errorReporter;

  private PrefetchAdminedPagesWorker(
      BackgroundErrorReporter backgroundErrorReporter, PrefetchRunner prefetchRunner) {
    this.errorReporter = backgroundErrorReporter;
    this.prefetchRunner = prefetchRunner;
  }

  public static final PrefetchAdminedPagesWorker create(InjectorContext injectorContext) {
    return new PrefetchAdminedPagesWorker(
        BackgroundErrorReporter.getInstance(injectorContext), PrefetchRunner.getInstance(injectorContext));
  }

  @Override
  public final boolean runWork(ConditionalWorkerRunner conditionalWorkerRunner) {
    boolean workDone = false;
    try {
      if (conditionalWorkerRunner.areRequiredStatesMet()) {
        ListenableFuture fetchAdminedPagesFuture = this.prefetchRunner.prefetch();
        // A null future leaves nothing to wait for, and the run still counts as done.
        if (fetchAdminedPagesFuture != null) {
          // Waits through thread interrupts. A failed fetch surfaces here as ExecutionException
          // and a cancelled one as CancellationException.
          Uninterruptibles.getUninterruptibly(fetchAdminedPagesFuture);
        }
        workDone = true;
      }
    } catch (ExecutionException exc) {
      Log.e("AdminedPagesPrefetchBackgroundTaskConditionalWorker", "ExecutionException in running GeneratedAdminedPagesPrefetchBackgroundTaskConditionalWorker", exc);
      this.errorReporter.reportError("GeneratedAdminedPagesPrefetchBackgroundTaskConditionalWorker", exc);
    } catch (CancellationException exc) {
      Log.e("AdminedPagesPrefetchBackgroundTaskConditionalWorker", "CancellationException in running GeneratedAdminedPagesPrefetchBackgroundTaskConditionalWorker", exc);
    } catch (Exception exc) {
      Log.e("AdminedPagesPrefetchBackgroundTaskConditionalWorker", "Error in running GeneratedAdminedPagesPrefetchBackgroundTaskConditionalWorker", exc);
      this.errorReporter.reportError("GeneratedAdminedPagesPrefetchBackgroundTaskConditionalWorker", exc);
    }
    // True only when the states were met and the prefetch finished without an exception.
    return workDone;
  }
}
