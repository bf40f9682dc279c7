// Stand-in for Litho's StateContainer: a component's state values, changed by StateUpdates.
package com.facebook.litho;

public abstract class StateContainer {
    public abstract void applyStateUpdate(StateUpdate stateUpdate);

    public static class StateUpdate {
        public final int type;
        public final Object[] params;
        public final Object[] args;
        // The shortened names some callers use for the type and the parameters.
        public final int A00;
        public final Object[] A01;
        public final int action;

        public StateUpdate(int type, Object... params) {
            this.type = type;
            this.params = params;
            this.args = params;
            this.A00 = type;
            this.action = type;
            this.A01 = params;
        }
    }
}
