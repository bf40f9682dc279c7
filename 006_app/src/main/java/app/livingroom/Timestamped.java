package app.livingroom;

/** A feed unit that carries the time it was fetched at, which the client may set. */
public interface Timestamped {
    long getTimestamp();

    void setTimestamp(long timestamp);
}
