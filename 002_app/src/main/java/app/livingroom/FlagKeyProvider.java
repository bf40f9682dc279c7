package app.livingroom;

/**
 * Names the key under which a feature flag is stored.
 */
public interface FlagKeyProvider {
    String getFlagKey();
}
