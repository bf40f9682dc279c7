/*
 * Turns token bucket callbacks into debug output. Break decay, insert decay, production that
 * raised the balance and consumption with a slot gap are formatted with two-decimal token values
 * and sent to the feed trace logger. When the debug preference is on, the same text is also posted
 * as a toast. Resets instead append a fixed line to the shared TokenBucketDebugLog, which keeps
 * only the newest 30 entries. The remaining callbacks do nothing.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Singleton;

@Singleton
public final class TokenBucketDebugLogger implements TokenBucketListener {
    public static volatile TokenBucketDebugLogger instance;
    private ScopeSnapshot injector;
    private final boolean debugEnabled;
    
    public TokenBucketDebugLogger(InjectorContext injectorContext, FbSharedPreferences prefs) {
        injector = new ScopeSnapshot(1, injectorContext);
        // Read once, so changing the preference later has no effect on this instance.
        debugEnabled = prefs.Arc(PrefKeys3.TOKEN_BUCKET_DEBUG, false);
    }
    
    @Override
    public final void onBreakDecay(double oldValue, double newValue) {
        String message = StringFormatUtil.formatStrLocaleSafe(
            "AdBreak Token: %.2f -> %.2f", Double.valueOf(oldValue), Double.valueOf(newValue));
        ((FeedTraceLogger)ServiceLocator.get(0, 27500, injector)).log(
            "NewsFeedTimeBasedTokenBucketDebugger", "adBreakDecayTimeTokens", message);
        logDebug(message);
    }
    
    /**
     * The toast goes to the main-thread executor instead of running on the calling thread, which
     * may still hold the bucket's monitor.
     */
    private void logDebug(String message) {
        if (!debugEnabled) return;
        Toaster toaster = (Toaster)ServiceLocator.get(17659, injector);
        String msg = message;
        ToastRunnable runnable = new ToastRunnable(toaster, msg);
        MainThreadExecutor2 executor = (MainThreadExecutor2)ServiceLocator.get(17994, injector);
        executor.post(runnable);
    }
    
    @Override
    public final void onConsume(int currentSlot, int targetSlot, double tokens, double cost) {}
    
    @Override
    public final void onInsertDecay(double oldValue, double newValue, int slot) {
        String message = StringFormatUtil.formatStrLocaleSafe(
            "AdInsert Token: %.2f -> %.2f", Double.valueOf(oldValue), Double.valueOf(newValue));
        ((FeedTraceLogger)ServiceLocator.get(0, 27500, injector)).log(
            "NewsFeedTimeBasedTokenBucketDebugger", "adInsertDecayTimeTokens", message);
        logDebug(message);
    }
    
    @Override
    public final void onPlayTime(String videoId, boolean isLoop, double playTime) {}
    
    @Override
    public final void onProduce(String videoId, double minPlayTime, double maxPlayTime) {
        // The arguments are the event type and the old and new balances, so production that the
        // cap held flat is not logged.
        if (maxPlayTime <= minPlayTime) return;
        String message = StringFormatUtil.formatStrLocaleSafe(
            "%s Token: %.2f -> %.2f", videoId, Double.valueOf(minPlayTime), Double.valueOf(maxPlayTime));
        ((FeedTraceLogger)ServiceLocator.get(0, 27500, injector)).log(
            "NewsFeedTimeBasedTokenBucketDebugger", "produceTimeTokens", message);
        logDebug(message);
    }
    
    @Override
    public final void onReset() {
        TokenBucketDebugLog log = TokenBucketDebugLog.instance;
        // The tag is padded to 8 columns and an empty label to 28, with slot 0 and time 0.00.
        String resetMsg = StringFormatUtil.formatStrLocaleSafe("%8s %-28s SLOT:%3d TIME:%6.2f", "[RESET]",
            StringFormatUtil.formatStrLocaleSafe(""), Integer.valueOf(0), Double.valueOf(0.0));
        // Appending and trimming share the log's monitor, so once 30 lines exist each reset drops
        // the oldest and the size stays at 30.
        synchronized (log) {
            log.entries.addLast(resetMsg);
            if (log.entries.size() <= 30) return;
            log.entries.removeFirst();
        }
    }
    
    @Override
    public final void onSlotReset(int slot) {}
    
    @Override
    public final void onTokensUpdated(int currentSlot, double targetSlot) {}
    
    @Override
    public final void onUse(int minPlayTime, int maxPlayTime, double tokens, double cost) {
        // TokenBucket passes the target slot and then the current slot, so only consumptions whose
        // slot was still below the target are logged; a zero-cost pass is skipped.
        if (maxPlayTime >= minPlayTime) return;
        String message = StringFormatUtil.formatStrLocaleSafe(
            "Dist: %d -> %d Token: %.2f -> %.2f", Integer.valueOf(minPlayTime), Integer.valueOf(maxPlayTime),
            Double.valueOf(tokens), Double.valueOf(cost));
        ((FeedTraceLogger)ServiceLocator.get(0, 27500, injector)).log(
            "NewsFeedTimeBasedTokenBucketDebugger", "useTimeTokens", message);
        logDebug(message);
    }
    
    @Override
    public final void onWatchTime(boolean isLoop, double maxPlayTime, String minPlayTime, String position) {}
}
