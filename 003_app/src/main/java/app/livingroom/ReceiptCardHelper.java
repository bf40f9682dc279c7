/*
 * Stores the last view model set and each event listener added, in order, without acting on
 * either; dismiss does nothing.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** A receipt view that the receipt controller binds its component's model to. */
public final class ReceiptCardHelper implements ReceiptView {
    public final InjectorContext injector;
    /**
     * Listeners are appended as given, duplicates and nulls included, and this class never removes
     * one.
     */
    public final List<PaymentsComponentCallback> eventListeners = new ArrayList<>();
    public ViewModel viewModel;

    public ReceiptCardHelper(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void setViewModel(ViewModel viewModel) {
        // Each call replaces the previous model outright; nothing is redrawn or notified.
        this.viewModel = viewModel;
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void addEventListener(PaymentsComponentCallback eventListener) {
        this.eventListeners.add(eventListener);
    }
}
