/*
 * Reports whatever Util.readSsid returns for the context held by WifiState, under the key
 * "wo_ssid".
 */
package app.livingroom;

public final class WifiSsid implements SettingsReader {
    public final WifiState wifiState;

    public WifiSsid(WifiState wifiState) {
        this.wifiState = wifiState;
    }

    @Override
    public final void collect() {
        Reporter.put("wo_ssid", Util.readSsid(this.wifiState.context));
    }
}
