package app.livingroom;

/**
 * Whether a page-token fetch's first answer has come and succeeded, so the next head fetch can
 * render its stories at once.
 */
public final class CompletionChecker {
    public CompletionChecker(InjectorLike injector) {
    }

    public final boolean isComplete(ResultCompleter completer, CompletionMode mode) {
        FeedResultHolder result = completer.lastResult;
        return !completer.pending && result != null && result.success;
    }
}
