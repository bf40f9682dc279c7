/*
 * State container holding one countdown timer; applyStateUpdate ignores every update, so no queued
 * update changes the timer.
 */
package app.livingroom;

import android.os.CountDownTimer;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class GpsTimerState extends StateContainer {
	@Comparable(type = 13)
	public CountDownTimer timer;

	public void applyStateUpdate(final StateUpdate stateUpdate) {

	}
}
