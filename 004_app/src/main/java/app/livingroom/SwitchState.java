/*
 * Holds a switch's checked value; only updates of type Integer.MIN_VALUE set it, from the update's
 * first value, and all other types are ignored.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;

public final class SwitchState extends ComponentState {
	
	@Comparable(type = 13)
	public Boolean isChecked;
	
	public void applyStateUpdate(PendingStateUpdate state) {
		final Object[] array = state.values;
		switch (state.type) {
		case Integer.MIN_VALUE: 
			isChecked = (Boolean) array[0];
		}
		
	}

}
