package app.livingroom;

/**
 * The listener ReactInstanceHolder hands to the React instance manager it builds.
 */
public final class InstanceHolderCallback {
}
