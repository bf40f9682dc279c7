package app.livingroom;

/**
 * Told when a traced section of component work begins and ends.
 */
public interface TraceListener {
    void beginTraceSection(String sectionName);

    void endTraceSection();
}
