/*
 * Decides whether an abandoned ticket purchase should be reported and, if so, hands the report to
 * a background executor as an AbandonCartRunnable. The runnable reads this object's public
 * collaborators (GraphQL client, context, impression tracker, pricing helper and step tracker) to
 * build its request, so the constructor has to set all of them before scheduleAbandonCart is
 * called.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

public final class AbandonCartRecorder {
    public final GraphServiceClient graphQlExecutor;
    private ScopeSnapshot injector;
    public final Context context;
    public final ImpressionTracker sessionLogger;
    public final ReservationPricingHelper pricingHelper;
    public final PurchaseStepTracker purchaseTracker;

    /**
     * Reports only when the step tracker's index is not -1. A new tracker starts at the last index
     * of its action list, but recordAction stores -1 for any action not in that list, and that
     * suppresses the report.
     */
    public final void scheduleAbandonCart(EventBuyTicketsModel eventBuyTicketsModel, EventAnalyticsParams eventAnalyticsParams) {
        boolean areEqual;
        if (this.purchaseTracker.currentActionIndex != -1) {
            areEqual = true;
        } else {
            areEqual = false;
        }
        if (areEqual) {
            BackgroundExecutor backgroundExecutor = (BackgroundExecutor) ServiceLocator.getService(0, 33584, this.injector);
            backgroundExecutor.execute(new AbandonCartRunnable(this, eventBuyTicketsModel, eventAnalyticsParams));
        }
    }

    public AbandonCartRecorder(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.graphQlExecutor = GraphServiceClient.get(injectorContext);
        this.context = ContextProvider.get(injectorContext);
        this.sessionLogger = ImpressionTracker.get(injectorContext);
        this.pricingHelper = new ReservationPricingHelper(injectorContext);
        this.purchaseTracker = PurchaseStepTracker.getInstance(injectorContext);
    }
}
