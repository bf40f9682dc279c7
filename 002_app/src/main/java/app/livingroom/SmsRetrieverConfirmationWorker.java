/*
 * Conditional background task that restarts SMS retriever confirmation checks. When the required
 * states are met, it resets the client's retry count and schedules a check with a delay argument
 * of 0. Errors are logged under the worker's tag. Execution and general failures also go to the
 * background error reporter, cancellations only to the log.
 */
package app.livingroom;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class SmsRetrieverConfirmationWorker implements ConditionalWorkerTask {
  private final SmsRetrieverClient smsRetriever;
  private final BackgroundErrorReporter errorReporter;

  private SmsRetrieverConfirmationWorker(
      BackgroundErrorReporter backgroundErrorReporter, SmsRetrieverClient smsRetrieverClient) {
    this.errorReporter = backgroundErrorReporter;
    this.smsRetriever = smsRetrieverClient;
  }

  public static final SmsRetrieverConfirmationWorker create(InjectorContext injectorContext) {
    return new SmsRetrieverConfirmationWorker(
        BackgroundErrorReporter.getInstance(injectorContext),
        SmsRetrieverClient.getInstance(injectorContext));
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
        SmsRetrieverClient smsRetrieverClient = this.smsRetriever;
        // Resetting retryCount to zero before scheduling means the new check starts from zero
        // rather than from a count left by an earlier run.
        smsRetrieverClient.retryCount = 0;
        SmsRetrieverClient.scheduleCheck(smsRetrieverClient, 0L);
        workDone = true;
      }
    } catch (ExecutionException exc) {
      Log.e(
          "SmsRetrieverConfirmationBackgroundTaskConditionalWorker",
          "ExecutionException in running GeneratedSmsRetrieverConfirmationBackgroundTaskConditionalWorker",
          exc);
      this.errorReporter.reportError(
          "GeneratedSmsRetrieverConfirmationBackgroundTaskConditionalWorker", exc);
    } catch (CancellationException exc) {
      Log.e(
          "SmsRetrieverConfirmationBackgroundTaskConditionalWorker",
          "CancellationException in running GeneratedSmsRetrieverConfirmationBackgroundTaskConditionalWorker",
          exc);
    } catch (Exception exc) {
      Log.e(
          "SmsRetrieverConfirmationBackgroundTaskConditionalWorker",
          "Error in running GeneratedSmsRetrieverConfirmationBackgroundTaskConditionalWorker",
          exc);
      this.errorReporter.reportError(
          "GeneratedSmsRetrieverConfirmationBackgroundTaskConditionalWorker", exc);
    }
    // False means the states were not met or an exception was caught.
    return workDone;
  }
}
