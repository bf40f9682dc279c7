package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** Keeps the video params the Liger data sources were set up with, for the plays made after. */
public final class PlayerSetupHelper {
    public static volatile Map<Object, Object> params = new HashMap<>();

    public static void setup(Map videoParams) {
        params = new HashMap<Object, Object>(videoParams);
    }
}
