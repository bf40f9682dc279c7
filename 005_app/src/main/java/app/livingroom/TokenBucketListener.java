/*
 * Receives TokenBucket's notifications: token production, consumption attempts and successes,
 * decays, resets and raw watch or play time, plus onTokensUpdated with the slot and balance after
 * each reported change.
 */
package app.livingroom;

public interface TokenBucketListener {
    void onSlotReset(int slot);
    void onBreakDecay(double oldTokens, double newTokens);
    /**
     * TokenBucket fires this before checking the balance, so failed attempts arrive here too.
     */
    void onConsume(int targetSlot, int currentSlot, double cost, double tokens);
    void onInsertDecay(double oldTokens, double newTokens, int slot);
    void onPlayTime(String videoId, boolean isExcluded, double timeMs);
    void onProduce(String eventType, double oldTokens, double newTokens);
    void onReset();
    void onTokensUpdated(int slot, double tokens);
    void onUse(int targetSlot, int currentSlot, double cost, double tokens);
    void onWatchTime(boolean isExcluded, double timeMs, String originId, String videoId);
}
