/*
 * Holds its PagesFaqFragment; the fragment subscribes it in onViewCreated and unsubscribes it in
 * onDestroyView.
 */
package app.livingroom;

public final class PagesFaqErrorListener extends PagesFaqListenerBase
{

    public PagesFaqFragment fragment;

    public PagesFaqErrorListener()
    {
    }

    public PagesFaqErrorListener(PagesFaqFragment pagesfaqfragment)
    {
        this();
        fragment = pagesfaqfragment;
    }
}
