/*
 * Wraps a VideoAbrDecisionEvent as an Event2 whose getType always returns the fixed code 95.
 */
package app.livingroom;

public final class AbrDecisionMessage implements Event2 {
    public final VideoAbrDecisionEvent payload;

    public AbrDecisionMessage(VideoAbrDecisionEvent videoAbrDecisionEvent) {
        this.payload = videoAbrDecisionEvent;
    }

    @Override
    public final int getType() {
        return 95;
    }
}
