/*
 * Tracks a last check time. When the config's timeout has passed since that time, it clears the
 * time and reposts one retry runnable on the main handler; removing the runnable first leaves at
 * most one copy pending.
 */
package app.livingroom;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class DelayedBroadcastChecker {
  public long lastCheckTime;

  public final BroadcastDelayListener listener;
  public final Handler handler = MainHandlerModule.provideMainHandler();
  public final Clock5 clock = ClockProvider.get();

  public DelayedBroadcastChecker(BroadcastDelayListener listener) {
    super();
    this.listener = listener;
  }

  public final Runnable retryRunnable = new BroadcastRetryRunnable(this);

  public final boolean isStale(StreamingConfig streamingConfig) {
    // if there isn't a start time then this isn't stale
    long startTime = this.lastCheckTime;
    if (startTime != 0) {
      if (streamingConfig != null) {
        long currentTimeMillis = clock.now();
        // The timeout is the config's audioChannels value read as seconds. For example, 30 gives
        // 30000 ms, so a check 30001 ms after lastCheckTime returns false and schedules the retry.
        long timeout = TimeUnit.SECONDS.toMillis(streamingConfig.audioChannels);
        if (currentTimeMillis - startTime > timeout) {
          this.lastCheckTime = 0;
          handler.removeCallbacks(this.retryRunnable);
          handler.post(this.retryRunnable);
          return false;
        }
      }
    }

    return true;
  }
}
