/*
 * Reports a failed write of the user's acceptance through the error reporter taken from the
 * fragment's injector. A successful result is ignored.
 */
package app.livingroom;

import com.facebook.instantarticles.IAEmailCTAFragment;

public final class EmailAcceptedCallback implements ResultCallback {
    public final IAEmailCTAFragment fragment;

    public EmailAcceptedCallback(IAEmailCTAFragment iAEmailCTAFragment) {
        this.fragment = iAEmailCTAFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
        ErrorReporter errorReporter = (ErrorReporter) ServiceLocator.getService(4, 16967, this.fragment.injector);
        // The error category is the runtime simple class name joined with "_sendUserAccepted", so
        // it follows whatever name this class has at runtime.
        ErrorReportBuilder forClass = ErrorBuilder.create(StringConcat.join(getClass().getSimpleName(), "_sendUserAccepted"), "Error writing user accepted data");
        forClass.cause = th;
        errorReporter.report(forClass.build());
    }
}
