/*
 * Default tooltip click action for ReplayTabCard: dismisses the clicked tooltip, which must be a
 * PopoverWindow, then opens the living-room replay URI through the given handler.
 */
package app.livingroom;

import android.content.Context;

public final class OpenReplayAction implements TooltipClickCallback {
  public final Context context;
  public final DonationLinkHandler navigator;

  public OpenReplayAction(DonationLinkHandler followManager, Context context) {
    this.navigator = followManager;
    this.context = context;
  }

  public final void onTooltipClicked(Tooltip betterTooltip) {
    ((PopoverWindow) betterTooltip).dismiss();
    this.navigator.openUri(this.context, StringResources2.LIVING_ROOM_REPLAY);
  }
}
