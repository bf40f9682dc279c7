package app.livingroom;

/**
 * The living room's settings the players read: whether a living room's video plays on while an ad
 * break shows. Read once from the config store.
 */
public final class LivingRoomConfig {
    public final ScopeSnapshot scope;
    public final boolean keepsPlayingDuringAdBreak;

    public LivingRoomConfig(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
        this.keepsPlayingDuringAdBreak = ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.scope)).getBoolean(286160786364291L, false);
    }
}
