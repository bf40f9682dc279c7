/*
 * Turns visibility callbacks into overlay changes and show or hide events for a single
 * VisibilityState. onVisible and onInvisible also set the state's isDisplayed flag, while the
 * focused and unfocused variants change the overlay and send events without touching it. An event
 * goes out only when the matching handler is present and the state reports ready.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

public final class VisibilityNotifier implements VisibilityListener {
    public final VisibilityState visibilityState;
    public final EventHandler hideOverlayHandler;
    public final EventHandler hideEventHandler;
    public final EventHandler showOverlayHandler;
    public final EventHandler showEventHandler;

    /**
     * Arguments come in the order hide overlay, hide event, show overlay, show event; passing them
     * in another order swaps the show and hide behavior.
     */
    public VisibilityNotifier(VisibilityState visibilityState, EventHandler eventHandler, EventHandler eventHandler2, EventHandler eventHandler3, EventHandler eventHandler4) {
        this.visibilityState = visibilityState;
        this.hideOverlayHandler = eventHandler;
        this.hideEventHandler = eventHandler2;
        this.showOverlayHandler = eventHandler3;
        this.showEventHandler = eventHandler4;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        if (visible) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public final void onVisible() {
        VisibilityState visibilityState = this.visibilityState;
        // Locking on the state object uses the same monitor as its synchronized isReady, so this
        // write and that read exclude each other.
        synchronized (visibilityState) {
            visibilityState.isDisplayed = true;
        }
        OverlayLayoutComponent.showOverlay(this.visibilityState, this.showOverlayHandler);
        // The overlay is shown even when no event is sent; the event needs both a handler and a
        // ready state.
        if (this.showEventHandler != null && this.visibilityState.isReady()) {
            EventHandler eventHandler = this.showEventHandler;
            Object showEvent = new ShowEvent();
            eventHandler.holder.getEventDispatcher().dispatchEvent(eventHandler, showEvent);
        }
    }

    @Override
    public final void onInvisible() {
        VisibilityState visibilityState = this.visibilityState;
        synchronized (visibilityState) {
            visibilityState.isDisplayed = false;
        }
        OverlayLayoutComponent.hideOverlay(this.visibilityState, this.hideOverlayHandler);
        if (this.hideEventHandler != null && this.visibilityState.isReady()) {
            EventHandler eventHandler = this.hideEventHandler;
            HideEvent hideEvent = new HideEvent();
            // isPrimary is true here and false in onUnfocusedVisible, the only field that lets the
            // receiver tell the two hide paths apart.
            hideEvent.isPrimary = true;
            eventHandler.holder.getEventDispatcher().dispatchEvent(eventHandler, hideEvent);
        }
    }

    @Override
    public final void onFocusedVisible() {
        // Unlike onVisible, this leaves isDisplayed unchanged.
        OverlayLayoutComponent.showOverlay(this.visibilityState, this.showOverlayHandler);
        if (this.showEventHandler != null && this.visibilityState.isReady()) {
            EventHandler eventHandler = this.showEventHandler;
            Object showEvent = new ShowEvent();
            eventHandler.holder.getEventDispatcher().dispatchEvent(eventHandler, showEvent);
        }
    }

    @Override
    public final void onUnfocusedVisible() {
        OverlayLayoutComponent.hideOverlay(this.visibilityState, this.hideOverlayHandler);
        if (this.hideEventHandler != null && this.visibilityState.isReady()) {
            EventHandler eventHandler = this.hideEventHandler;
            HideEvent hideEvent = new HideEvent();
            hideEvent.isPrimary = false;
            eventHandler.holder.getEventDispatcher().dispatchEvent(eventHandler, hideEvent);
        }
    }
}
