/*
 * State for the people-you-may-know component: one flag, false by default, that decides whether
 * the personal-profile CTA is shown.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class PaginatedPeopleYouMayKnowState extends StateContainer {

	@Comparable(type = 3)
	public boolean showPersonalProfileCTA;

	public void applyStateUpdate(final StateUpdate stateUpdate) {
		switch (stateUpdate.type) {
			case 0: {
				// Update type 0 sets the flag to true whatever it held, so repeated updates change
				// nothing; other types are ignored.
				final StateHolder5 stateHolderImpl = new StateHolderImpl();
				stateHolderImpl.set(this.showPersonalProfileCTA);
				stateHolderImpl.set(true);
				this.showPersonalProfileCTA = (Boolean) stateHolderImpl.value;
			}
		}
	}
}
