/*
 * Wraps a single TrayDataSource in a final field set at construction.
 */
package app.livingroom;

public final class TrayDataHolder {
    public final TrayDataSource trayData;

    public TrayDataHolder(TrayDataSource trayData) {
        this.trayData = trayData;
    }
}
