/*
 * Popover dismiss listener that marks the owning PageAdminFeedTabNux's interstitial id as seen. It
 * uses the ActionRunner from the owner's scope and returns true from onDismiss.
 */
package app.livingroom;

public final class PageAdminFeedTabActionHandler
    implements ConsumableDismissListener
{

    public final PageAdminFeedTabNux owner;

    public PageAdminFeedTabActionHandler(PageAdminFeedTabNux pageadminfeedtabnux)
    {
        owner = pageadminfeedtabnux;
    }

    @Override
    public final boolean onDismiss(PopoverWindow popoverwindow)
    {
        PageAdminFeedTabNux nux = owner;
        ((ActionRunner)ServiceLocator.getComponent(2, 27380, nux.contextProvider)).markSeen(nux.getInterstitialId());
        return true;
    }
}
