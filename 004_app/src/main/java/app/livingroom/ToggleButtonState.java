/*
 * Holds a toggle button's checked flag; an update of type 0 replaces it with the Boolean in the
 * update's first value, and other types change nothing.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;

public final class ToggleButtonState extends ComponentState {
	
	@Comparable(type = 3)
	public boolean checked;
	
	public void applyStateUpdate(PendingStateUpdate state) {
		final Object[] array = state.values;
		switch (state.type) {
			case 0:
				final StateHolder5 holder = new StateHolderImpl();
				holder.set((Object) checked);
				// The cast and unboxing throw if the first value is not a non-null Boolean.
				holder.set(((Boolean) array[0]).booleanValue());
				this.checked = (Boolean) holder.value;
				break;
		}
	}
}
