/*
 * Bundles what a list data load needs: the injector, the results factory, a results cache, a
 * background task manager, a shape version string and the initial items, all fixed at
 * construction.
 */
package app.livingroom;

import java.util.List;

public class ListDataLoader {
    public final InjectorLike injector;
    public final ListResultsFactory listResultsFactory;
    public final ResultsCache resultsCache;
    public final BackgroundTaskManager backgroundTaskManager;
    public final String shapeVersion;
    public final List initialItems;

    public ListDataLoader(InjectorLike injector, ListResultsFactory listResultsFactory, ResultsCache resultsCache, BackgroundTaskManager backgroundTaskManager, String shapeVersion, List initialItems) {
        this.injector = injector;
        this.listResultsFactory = listResultsFactory;
        this.resultsCache = resultsCache;
        this.backgroundTaskManager = backgroundTaskManager;
        this.shapeVersion = shapeVersion;
        this.initialItems = initialItems;
    }
}
