/*
 * Routes player and feed events into a single TokenBucket that the factory creates for this
 * controller. Playback updates become watch-time production. Entering an ad break triggers a break
 * decay when a gatekeeper check passes. recordPlayTime adds view-based tokens for feed items that
 * are not filtered out. Each path takes the bucket's monitor first, so its read-modify-write of
 * the balance is atomic with respect to the bucket's own synchronized methods.
 */
package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

import javax.inject.Singleton;

@Singleton
public final class TokenBucketController implements PlayerEventListener, SessionObserver, AdBreakStateObserver {
    public static volatile TokenBucketController instance;
    private ScopeSnapshot injector;
    private final TokenBucket tokenBucket;
    
    public TokenBucketController(InjectorContext injectorContext, TokenBucketFactory factory) {
        injector = new ScopeSnapshot(1, injectorContext);
        tokenBucket = factory.create();
    }
    
    @Override
    public final boolean isBuffering() { return true; }
    
    @Override
    public final void onErrorReported(String playerId, int errorCode) {}
    
    @Override
    public final void onPlaybackUpdate(double timeSec, boolean isPaused, String sessionId, String playerId) {
        // Seconds become milliseconds, and zero or negative progress is ignored. isPaused is
        // passed as the isInBreak argument, so paused updates add no tokens but still reach
        // onWatchTime.
        double timeMs = timeSec * 1000.0;
        if (timeMs <= 0.0) return;
        TokenBucket tokenBucket = this.tokenBucket;
        synchronized (tokenBucket) {
            tokenBucket.addWatchTime(isPaused, timeMs, sessionId, playerId, null);
        }
    }
    
    @Override
    public final void onStateChanged(String stateKey, AdBreakState oldState, AdBreakState newState, PlayerOrigin origin, PlayerType type) {
        // Only a transition into AD_BREAK from another state decays; staying in a break or leaving
        // one does nothing. false is passed, so the non-break decay factor is applied.
        if (((GatekeeperStore)ServiceLocator.get(0, 41425, injector)).isEnabled(289433551381685L)) {
            if (oldState != AdBreakState.AD_BREAK && newState == AdBreakState.AD_BREAK) {
                TokenBucket bucket = tokenBucket;
                synchronized (bucket) {
                    bucket.applyBreakDecay(false, null);
                    return;
                }
            }
        }
    }
    
    /**
     * Mirrors TokenBucket.addWatchTime but uses the view curve and the organic rate, so 1500 ms at
     * rate 4 adds 6 tokens. Items flagged by ViewportFilter produce nothing but still reach
     * onPlayTime, and a disabled bucket skips both.
     */
    public final void recordPlayTime(AnalyticsEvent2 event, String videoId, FeedUnit feedUnit, long playTimeMs, int position) {
        if (playTimeMs > 0) {
            boolean isExcluded = ViewportFilter.isFiltered(feedUnit);
            TokenBucket bucket = this.tokenBucket;
            double timeMs = (double)playTimeMs;
            synchronized (bucket) {
                if (bucket.enabled) {
                    if (!isExcluded) {
                        synchronized (bucket) {
                            double oldTokens = bucket.tokens;
                            TokenCurve curve = bucket.viewCurve;
                            if (!curve.hasPoints()) {
                                double perSecond = bucket.config.getOrganicRate();
                                bucket.tokens = oldTokens + (timeMs / 1000.0 * perSecond);
                            } else {
                                int intTime = (int)timeMs;
                                bucket.tokens = oldTokens + curve.interpolate(intTime, 0.0);
                            }
                            TokenBucket.clampTokens(bucket);
                            TokenBucket.reportTokens(bucket);
                            bucket.listener.onProduce("OrganicVPVD", oldTokens, bucket.tokens);
                        }
                    }
                    bucket.listener.onPlayTime(videoId, isExcluded, timeMs);
                }
            }
        }
    }
}
