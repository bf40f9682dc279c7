package app.livingroom;

/** How much of a player shows on screen, in percent, and why it counts as it does. */
public final class Viewability {
    /** The share of the player's area on screen. */
    public final int actualPercentage;
    /** The share that counts: 0 when the player may not be tracked. */
    public final int percentage;
    public final String reason;

    public Viewability(int actualPercentage, int percentage, String reason) {
        this.actualPercentage = actualPercentage;
        this.percentage = percentage;
        this.reason = reason;
    }
}
