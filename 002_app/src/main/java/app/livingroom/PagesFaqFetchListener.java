/*
 * Keeps the PagesFaqFragment that created it; subscription follows that fragment's view lifetime.
 */
package app.livingroom;

public final class PagesFaqFetchListener extends PagesFaqListenerBase
{

    public PagesFaqFragment fragment;

    public PagesFaqFetchListener()
    {
    }

    public PagesFaqFetchListener(PagesFaqFragment pagesfaqfragment)
    {
        this();
        fragment = pagesfaqfragment;
    }
}
