/*
 * Passes the clicked PagesFaqUselessClickListener to PagesFaqUselessCallback, which reaches the
 * fragment through its fragment field.
 */
package app.livingroom;

public final class PagesFaqUselessClickRef
{

    public final PagesFaqUselessClickListener uselessClickListener;

    public PagesFaqUselessClickRef(PagesFaqUselessClickListener pagesfaquselessclicklistener)
    {
        uselessClickListener = pagesfaquselessclicklistener;
    }
}
