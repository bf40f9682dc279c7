/*
 * Small helpers around feed loaders: return a loader's debug logger, or null for a missing loader,
 * and write a model to loader 10's storage.
 */
package app.livingroom;

public final class CrfUtils {
    public static CrfDebugLog getLoggerFor(FeedDataLoader loader) {
        CrfDebugLog logger;
        if (loader != null) {
            logger = loader.logger;
        } else {
            logger = null;
        }

        return logger;
    }

    /**
     * Writes with the default visibility state; a null model or a missing loader 10 writes
     * nothing.
     */
    public static void logTree(FeedCache loaderHolder, GraphQLModel model) {
        Integer defaultState = VisibilityState2.DEFAULT_STATE;
        if (model != null) {
            FeedDataLoader loader = loaderHolder.getLoader(10);
            if (loader != null) {
                loader.storageHandler.write(model, defaultState);
            }
        }
    }
}
