package app.livingroom;

/** Keeps the page's name on the creator once the page is fetched. */
public final class PageNameFetchHandler extends FailureHandler {
    public final PageCreator pageCreator;

    public PageNameFetchHandler(PageCreator pageCreator) {
        this.pageCreator = pageCreator;
    }

    @Override
    public void onResult(Object result) {
        if (result instanceof String) {
            this.pageCreator.pageName = (String) result;
        }
    }
}
