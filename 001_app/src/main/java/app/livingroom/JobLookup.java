package app.livingroom;

/** Tells whether jobs are queued under a key. */
public interface JobLookup {
    boolean containsKey(Object key);
}
