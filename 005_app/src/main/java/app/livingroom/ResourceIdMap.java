package app.livingroom;

/**
 * Turns a packed resource reference into the app's resource id, or 0 when it knows no such
 * reference.
 */
public abstract class ResourceIdMap {
    public abstract int getResourceId(int reference);
}
