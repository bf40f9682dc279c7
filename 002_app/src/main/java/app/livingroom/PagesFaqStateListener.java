/*
 * References its PagesFaqFragment; one instance per fragment is made in onCreate and subscribed
 * with the view.
 */
package app.livingroom;

public final class PagesFaqStateListener extends PagesFaqListenerBase
{

    public PagesFaqFragment fragment;

    public PagesFaqStateListener()
    {
    }

    public PagesFaqStateListener(PagesFaqFragment pagesfaqfragment)
    {
        this();
        fragment = pagesfaqfragment;
    }
}
