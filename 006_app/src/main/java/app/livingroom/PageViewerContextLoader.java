/*
 * Starts a fresh viewer-context fetch for one page. load() clears the loadable's cache, resets its
 * finished and loading flags, then fetches by page id with a callback that reports to the listener
 * and finishes the loadable.
 */
package app.livingroom;

public final class PageViewerContextLoader implements LoadableTask {
    public final ViewerContextLoadable viewerContextLoadable;
    public final String pageId;
    public final PageViewerContextListener listener;

    public PageViewerContextLoader(InjectorContext injectorContext, String pageId, PageViewerContextListener listener) {
        this.viewerContextLoadable = ViewerContextLoadable.getInstance(injectorContext);
        this.pageId = pageId;
        this.listener = listener;
    }

    @Override
    public final void load() {
        ViewerContextLoadable viewerContextLoadable = this.viewerContextLoadable;
        viewerContextLoadable.cache.clear();
        viewerContextLoadable.isFinished = false;
        viewerContextLoadable.isLoading = true;
        viewerContextLoadable.fetch(this.pageId, new PageViewerContextLoadCallback(this));
    }
}
