package app.livingroom;

import android.view.View;

import com.facebook.graphservice.tree.TreeJNI;

/** Logs a click on a page-like call to action, with the page it is about. */
public final class PageLikeCtaLogger {
    private final ScopeSnapshot scope;

    public PageLikeCtaLogger(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    public final void logCta(Object page, AnalyticsEvent2 event, View view) {
        event.addParameter("page_id", TreeJNI.getId((TreeModel) page));
        ((AnalyticsLogger4) ServiceLocator.getService(0, 33633, this.scope)).log(event);
    }
}
