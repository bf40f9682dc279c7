package app.livingroom;

// what: Tiny interface exposing isEnabled().
public interface ExperimentGate2 {

    /**
     * Implemented by ExperimentGateA and ExperimentGateB, which each read one boolean config.
     */
    public boolean isEnabled();
}
