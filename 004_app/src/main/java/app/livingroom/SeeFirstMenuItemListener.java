/*
 * Menu listener for the see-first choice: on click it calls followWithType with SEE_FIRST and the
 * LIVING_ROOM_VIEWER source for the stored actor, then reports the click as handled.
 */
package app.livingroom;

import android.view.MenuItem;

public final class SeeFirstMenuItemListener implements MenuItem.OnMenuItemClickListener
{
	public final ExecutorFactory followManager;
	public final String actorId;

	public SeeFirstMenuItemListener(ExecutorFactory followManager, String actorId)
	{
		this.followManager = followManager;
		this.actorId = actorId;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem)
	{
		this.followManager.followWithType(this.actorId, "SEE_FIRST", "LIVING_ROOM_VIEWER");
		return true;
	}
}
