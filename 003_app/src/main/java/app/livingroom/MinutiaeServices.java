/*
 * Immutable holder pairing a MinutiaeDataStore with a GatekeeperStore; MinutiaeManager builds a
 * new one for each manager.
 */
package app.livingroom;

public final class MinutiaeServices {
    public final MinutiaeDataStore dataStore;
    public final GatekeeperStore gatekeeperStore;

    public MinutiaeServices(MinutiaeDataStore dataStore, GatekeeperStore gatekeeperStore) {
        this.dataStore = dataStore;
        this.gatekeeperStore = gatekeeperStore;
    }
}
