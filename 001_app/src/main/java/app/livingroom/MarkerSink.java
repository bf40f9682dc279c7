package app.livingroom;

/** Takes the annotations and points of one performance marker. */
public interface MarkerSink {
    void configure(MarkerConfig config);

    void annotateInt(String key, int value);

    void annotateLong(String key, long value);

    void annotateString(String key, String value);

    void point(String name);

    boolean isOn();
}
