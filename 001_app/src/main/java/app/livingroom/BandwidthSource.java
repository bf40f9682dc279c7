package app.livingroom;

import java.util.Map;

/** Where the player's bandwidth samples come from: a snapshot of the estimate per network, in bits per second. */
public interface BandwidthSource {
    Map<String, Long> getSnapshot();

    /** Takes back estimates saved earlier, per network. */
    void restore(Map<String, Long> estimates);
}
