package app.livingroom;

/** Controls the composer session as a whole; closing it closes the composer. */
public interface RecordController {
    void close();
}
