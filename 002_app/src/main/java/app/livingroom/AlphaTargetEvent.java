/*
 * Carries a fixed amount, with alpha and isChainingPage set freely afterwards.
 */
package app.livingroom;

public class AlphaTargetEvent {
    public final float amount;

    public AlphaTargetEvent(float amount) {
        this.amount = amount;
    }

    public float alpha;
    public boolean isChainingPage;

}
