/*
 * Keeps a time-based token balance that grows with watched and viewed time and is spent to move an
 * insertion slot forward. Tokens are produced by addWatchTime here and by
 * TokenBucketController.recordPlayTime. Both add either a curve lookup or a per-second rate, cap
 * the result at the configured maximum and notify the listener. The two decays multiply the
 * balance by a configured factor, and consumeTokens deducts a cost that depends on the slot
 * distance. The public tokens and slot fields are the shared state, and every access to them in
 * this code holds the bucket's monitor. When disabled, reset, both decays, addWatchTime and
 * consumeTokens do nothing, and getTokens returns -1.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;

public final class TokenBucket {
    public final TokenBucketConfig config;
    public final boolean enabled;
    public final TokenCurve viewCurve;
    private final TokenCurve watchCurve;
    private final TokenCurve distanceCurve;
    /**
     * Current balance; TokenBucketController also writes it directly, always while holding the
     * bucket's monitor.
     */
    public double tokens;
    /**
     * Slot compared against the target in consumeTokens; this class only ever sets it to 0, in
     * reset and applyDecay.
     */
    public int slot;
    public final TokenBucketListener listener;
    private final TokenEventLogger eventLogger;
    
    public TokenBucket(TokenBucketConfig config, TokenBucketListener listener, TokenEventLogger eventLogger) {
        this.config = config;
        this.listener = listener;
        this.enabled = config.isEnabled();
        // Curves are built from the config maps only when enabled; otherwise each curve gets a
        // null map.
        ImmutableMap distanceMap = this.enabled ? config.getDistanceCurveMap() : null;
        this.distanceCurve = new TokenCurve(distanceMap);
        ImmutableMap viewMap = this.enabled ? config.getViewCurveMap() : null;
        this.viewCurve = new TokenCurve(viewMap);
        ImmutableMap watchMap = this.enabled ? config.getWatchCurveMap() : null;
        this.watchCurve = new TokenCurve(watchMap);
        this.eventLogger = eventLogger;
    }
    
    public final synchronized double getTokens() {
        // -1 lets callers tell a disabled bucket from a real zero balance.
        if (!enabled) return -1.0;
        return tokens;
    }
    
    // Piecewise-linear lookup of the distance curve; exact keys return their value directly.
    public final synchronized int getTokenCount(double distance) {
        TokenCurve curve = distanceCurve;
        // Negative distances cost nothing, and a curve without points yields the largest int.
        if (distance < 0.0) return 0;
        if (!curve.hasPoints()) return Integer.MAX_VALUE;
        // binarySearch needs the keys sorted ascending.
        int index = Arrays.binarySearch(curve.keys, distance);
        if (index >= 0) {
            int idx = index;
            // Steps past duplicates of the matched key, then back one, so the last equal key wins:
            // with keys [0,5,5,10] and distance 5, the value at index 2 is returned whichever 5
            // the search hit.
            while (idx < curve.keys.length && curve.keys[idx] == distance) {
                idx++;
            }
            if (idx > index) idx -= 1;
            int prevIdx = idx - 1;
            if (curve.keys[idx] == distance) return curve.values[idx];
            if (prevIdx >= 0) return curve.values[prevIdx];
        }
        // The insertion point is clamped to the last key, so distances past the end extrapolate
        // the final segment: with keys [0,10] and values [0,100], distance 4 gives ratio 0.4 and
        // 40, and distance 20 gives ratio 2.0 and 200.
        int insertionPoint = -index - 1;
        int prevIndex = Math.min(insertionPoint, curve.keys.length - 1) - 1;
        // A distance below the first key, or any distance on a single-point curve, returns 0.
        if (prevIndex < 0) return 0;
        insertionPoint = Math.min(insertionPoint, curve.keys.length - 1);
        double keyStart = curve.keys[prevIndex];
        double keyEnd = curve.keys[insertionPoint];
        // Equal neighbouring keys would divide by zero, so the largest int is returned instead.
        if (keyEnd == keyStart) return Integer.MAX_VALUE;
        double ratio = (distance - keyStart) / (keyEnd - keyStart);
        // The int cast truncates toward zero.
        int interpolated = (int)((1.0 - ratio) * curve.values[prevIndex] + curve.values[insertionPoint] * ratio);
        return interpolated;
    }
    
    public final synchronized void applyBreakDecay(boolean isInBreak, String originId) {
        if (!enabled) return;
        double currentTokens = tokens;
        // A balance of 40 with factor 0.5 becomes 20.
        double decayFactor = isInBreak ? config.getBreakDecayFactor() : config.getNonBreakDecayFactor();
        tokens = currentTokens * decayFactor;
        TokenBucket.reportTokens(this);
        listener.onBreakDecay(currentTokens, tokens);
        if (eventLogger != null) {
            TokenEventLogger.log(eventLogger, currentTokens, tokens,
                isInBreak ? VisibilityState2.BREAK_DECAY : VisibilityState2.NON_BREAK_DECAY, originId);
        }
    }
    
    public final synchronized void reset() {
        if (!enabled) return;
        slot = 0;
        tokens = 0.0;
        TokenBucket.reportTokens(this);
        listener.onReset();
    }
    
    /**
     * Enforces only the upper cap from getMaxTokens, not a lower bound; callers already hold the
     * monitor, and re-locking works because Java monitors are reentrant.
     */
    public static void clampTokens(TokenBucket bucket) {
        synchronized (bucket) {
            double max = bucket.config.getMaxTokens();
            bucket.tokens = Math.min(bucket.tokens, max);
        }
    }
    
    /**
     * Sends slot and balance to onTokensUpdated; each method that changes the balance calls it
     * after the change.
     */
    public static void reportTokens(TokenBucket bucket) {
        synchronized (bucket) {
            bucket.listener.onTokensUpdated(bucket.slot, bucket.tokens);
        }
    }
    
    /**
     * Tokens are produced only outside a break. A null or empty customCurve falls back to
     * watchCurve, and if that is empty too, the watch rate applies per second, so 3000 ms at rate
     * 2 adds 6. Time is truncated to whole milliseconds for a curve lookup, and onWatchTime fires
     * in both cases.
     */
    public final void addWatchTime(boolean isInBreak, double timeMs, String originId, String videoId, TokenCurve customCurve) {
        TokenCurve curve = customCurve;
        synchronized (this) {
            if (!enabled) return;
            if (!isInBreak) {
                if (curve == null || !curve.hasPoints()) {
                    curve = watchCurve;
                }
                synchronized (this) {
                    double oldTokens = tokens;
                    if (!curve.hasPoints()) {
                        double perSecond = config.getWatchRate();
                        tokens = oldTokens + (timeMs / 1000.0 * perSecond);
                    } else {
                        int intTime = (int)timeMs;
                        tokens = oldTokens + curve.interpolate(intTime, 0.0);
                    }
                    // Clamping before reporting means the listener sees the capped balance.
                    TokenBucket.clampTokens(this);
                    TokenBucket.reportTokens(this);
                    listener.onProduce("OrganicVideoWatch", oldTokens, tokens);
                }
            }
            listener.onWatchTime(isInBreak, timeMs, originId, videoId);
        }
    }
    
    /**
     * newSlot only reaches the listener; the slot is always reset to 0.
     */
    public final synchronized void applyDecay(int newSlot) {
        if (!enabled) return;
        slot = 0;
        double oldTokens = tokens;
        tokens = oldTokens * config.getDecayRate();
        TokenBucket.reportTokens(this);
        listener.onInsertDecay(oldTokens, tokens, newSlot);
        if (eventLogger != null) {
            TokenEventLogger.log(eventLogger, oldTokens, tokens, VisibilityState2.INSERT_DECAY, null);
        }
    }
    
    /**
     * Reports whether the move from slot to targetSlot could be paid for, deducting the cost on
     * success; the slot itself is not advanced. A null curve means distanceCurve.
     */
    public final synchronized boolean consumeTokens(int targetSlot, TokenCurve curve) {
        if (!enabled) return false;
        if (curve == null) {
            curve = distanceCurve;
        }
        // The cost stays MAX_VALUE while the next slot is still below the slot count, so any
        // finite balance fails the check.
        double cost = Double.MAX_VALUE;
        synchronized (this) {
            int currentSlot = slot;
            // With slot 2, slotCount 3 and target 5, slot+1 reaches 3, so the curve is read at
            // distance 3 with MAX_VALUE as the fallback.
            if (currentSlot >= targetSlot) {
                cost = 0.0;
            } else {
                currentSlot++;
                int slotCount = config.getSlotCount();
                if (currentSlot >= slotCount) {
                    int slotDiff = targetSlot - slot;
                    cost = curve.interpolate(slotDiff, Double.MAX_VALUE);
                }
            }
        }
        listener.onConsume(targetSlot, slot, cost, tokens);
        // An insufficient balance leaves tokens untouched and skips onUse.
        if (tokens < cost) return false;
        tokens -= cost;
        TokenBucket.reportTokens(this);
        // cost + tokens here is the balance before the deduction.
        listener.onUse(targetSlot, slot, cost + tokens, tokens);
        return true;
    }
}
