package app.livingroom;

/** Holds a shared resource (a cursor) that is read through get while it is retained. */
public interface ReferenceHolder {
    Object get();
}
