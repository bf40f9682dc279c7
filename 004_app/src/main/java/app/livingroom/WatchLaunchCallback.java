package app.livingroom;

import com.facebook.litho.ComponentContext;

/** Opens Watch when the viewer taps the tooltip shown after following a page. */
public final class WatchLaunchCallback implements TooltipClickCallback {
    public final WatchEntryPointHelper watchEntryPointHelper;
    public final ComponentContext context;

    public WatchLaunchCallback(WatchEntryPointHelper watchEntryPointHelper, ComponentContext context) {
        this.watchEntryPointHelper = watchEntryPointHelper;
        this.context = context;
    }

    @Override
    public void onTooltipClicked(Tooltip tooltip) {
        tooltip.dismiss();
        WatchNavigationHelper.navigate(this.context, null, null);
    }
}
