/*
 * Holds the one follow flag for the living-room follow button and applies queued updates of type
 * 0, whose first argument is a Boolean, by passing it through a holder after the current value.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class FollowButtonState extends StateContainer
{
	@Comparable(type = 3) public boolean isFollowing;

	public void applyStateUpdate(StateUpdate stateUpdate)
	{
		Object[] updateArgs = stateUpdate.args;

		switch (stateUpdate.type)
		{
			case 0:
			{
				StateHolderImpl holder = new StateHolderImpl();
				holder.set(this.isFollowing);
				holder.set(((Boolean)updateArgs[0]).booleanValue());
				this.isFollowing = ((Boolean)holder.value).booleanValue();
				break;
			}
		}
	}
}
