/*
 * Adds share tracking to a story URL. buildShareUrlForSurface maps a surface number to a short
 * code, and buildShareUrl puts a configured string in front of it. appendShareParams then adds the
 * result as the sfnsn query parameter, plus an extid funnel id when an experiment gate is on.
 */
package app.livingroom;

import android.net.Uri;

/**
 * ShareUrlBuilder - builds share URLs with tracking parameters
 */
public final class ShareUrlBuilder {
	private ScopeSnapshot provider;

	private ShareUrlBuilder(InjectorContext injectorContext) {
		this.provider = new ScopeSnapshot(1, injectorContext);
	}

	public static final ShareUrlBuilder create(InjectorContext injectorContext) {
		return new ShareUrlBuilder(injectorContext);
	}

	public final String buildShareUrlForSurface(String storyUrl, Integer surfaceType) {
		String surfaceCode;
		// Example: surface 3 gives "wa"; any value outside 1 to 4 gives "mo". A null surfaceType
		// fails when unboxed.
		switch (surfaceType) {
			case 1:
				surfaceCode = "st";
				break;
			case 2:
				surfaceCode = "cl";
				break;
			case 3:
				surfaceCode = "wa";
				break;
			case 4:
				surfaceCode = "wawes";
				break;
			default:
				surfaceCode = "mo";
				break;
		}
		return buildShareUrl(storyUrl, surfaceCode);
	}

	public final String appendShareParams(String storyUrl, String trackingParams) {
		// Null or empty tracking returns storyUrl unchanged.
		if (!StringUtil.isNullOrEmpty(trackingParams)) {
			Uri.Builder buildUpon = UriParser.parse(storyUrl).buildUpon();
			buildUpon.appendQueryParameter("sfnsn", trackingParams);
			boolean isEnabled = ((ShareExperimentGate) ServiceLocator.get(0, 10273, this.provider)).isEnabled();
			if (isEnabled) {
				buildUpon.appendQueryParameter("extid", FamilyBridgesLogger.generateFunnelId());
			}
			storyUrl = buildUpon.build().toString();
		}
		return storyUrl;
	}

	public final String buildShareUrl(String storyUrl, String trackingParams) {
		// Same empty rule; the tracking value is the configured string followed by trackingParams.
		return !StringUtil.isNullOrEmpty(trackingParams) ? appendShareParams(storyUrl, StringFormatter.concat(((GatekeeperStore) ServiceLocator.get(0, 41425, ((ShareExperimentGate) ServiceLocator.get(0, 10273, this.provider)).provider)).getString(854153031451747L), trackingParams)) : storyUrl;
	}
}
