/*
 * Runnable that, when run, looks up the LoopManager in the owner's scope and logs the stored key
 * and value under the "fb4a_feed_ad_ctr" label. It keeps no state beyond the three fields set at
 * construction.
 */
package app.livingroom;

public final class AdCtrPredictionLogTask implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.feed.freshfeed.ranking.looper.FeedAdCTRPrediction$2";
    public final String adKey;

    public final String adValue;

    /**
     * Only the owner's scope is read, and only when run executes, not at construction.
     */
    public final AdPredictionState owner;

    public AdCtrPredictionLogTask(AdPredictionState owner, String adKey, String adValue) {
        this.owner = owner;
        this.adKey = adKey;
        this.adValue = adValue;
    }

    @Override
    public final void run() {
        ((LoopManager) ServiceLocator.get(0, 24760, this.owner.scope)).logLabel("fb4a_feed_ad_ctr", this.adKey, this.adValue);
    }
}
