/*
 * Holds a gatekeeper store in a public field, unset until something assigns it.
 */
package app.livingroom;

public class BroadcastSessionConfig {
    public GatekeeperStore gatekeepers;

}
