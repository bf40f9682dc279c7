/*
 * Stores the creating PagesFaqFragment and is subscribed only while that fragment's view exists.
 */
package app.livingroom;

public final class PagesFaqLoadListener extends PagesFaqListenerBase
{

    public PagesFaqFragment fragment;

    public PagesFaqLoadListener()
    {
    }

    public PagesFaqLoadListener(PagesFaqFragment pagesfaqfragment)
    {
        this();
        fragment = pagesfaqfragment;
    }
}
