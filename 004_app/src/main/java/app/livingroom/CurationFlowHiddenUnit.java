package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * A hidden curation flow unit registered for fetch status updates, holding its component context
 * weakly.
 */
public final class CurationFlowHiddenUnit {
    public WeakReference componentRef;
}
