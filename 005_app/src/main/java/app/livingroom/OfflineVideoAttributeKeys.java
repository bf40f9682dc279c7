/*
 * Maps a numeric attribute id to the string key used when putting values on offline video
 * analytics events.
 */
package app.livingroom;

public final class OfflineVideoAttributeKeys {
	/**
	 * Ids 1 through 24 each map to a fixed key. Any other id, including 0 or negatives, falls to
	 * the default and yields video_id. A null id throws NullPointerException when the switch
	 * unboxes it.
	 */
	public static String getAttributeKey(Integer attributeId) {
		switch (attributeId) {
		case 1:
			return "video_size";
		case 2:
			return "downloaded_size";
		case 3:
			return "download_session_id";
		case 4:
			return "download_origin";
		case 5:
			return "download_duration";
		case 6:
			return "download_attempts";
		case 7:
			return "connection_type";
		case 8:
			return "connection_sub_type";
		case 9:
			return "offline_video_size";
		case 10:
			return "available_disk_size";
		case 11:
			return "saved_offline";
		case 12:
			return "disk_quota";
		case 13:
			return "offline_video_count";
		case 14:
			return "video_file_name";
		case 15:
			return "delete_reason";
		case 16:
			return "exception";
		case 17:
			return "exception_code";
		case 18:
			return "time_since_last_check";
		case 19:
			return "download_option_state";
		case 20:
			return "download_type";
		case 21:
			return "player_origin";
		case 22:
			return "pending_download_count";
		case 23:
			return "video_watch_percentage";
		case 24:
			return "connected_to_wifi";
		default:
			return "video_id";
		}
	}
}
