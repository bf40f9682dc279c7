package app.livingroom;

import android.content.Intent;

/**
 * Starts a boost flow for the intent that opened it: a flow needs the page it boosts for, so an
 * intent without a page id is refused through the result callback; otherwise the flow's callback
 * loads the boost data and reports to that result callback. A failure while starting is reported
 * the same way.
 */
public final class BoostFlowLauncher {
    public static final String EXTRA_PAGE_ID = "page_id";

    public BoostFlowLauncher(InjectorContext injectorContext) {
    }

    public final void launch(Intent intent, String componentType, BoostResultCallback resultCallback, BoostCallback callback) {
        String pageId = intent.getStringExtra(EXTRA_PAGE_ID);
        if (pageId == null || pageId.isEmpty()) {
            resultCallback.onError(new IllegalArgumentException("No page to boost for " + componentType), null);
            return;
        }
        try {
            callback.onReady(resultCallback);
        } catch (RuntimeException e) {
            resultCallback.onError(e, null);
        }
    }
}
