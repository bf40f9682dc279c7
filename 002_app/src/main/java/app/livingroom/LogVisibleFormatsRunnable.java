/*
 * Logs, after being posted to a handler, how many format items the controller's list shows and how
 * many formats the adapter holds in total.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class LogVisibleFormatsRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.form.composer.formats.FacecastComposerFormatsController$3$1";
    public final ComposerFormatsFetchCallback callback;

    public LogVisibleFormatsRunnable(ComposerFormatsFetchCallback composerFormatsFetchCallback) {
        this.callback = composerFormatsFetchCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FormatsController formatsController = this.callback.controller;
        ComposerLogger3 logger = (ComposerLogger3) ServiceLocator.getService(8, 25319, formatsController.serviceScope);
        LinearLayoutManager layoutManager = formatsController.layoutManager;
        // Throws if the controller has no layout manager yet.
        Preconditions.checkNotNull(layoutManager);
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        // A first position of -1 means nothing is visible, so 0 is logged. Otherwise the count is
        // inclusive: first 2 and last 5 gives 5 - 2 + 1 = 4.
        int visibleFormats = firstVisible == -1 ? 0 : layoutManager.findLastVisibleItemPosition() - firstVisible + 1;
        logger.log(StringUtil2.keyValue("visible_formats:", visibleFormats));
        ScopeSnapshot scopeSnapshot = this.callback.controller.serviceScope;
        ((ComposerLogger3) ServiceLocator.getService(8, 25319, scopeSnapshot)).log(StringUtil2.keyValue("total_available_formats:", ((FormatsAdapter) ServiceLocator.getService(5, 25320, scopeSnapshot)).getTotalCount()));
    }
}
