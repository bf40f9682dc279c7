/*
 * Immutable holder for the seven referral and tracking strings attached to movie queries and logs.
 */
package app.livingroom;

public final class MovieLoggingParams {
    public final String feedTracking;
    public final String marketplaceTracking;
    public final String refMechanism;
    public final String refSurface;
    public final String referrer;
    public final String sessionId;
    public final String type;

    /**
     * Arguments map in order to refSurface, refMechanism, type, sessionId, referrer,
     * marketplaceTracking and feedTracking. Both fragments here pass null for referrer.
     */
    public MovieLoggingParams(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.refSurface = str;
        this.refMechanism = str2;
        this.type = str3;
        this.sessionId = str4;
        this.referrer = str5;
        this.marketplaceTracking = str6;
        this.feedTracking = str7;
    }
}
