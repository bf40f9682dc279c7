/*
 * Mutable record of one ad attribution; status starts as NONE and detail starts non-null.
 */
package app.livingroom;

public final class AdsAttributionData {
    public String campaignId;
    public boolean isTracked;
    public String ownerId;
    public String sessionId;
    public double score;
    public String status = "NONE";
    public String detail = "";
    public long timestampMs;
}
