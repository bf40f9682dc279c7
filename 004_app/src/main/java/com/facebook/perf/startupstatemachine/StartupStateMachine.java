package com.facebook.perf.startupstatemachine;

/**
 * The app's startup state, read under this object's lock: state is the one the current start
 * reached, WARM_START when the process was alive already.
 */
public final class StartupStateMachine {
    public static final int WARM_START = 3;

    public int state;

    /** Records the state the start reached. */
    public synchronized void setState(int state) {
        this.state = state;
    }
}
