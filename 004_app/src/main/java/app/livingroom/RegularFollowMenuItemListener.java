/*
 * Menu listener that asks its ExecutorFactory to follow the stored actor with type REGULAR_FOLLOW
 * from the LIVING_ROOM_VIEWER source, and returns true to mark the click as handled.
 */
package app.livingroom;

import android.view.MenuItem;

public final class RegularFollowMenuItemListener implements MenuItem.OnMenuItemClickListener
{
	public final ExecutorFactory followManager;
	public final String actorId;

	public RegularFollowMenuItemListener(ExecutorFactory followManager, String actorId)
	{
		this.followManager = followManager;
		this.actorId = actorId;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem)
	{
		this.followManager.followWithType(this.actorId, "REGULAR_FOLLOW", "LIVING_ROOM_VIEWER");
		return true;
	}
}
