/*
 * Ignores success and reports a failed write of the user's viewed state through the error reporter
 * taken from the fragment's injector.
 */
package app.livingroom;

import com.facebook.instantarticles.IAEmailCTAFragment;

public final class EmailViewedCallback implements ResultCallback {
    public final IAEmailCTAFragment fragment;

    public EmailViewedCallback(IAEmailCTAFragment iAEmailCTAFragment) {
        this.fragment = iAEmailCTAFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
        ErrorReporter errorReporter = (ErrorReporter) ServiceLocator.getService(4, 16967, this.fragment.injector);
        // Unlike EmailAcceptedCallback, the category here is the fixed "IAEmailCTAFragment" joined
        // with "_sendUserViewed".
        ErrorReportBuilder forClass = ErrorBuilder.create(StringConcat.join("IAEmailCTAFragment", "_sendUserViewed"), "Error writing user viewed data");
        forClass.cause = th;
        errorReporter.report(forClass.build());
    }
}
