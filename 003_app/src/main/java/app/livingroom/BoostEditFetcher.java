/*
 * A BoostedComponentCreator that adds nothing of its own; its constructor only passes its four
 * services to the superclass.
 */
package app.livingroom;

import java.util.concurrent.ExecutorService;

public final class BoostEditFetcher extends BoostedComponentCreator {
    public BoostEditFetcher(GraphServiceClient graphServiceClient, ExecutorService executorService, BoostModelUtil boostModelUtil, ErrorReporter errorReporter) {
        super(graphServiceClient, executorService, boostModelUtil, errorReporter);
    }
}
