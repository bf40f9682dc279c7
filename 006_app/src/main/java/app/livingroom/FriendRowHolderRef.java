package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * The bottom sheet dialog a friend row is picked in, held weakly so the row does not keep it
 * alive; null when the rows are not shown in one.
 */
public final class FriendRowHolderRef {
    public WeakReference fragmentRef;
}
