/*
 * Player event of type 93; the countdown plugin posts it on hiding.
 */
package app.livingroom;

public final class AdBreakCountdownEvent extends BasePlayerEvent implements Event2 {
    @Override
    public final int getType() {
        return 93;
    }
}
