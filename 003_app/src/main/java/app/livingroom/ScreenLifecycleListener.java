package app.livingroom;

/** A screen of a multi-step flow whose container tracks which step is showing. */
public interface ScreenLifecycleListener {
}
