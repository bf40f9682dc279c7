package app.livingroom;

/** A view that is reused: reset clears what it showed before it is bound again. */
public interface RecyclableView {
    void reset();
}
