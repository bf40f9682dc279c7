/*
 * Mutable holder a NetworkAwareConfigSpec copies once; fields left unset reach the spec as false
 * or 0.
 */
package app.livingroom;

public final class NetworkAwareConfigSpecBuilder {
    public boolean enabled;
    public boolean useNetworkQuality;
    public boolean useNetworkQualityWifiOnly;
    public int wifiLimit;
    public int lteLimit;
    public int threeGLimit;
    public int twoGLimit;
    public int ethernetLimit;
    public int unknownLimit;
}
