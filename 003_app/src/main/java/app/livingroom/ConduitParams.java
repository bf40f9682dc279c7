package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * The config value a conduit is built from, with the named values the registry adds to it.
 */
public final class ConduitParams {
    public final String testValue;
    public final Map values = new HashMap();

    public ConduitParams(String testValue) {
        this.testValue = testValue;
    }
}
