/*
 * Carries the clicked PagesFaqUsefulClickListener into PagesFaqUsefulCallback, which reaches the
 * fragment through it.
 */
package app.livingroom;

public final class PagesFaqUsefulClickRef
{

    public final PagesFaqUsefulClickListener usefulClickListener;

    public PagesFaqUsefulClickRef(PagesFaqUsefulClickListener pagesfaqusefulclicklistener)
    {
        usefulClickListener = pagesfaqusefulclicklistener;
    }
}
