/*
 * Maps small integer codes to event name strings; codes 1 to 6 have their own names, and any other
 * code gets timer_called.
 */
package app.livingroom;

public final class BdEventNames {

	public static final String eventName(Integer code) {
		// A null code throws NullPointerException here, because switching on an Integer unboxes
		// it.
		switch (code) {
			case 1:
				return "event_occurred";
			case 2:
				return "session_logged";
			case 3:
				return "signal_construction";
			case 4:
				return "config_parsing";
			case 5:
				return "invalid_bd_response";
			case 6:
				return "runtime_error";
			default:
				return "timer_called";
		}
	}
}
