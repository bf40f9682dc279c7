/*
 * A BoostedComponentCreator whose constructor passes the graph client, executor, model util and
 * error reporter to the superclass and also requests the MobileConfigProvider instance from the
 * injector.
 */
package app.livingroom;

import java.util.concurrent.ExecutorService;

public final class BoostBudgetSyncTask extends BoostedComponentCreator {
    public BoostBudgetSyncTask(InjectorLike injectorLike, GraphServiceClient graphServiceClient, ExecutorService executorService, BoostModelUtil boostModelUtil, ErrorReporter errorReporter) {
        super(graphServiceClient, executorService, boostModelUtil, errorReporter);
        MobileConfigProvider.getInstance(injectorLike);
    }
}
