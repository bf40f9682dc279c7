/*
 * Holds the id of the selected friend; a type-0 update sets it to the String in the update's first
 * value, and other types leave it unchanged.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;

public final class FriendEvidenceState extends ComponentState {
	
	@Comparable(type = 13)
	public String selectedFriendId;
	
	public void applyStateUpdate(PendingStateUpdate state) {
		final Object[] array = state.values;
		switch (state.type) {
			case 0:
				StateHolder5 holder = new StateHolderImpl();
				holder.set((Object) selectedFriendId);
				holder.set((String) array[0]);
				this.selectedFriendId = (String) holder.value;
				break;
		}
	}
}
