package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Hears how a comment survey's answer mutation ended; a failure is reported.
 */
public final class SurveyResultCallback implements FutureCallback {
    private final ErrorReporter7 errorReporter;

    public SurveyResultCallback(ErrorReporter7 errorReporter) {
        this.errorReporter = errorReporter;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable t) {
        this.errorReporter.report("InlineSurveyUtil", "Failed to submit comment inline survey response", t);
    }
}
