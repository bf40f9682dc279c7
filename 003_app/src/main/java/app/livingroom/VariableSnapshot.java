package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The variables of a controller as they stood when the snapshot was taken. */
public final class VariableSnapshot {
    public final Map values;

    public VariableSnapshot(Map state) {
        this.values = new HashMap(state);
    }
}
