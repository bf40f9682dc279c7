/*
 * A BoostedComponentCreator whose constructor hands its four services to the superclass and also
 * requests the EventTracker instance from the injector.
 */
package app.livingroom;

import java.util.concurrent.ExecutorService;

public final class BoostCampaignFetcher extends BoostedComponentCreator {
    public BoostCampaignFetcher(InjectorLike injectorLike, GraphServiceClient graphServiceClient, ExecutorService executorService, BoostModelUtil boostModelUtil, ErrorReporter errorReporter) {
        super(graphServiceClient, executorService, boostModelUtil, errorReporter);
        EventTracker.getInstance(injectorLike);
    }
}
