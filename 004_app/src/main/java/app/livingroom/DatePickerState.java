/*
 * Keeps the time picked in a date picker; a type-0 update carries a model reference, an optional
 * action and the new time, writes the time to the model, releases the action and stores the time.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;

public final class DatePickerState extends ComponentState {

	@Comparable(type = 13)
	public Long pickedTime;
	
	public void applyStateUpdate(PendingStateUpdate state) {
		final Object[] array = state.values;
		switch (state.type) {
			case 0:
				StateHolder5 holder= new StateHolderImpl();
				holder.set((Object) pickedTime);
				final ModelRef modelRef = (ModelRef) array[0];
				final ScopedComponent actionRef = (ScopedComponent) array[1];
				final long newTime = (Long) array[2];
				holder.set(newTime);
				// The model gets the time divided by 1000, so 1500 becomes 1, while pickedTime
				// keeps the full value.
				ModelTreeUtil.setValue(modelRef, newTime / 1000L);
				if (actionRef != null) {
					actionRef.release();
				}
				this.pickedTime = (Long) holder.value;
				break;
			default:
		}
	}
}
