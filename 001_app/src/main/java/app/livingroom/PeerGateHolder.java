package app.livingroom;

import javax.inject.Singleton;

// what: Singleton holder of the two ExperimentGate gates (first /
//       second).
@Singleton
public final class PeerGateHolder {

    /**
     * Written by BackgroundGateManager while holding this class's lock; volatile, so other threads
     * see a fully built holder.
     */
    public static volatile PeerGateHolder instance;

    public final ExperimentGateA gateA;
    public final ExperimentGateB gateB;

    /**
     * Each gate reads its own store; the two stores are not interchangeable.
     */
    public PeerGateHolder(GatekeeperStore firstGatekeepers, GatekeeperStore secondGatekeepers) {
        this.gateA = new ExperimentGateA(firstGatekeepers);
        this.gateB = new ExperimentGateB(secondGatekeepers);
    }
}
