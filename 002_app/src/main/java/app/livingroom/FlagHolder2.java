/*
 * Singleton holding a GatekeeperStore2 and a public enabled flag that starts as true.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class FlagHolder2 {
    public static volatile FlagHolder2 instance;
    public boolean enabled = true;
    public final GatekeeperStore2 gatekeeperStore;

    public FlagHolder2(GatekeeperStore2 gatekeeperStore2) {
        this.gatekeeperStore = gatekeeperStore2;
    }
}
