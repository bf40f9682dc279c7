/*
 * Row view binder built from three deferred row parts and a controller. The part named
 * detachListener is dereferenced unconditionally, so it must be non-null, while the attach and
 * update parts may be null. attach pushes stack state built from the parts' definitions, props and
 * the detach part's header, applies the detach part to the controller, then pops that state.
 * onViewAttached and onViewDetached bind and unbind views on that same detach part.
 */
package app.livingroom;

import android.view.View;

public final class ViewAttachHelper implements RowViewBinder {

    private final DeferredRowPart attachListener;
    private final DeferredRowPart detachListener;
    private final DeferredRowPart updateListener;
    private final ComponentContext3 controller;

    public ViewAttachHelper(DeferredRowPart attachListener, DeferredRowPart detachListener, DeferredRowPart updateListener, ComponentContext3 controller) {
        this.attachListener = attachListener;
        this.detachListener = detachListener;
        this.updateListener = updateListener;
        this.controller = controller;
    }

    /**
     * The view is bound on the detach part, not on the attach part.
     */
    public final void onViewAttached(View v) {
        ((BoundDeferredRowPart) this.detachListener).bindView(v);
    }

    public final void attach() {
        ComponentContext3 arg = this.controller;
        // Null attach or update parts contribute null definitions and props; the final argument is
        // always false here.
        PendingQueueState pushStackState = StackedComponentHelper.pushStackState(
                arg,
                (this.attachListener != null ? this.attachListener.definition : null),
                this.detachListener.definition,
                (this.updateListener != null ? this.updateListener.definition : null),
                (this.attachListener != null ? this.attachListener.props : null),
                (this.updateListener != null ? this.updateListener.props : null),
                this.detachListener.header,
                false);
        ((BoundDeferredRowPart) this.detachListener).applyTo(this.controller);
        // The pop takes the state returned by the push, so applyTo must run between the two
        // against the same controller.
        StackedComponentHelper.popStackState(pushStackState, this.controller);
    }

    public final void onViewDetached(View v) {
        ((BoundDeferredRowPart) this.detachListener).unbindView(v);
    }

}
