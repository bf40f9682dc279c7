package app.livingroom;

/** Told when a long value changes; the value may be null when it was cleared. */
public interface LongValueListener {
    void onValueChanged(Long value);
}
