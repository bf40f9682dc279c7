package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** Extra key-values a page tab's logging params carry. */
public final class LoggingParamsExtras {
    public final Map<String, String> values = new HashMap<>();
}
