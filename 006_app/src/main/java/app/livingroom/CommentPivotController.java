package app.livingroom;

import android.view.View;

/**
 * The comment pivot snackbar shown over a root view: its logger, and the opener its view button
 * falls back to when Freddie is not used.
 */
public final class CommentPivotController {
    public final InjectorLike injector;
    public final View rootView;
    public final SnackbarLogger snackbarLogger;
    public final ThreadOpener threadOpener;

    public CommentPivotController(InjectorLike injector, View rootView, SnackbarLogger snackbarLogger, ThreadOpener threadOpener) {
        this.injector = injector;
        this.rootView = rootView;
        this.snackbarLogger = snackbarLogger;
        this.threadOpener = threadOpener;
    }
}
