/*
 * Maps a chaining reason code to its logged name: codes 1 to 8 each have their own name, and any
 * other code falls back to chaining_auto.
 */
package app.livingroom;

public final class ChainingReasons {
	public static final String getChainingReasonName(Integer n) {
		switch (n) {
			case 1: {
				return "chaining_manual";
			}
			case 2: {
				return "plugins";
			}
			case 3: {
				return "upnext_video_tap";
			}
			case 4: {
				return "video_overlay_next";
			}
			case 5: {
				return "video_overlay_prev";
			}
			case 6: {
				return "tap_pause_button";
			}
			case 7: {
				return "swipe_chain_prev";
			}
			case 8: {
				return "swipe_chain_next";
			}
			default: {
				return "chaining_auto";
			}
		}
	}
}
