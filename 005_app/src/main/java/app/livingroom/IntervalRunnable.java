/*
 * Runs one poll of the controller's sensor scope as visible, with the risk level given at
 * construction. It then posts the controller's poll task again on the controller's handler after
 * the configured interval in seconds, so each run schedules the next.
 */
package app.livingroom;

import java.util.concurrent.TimeUnit;

/**
 * Polls the sensor scope and reschedules itself after the configured interval.
 */
public final class IntervalRunnable implements Runnable {
  public final SensorController manager;
  private BotRiskLevel trigger;

  public IntervalRunnable(SensorController manager, BotRiskLevel ctx) {
    this.manager = manager;
    this.trigger = ctx;
  }

  @Override
  public final void run() {
    this.manager.registry.poll(VisibilityState2.VISIBLE, trigger, null, BotSamplingLevel.DEFAULT);
    SensorController manager = this.manager;
    manager.handler.handler.postDelayed(manager.pollTask, TimeUnit.SECONDS.toMillis(manager.config.pollInterval));
  }
}
