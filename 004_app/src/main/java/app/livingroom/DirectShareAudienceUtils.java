package app.livingroom;

import com.facebook.audience.model.DirectShareAudience;

public final class DirectShareAudienceUtils {
	/**
	 * Every check must pass. A null audience or collection throws NullPointerException.
	 */
	public static boolean isEmpty(final DirectShareAudience directShareAudience) {
		return directShareAudience.A03.isEmpty()
				&& directShareAudience.A04.isEmpty()
				&& directShareAudience.A02.isEmpty()
				&& directShareAudience.A00 == null
				&& directShareAudience.A01 == null
				&& !directShareAudience.A05;
	}
}
