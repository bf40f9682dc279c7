/*
 * Timer task that calls the controller's stopTimer when its scheduled time fires.
 */
package app.livingroom;

import java.util.TimerTask;

public final class FlashStopTimerTask extends TimerTask {
    public final FlashController2 c;
    public FlashStopTimerTask(FlashController2 c) { this.c = c; }
    public void run() { c.stopTimer(); }
}
