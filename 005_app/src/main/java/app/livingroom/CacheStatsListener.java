/*
 * Turns cache events into CounterSet updates. Hits and evictions, with the reason, a count of 1
 * and the byte size, go through named methods. Removals and the three fetch outcomes each add 1 at
 * a fixed counter index. Start and write do nothing.
 */
package app.livingroom;

// Records cache event counters
public final class CacheStatsListener implements CacheEventListener {
  private final CounterSet counters;

  public CacheStatsListener(CounterSet counters) {
    this.counters = counters;
  }

  @Override
  public void onStart() {
    // No action
  }

  @Override
  public void onWrite(CacheEvent event) {
    // No action
  }

  @Override
  public void onHit(CacheEvent event) {
    counters.recordHit();
  }

  @Override
  public void onEvict(CacheEvent event) {
    counters.recordEviction(event.evictionReason, 1, event.sizeBytes);
  }

  @Override
  public void onRemove(CacheEvent event) {
    CounterSet.increment(counters, 1, 1L);
    counters.current.remove();
  }

  @Override
  public void onFetchSuccess(CacheEvent event) {
    CounterSet.increment(counters, 19, 1L);
  }

  @Override
  public void onFetchFailure(CacheEvent event) {
    CounterSet.increment(counters, 20, 1L);
  }

  @Override
  public void onFetchCancel(CacheEvent event) {
    CounterSet.increment(counters, 18, 1L);
  }
}
