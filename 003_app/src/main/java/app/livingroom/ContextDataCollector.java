package app.livingroom;

import java.util.Map;

/**
 * The context values a survey or integration point sends along, collected while the flow runs.
 */
public final class ContextDataCollector {
    public final Map contextData;

    public ContextDataCollector(Map contextData) {
        this.contextData = contextData;
    }
}
