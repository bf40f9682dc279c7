package app.livingroom;

/**
 * The session a mask effect runs in: its effect id and the factory of its sessions.
 */
public final class MaskSessionConfig {
    public final String effectId;
    public final MaskSessionFactory sessionFactory;

    public MaskSessionConfig(String effectId, MaskSessionFactory sessionFactory) {
        this.effectId = effectId;
        this.sessionFactory = sessionFactory;
    }
}
