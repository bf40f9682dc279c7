/*
 * Immutable player event carrying whether the opt-in mid-roll should be shown. The three state
 * updaters in this package consume it.
 */
package app.livingroom;

public final class OptInMidRollState extends BasePlayerEvent {
    public final boolean mShouldShowOptInMidRoll;

    public OptInMidRollState(boolean shouldShowOptInMidRoll) {
        this.mShouldShowOptInMidRoll = shouldShowOptInMidRoll;
    }
}
