package app.livingroom;

/** Whether an ad fetched in a batch for an article matched the placement it was shown at. */
public final class BatchAdFetchMatchResult {
    public final String matchValue;
    public final String adId;
    public final String placementId;
    public final int adPosition;

    public BatchAdFetchMatchResult(String matchValue, String adId, String placementId, int adPosition) {
        this.matchValue = matchValue;
        this.adId = adId;
        this.placementId = placementId;
        this.adPosition = adPosition;
    }
}
