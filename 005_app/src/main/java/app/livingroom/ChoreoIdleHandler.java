/*
 * Named idle handler that keeps a reference to the dispatcher that owns it.
 */
package app.livingroom;

public final class ChoreoIdleHandler extends NamedIdleHandler {
    public final LightweightChoreoDispatcher owner;

    public ChoreoIdleHandler(LightweightChoreoDispatcher mgr, String name) {
        super(name);
        this.owner = mgr;
    }
}
