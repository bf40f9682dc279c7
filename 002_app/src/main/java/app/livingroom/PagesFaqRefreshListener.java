/*
 * Reloads the FAQ when a FaqRefreshAction is published, as the vote callbacks do after a
 * successful mutation; it calls the loader directly, so the loading view is not shown first.
 */
package app.livingroom;

public final class PagesFaqRefreshListener extends PagesFaqListenerBase
{

    public PagesFaqFragment fragment;

    public PagesFaqRefreshListener()
    {
    }

    public PagesFaqRefreshListener(PagesFaqFragment pagesfaqfragment)
    {
        this();
        fragment = pagesfaqfragment;
    }

    @Override
    public final Class subscribedEventClass()
    {
        return FaqRefreshAction.class;
    }

    @Override
    public final void handle(Event event)
    {
        fragment.faqLoader.loadFaq(fragment.pageId, fragment);
    }
}
