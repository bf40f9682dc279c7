/*
 * Callback the weak handler runs for each countdown tick message.
 */
package app.livingroom;

public interface CountdownTickListener {
    void onCountdownTick();
}
