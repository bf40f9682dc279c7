/*
 * Holds a feed unit switch part definition together with a dynamic part holder, both fixed at
 * construction.
 */
package app.livingroom;

public class HideableUnitBinding {
    public final FeedUnitSwitchPartDefinition owner;
    public final DynamicPartHolder part;

    public HideableUnitBinding(FeedUnitSwitchPartDefinition owner, DynamicPartHolder part) {
        this.owner = owner;
        this.part = part;
    }
}
