package app.livingroom;

/**
 * Holds the scope of the composer that owns a movable overlay layer; its background tasks run
 * under that scope.
 */
public final class OverlayOwnerHolder {
    public final ScopeSnapshot scope;

    public OverlayOwnerHolder(ScopeSnapshot scope) {
        this.scope = scope;
    }
}
