/*
 * Ignores success and reports a failed acceptance write for an inline email block through its
 * presenter's error reporter.
 */
package app.livingroom;

public final class InlineEmailAcceptedCallback implements ResultCallback {
    public final EmailCtaBlockView block;

    public InlineEmailAcceptedCallback(EmailCtaBlockView inlineEmailCtaFirstPageBlockViewImpl) {
        this.block = inlineEmailCtaFirstPageBlockViewImpl;
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
        // The reporter comes from block.presenter rather than a service lookup, so presenter must
        // be set before any failure arrives.
        ErrorReporter errorReporter = this.block.presenter.errorReporter;
        ErrorReportBuilder forClass = ErrorBuilder.create(StringConcat.join("InlineEmailCtaFirstPageBlockViewImpl", "_sendUserAccepted"), "Error writing user accepted data");
        forClass.cause = th;
        errorReporter.report(forClass.build());
    }
}
