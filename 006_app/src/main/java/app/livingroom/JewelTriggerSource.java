/*
 * Adds a jewel key and a gatekeeper-based trigger check to a marker provider.
 */
package app.livingroom;

public interface JewelTriggerSource extends QplMarkerProvider {
    FullViewPrefKey getJewel();

    boolean isJewelTriggerEnabled(GatekeeperStore gatekeeperStore);
}
