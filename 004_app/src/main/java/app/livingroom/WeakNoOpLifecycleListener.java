/*
 * Registry component that holds a weak reference to a composer model holder and ignores every
 * lifecycle event and model change.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class WeakNoOpLifecycleListener implements AttachmentHost {
    public static final Logger3 LOGGER = Logger3.forClass(WeakNoOpLifecycleListener.class);
    public final WeakReference ownerRef;

    /**
     * A null holder fails the precondition check here, and the weak reference does not keep the
     * holder alive.
     */
    public WeakNoOpLifecycleListener(ComposerModelHolder modelHolder) {
        Preconditions.checkNotNull(modelHolder);
        this.ownerRef = new WeakReference(modelHolder);
    }

    public final void onLifecycleEvent(ComposerEvent event) {
    }

    public final void onComposerModelChanged(Object model, Object previousModel) {
    }
}
