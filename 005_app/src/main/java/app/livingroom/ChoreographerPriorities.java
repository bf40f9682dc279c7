/*
 * Turns a numeric choreographer priority into a readable name for logging; null gives "null", 1 to
 * 5 have their own names, and any other value, 0 included, reads as STARTUP_INITIALIZATION.
 */
package app.livingroom;

public final class ChoreographerPriorities {

    public static String priorityName(Integer priority) {
		if (priority == null) {
			return "null";
		}
		switch (priority.intValue()) {
			case 1:
				return "APPLICATION_LOADING";
			case 2:
				return "APPLICATION_LOADED_HIGH_PRIORITY";
			case 3:
				return "APPLICATION_LOADED_UI_IDLE_HIGH_PRIORITY";
			case 4:
				return "APPLICATION_LOADED_UI_IDLE";
			case 5:
				return "APPLICATION_LOADED_UI_IDLE_LOW_PRIORITY";
			default:
				return "STARTUP_INITIALIZATION";
		}
    }

}
