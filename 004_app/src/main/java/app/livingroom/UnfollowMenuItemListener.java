/*
 * Menu listener for the unfollow choice: on click it calls unfollow on the logger handler with the
 * stored actor, entry, source, viewer context and LIVING_ROOM_VIEWER, then clears the follow flag
 * through LivingRoomFollowButtonComponent.updateFollowingState on the stored context.
 */
package app.livingroom;

import android.view.MenuItem;
import com.facebook.litho.ComponentContext;

public final class UnfollowMenuItemListener implements MenuItem.OnMenuItemClickListener
{
	public final ComponentContext host;
	public final FollowActionHandler logger;
	public final String actorId;
	public final String entryId;
	public final String sourceId;
	public final PlayerOrigin viewerContext;

	public UnfollowMenuItemListener(FollowActionHandler logger, String actorId, String entryId, String sourceId, PlayerOrigin viewerContext, ComponentContext host)
	{
		this.logger = logger;
		this.actorId = actorId;
		this.entryId = entryId;
		this.sourceId = sourceId;
		this.viewerContext = viewerContext;
		this.host = host;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem)
	{
		this.logger.unfollow(this.actorId, this.entryId, this.sourceId, this.viewerContext, "LIVING_ROOM_VIEWER");
		LivingRoomFollowButtonComponent.updateFollowingState(this.host, false);
		return true;
	}
}
