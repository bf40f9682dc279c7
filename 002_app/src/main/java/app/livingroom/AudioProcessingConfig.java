/*
 * Holds a single GatekeeperStore reference, config, and declares no methods.
 */
package app.livingroom;

public class AudioProcessingConfig {
    public GatekeeperStore config;

}
