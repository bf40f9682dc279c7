package app.livingroom;

import android.net.Uri;

/**
 * What a playable ad shows: the playable page, the app's store and destination links, the app's
 * name and icon, the blurred video frame behind the page, and how the ad is tracked.
 */
public final class AdData {
    public final Uri playableUri;
    public final Uri storeUri;
    public final String appName;
    public final Uri iconUri;
    public final String experience;
    public final String trackingCodes;
    public final Uri blurredThumbnailUri;
    public final boolean googlePlayOverlay;
    public final boolean shouldShowNewContent;
    public final String placement;
    public final Uri destinationUri;

    public AdData(String playableUrl, String storeUrl, String appName, String iconUrl, String experience, String trackingCodes, String blurredThumbnailUrl, Boolean googlePlayOverlay, Boolean shouldShowNewContent, String placement, String destinationUrl) {
        this.playableUri = parse(playableUrl);
        this.storeUri = parse(storeUrl);
        this.appName = appName;
        this.iconUri = parse(iconUrl);
        this.experience = experience;
        this.trackingCodes = trackingCodes;
        this.blurredThumbnailUri = parse(blurredThumbnailUrl);
        this.googlePlayOverlay = googlePlayOverlay != null && googlePlayOverlay;
        this.shouldShowNewContent = shouldShowNewContent != null && shouldShowNewContent;
        this.placement = placement;
        this.destinationUri = parse(destinationUrl);
    }

    private static Uri parse(String url) {
        return url == null || url.isEmpty() ? null : Uri.parse(url);
    }
}
