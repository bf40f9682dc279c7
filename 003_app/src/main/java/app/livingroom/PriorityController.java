/*
 * Holds the gatekeeper store given at construction; nothing here reads it.
 */
package app.livingroom;

public final class PriorityController {
    public final GatekeeperStore gkStore;

    public PriorityController(GatekeeperStore gkStore) {
        this.gkStore = gkStore;
    }
}
