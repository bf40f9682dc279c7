/*
 * Holds no logic: every field is public and mutable, and keeps the Java default (null, 0, false or
 * 0f) until a caller assigns it.
 */
package app.livingroom;

/** Collects the fields of a MarketplaceThreadUserData. */
public final class MarketplaceUserBuilder {
    public String id;
    public String name;
    public String nickname;
    public long lastActiveTime;
    public String headline;
    public String profilePicUrl;
    public int followerCount;
    public int mutualCount;
    public boolean isVerified;
    public boolean isSeller;
    public float rating;
    public int reviewCount;
}
