/*
 * Reports a failed write of viewed state for the carousel page-like fragment through the error
 * reporter from its serviceHolder. A successful result is ignored.
 */
package app.livingroom;

import com.facebook.instantarticles.genesis.IAPageLikeCTAFragment;

public final class PageLikeViewedCallback implements ResultCallback {
    public final IAPageLikeCTAFragment fragment;

    public PageLikeViewedCallback(IAPageLikeCTAFragment iAPageLikeCTAFragment) {
        this.fragment = iAPageLikeCTAFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
        ErrorReporter errorReporter = (ErrorReporter) ServiceLocator.getService(4, 16967, this.fragment.serviceHolder);
        // The category is the runtime simple class name joined with "_sendUserViewed".
        ErrorReportBuilder forClass = ErrorBuilder.create(StringConcat.join(getClass().getSimpleName(), "_sendUserViewed"), "Error writing user viewed data");
        forClass.cause = th;
        errorReporter.report(forClass.build());
    }
}
