package app.livingroom;

/** Sends a ping over the network, for a reachability check. */
public interface NetworkPinger {
    void ping(boolean force, Integer source);
}
