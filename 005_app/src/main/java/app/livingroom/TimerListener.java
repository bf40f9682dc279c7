/*
 * Receives RestartableTimer countdown callbacks: one on each tick with the time remaining, and one
 * on completion.
 */
package app.livingroom;

public interface TimerListener {
    void onTimerFinished();

    void onTimerTick(long millisUntilFinished);
}
