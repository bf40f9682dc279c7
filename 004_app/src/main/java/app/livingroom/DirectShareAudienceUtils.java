/*
 * Reports an audience as empty only when its three id and group lists are empty, both nested
 * audiences are null and isEnabled is false.
 */
package app.livingroom;

import com.facebook.audience.model.DirectShareAudience;

public final class DirectShareAudienceUtils {
	public static boolean isEmpty(final DirectShareAudience directShareAudience) {
		return directShareAudience.userIds.isEmpty()
				&& directShareAudience.groupIds.isEmpty()
				&& directShareAudience.groups.isEmpty()
				&& directShareAudience.directShareAudience == null
				&& directShareAudience.groupAudience == null
				&& !directShareAudience.isEnabled;
	}
}
