package com.facebook.perf.startupstatemachine;

/**
 * The app's startup state, read under this object's lock: A03 is the state the current start
 * reached, 3 for a warm start (the process was alive already).
 */
public final class StartupStateMachine {
    public static final int WARM_START = 3;

    public int A03;

    /** Records the state the start reached. */
    public synchronized void setState(int state) {
        this.A03 = state;
    }
}
