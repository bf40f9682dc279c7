package app.livingroom;

/**
 * One run of photo row building. Photos left over between calls are kept per context in
 * MediaRowCache; once complete is set, no partial leftover row is flushed.
 */
public class RowContext {
    public boolean complete;
}
