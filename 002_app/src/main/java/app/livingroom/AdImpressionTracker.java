package app.livingroom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * What the viewer saw of an ad break's ads, by client token: which ads showed, which showed their
 * ad indicator and which played to the end, and the ad the break is on.
 */
public final class AdImpressionTracker {
    public final Set<String> shownAds = Collections.synchronizedSet(new HashSet<String>());
    public final Set<String> indicatorsShown = Collections.synchronizedSet(new HashSet<String>());
    public final Set<String> completedAds = Collections.synchronizedSet(new HashSet<String>());
    public volatile AdDataItem currentAd;

    public final boolean isAdShown(String clientToken) {
        return this.shownAds.contains(clientToken);
    }

    public final boolean isIndicatorShown(String clientToken) {
        return this.indicatorsShown.contains(clientToken);
    }

    public final boolean isAdComplete(String clientToken) {
        return this.completedAds.contains(clientToken);
    }

    /** The ad the break is on; once it played to the end, only where includeComplete is set. */
    public static AdDataItem getCurrentAd(AdImpressionTracker tracker, boolean includeComplete) {
        AdDataItem ad = tracker.currentAd;
        if (ad == null || includeComplete || !tracker.isAdComplete(ad.clientToken)) {
            return ad;
        }
        return null;
    }
}
