package app.livingroom;

import java.util.ArrayList;

/**
 * Supplies the gatekeeper names known to the app, their count and a hash of the configuration.
 */
public interface GatekeeperProvider2 {
    String getConfigHash();

    int getNameCount();

    ArrayList getNames();
}
