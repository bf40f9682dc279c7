/*
 * Holds a gatekeeper store in a public field, null until something assigns it.
 */
package app.livingroom;

public class BroadcastFeatureConfig {
    public GatekeeperStore config;

}
