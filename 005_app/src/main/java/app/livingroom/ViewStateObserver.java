package app.livingroom;

/**
 * A source of one or more context signals. The collector asks each source whether the filter
 * wants its signals, lets it refresh them, and copies them into ContextSignals when they changed.
 */
public interface ViewStateObserver {
    /** Whether the filter names any of the signals this source supplies. */
    boolean matchesFilter(SignalFilter signalFilter);

    /** Reads the source again where its values are polled rather than read live. */
    void refresh();

    /** Writes this source's current values into the signals. */
    void applyTo(ContextSignals contextSignals);

    /** Whether the values changed since they were last applied. */
    boolean hasChanged();
}
