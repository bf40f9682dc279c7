/*
 * Handles a tap on a feed share control: it logs the click, records a share-tapped event tagged
 * with the item's index, then passes the item and the tapped view to the dispatcher's share
 * handling. All five collaborators come in through the constructor and are never reassigned.
 */
package app.livingroom;

import android.view.View;

import com.google.common.base.Preconditions;

public final class ActionClickListener7 implements View.OnClickListener {
    private final ActionDispatcher bindingHelper;
    private final ChainingLogger actionProvider;
    private final EventBus5 loggerHolder;
    private final FeedProps targetView;
    private final Integer logIndex;

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException before any logging if no item was supplied.
        Preconditions.checkNotNull(this.targetView);
        this.loggerHolder.logClick(StringConstants5.$const$string(308));
        ChainingLogger actionProvider = this.actionProvider;
        Integer logIndex = this.logIndex;
        AnalyticsParams parameters = AnalyticsParams.create();
        // A null index is logged as the text "null", because String.valueOf takes the Object
        // overload.
        parameters.put(AnalyticsKeys.keyFor(VisibilityState2.SOURCE), String.valueOf(logIndex));
        ChainingLogger.logEvent(actionProvider, VisibilityState2.SHARE_TAPPED, parameters);
        this.bindingHelper.onShareClicked(this.targetView, view, FeedSurfaceProvider.INSTANCE, VisibilityState2.FEED_ORIGIN, null);
    }

    public ActionClickListener7(ActionDispatcher bindingHelper, ChainingLogger actionProvider, EventBus5 loggerHolder, FeedProps targetView, Integer logIndex) {
        this.bindingHelper = bindingHelper;
        this.actionProvider = actionProvider;
        this.loggerHolder = loggerHolder;
        this.targetView = targetView;
        this.logIndex = logIndex;
    }
}
