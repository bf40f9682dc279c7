/*
 * On each event it adds a new ListenerBroadcastEvent for the given callbacks as a scroll listener
 * on the weakly held ListProxy. Once that proxy has been collected, nothing happens.
 */
package app.livingroom;

import java.lang.ref.WeakReference;

// Weak-reference scroll listener host wrapper.
public final class WeakListenerAdapter implements ReactionRuntime {

    public final WeakReference ownerRef;

    public WeakListenerAdapter(WeakReference ownerRef) {
        this.ownerRef = ownerRef;
    }

    @Override
    public void onEvent(EmptyCallbackProvider callbackProvider) {
        ListProxy holder = (ListProxy) ownerRef.get();
        if (holder != null) {
            // Each event adds another listener; none is removed here.
            holder.addScrollListener(new ListenerBroadcastEvent(callbackProvider));
        }
    }
}
