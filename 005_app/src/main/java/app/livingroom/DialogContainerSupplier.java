package app.livingroom;

import com.google.common.base.Supplier;

/** The dialog container open now, or null when no dialog is open. */
public final class DialogContainerSupplier implements Supplier<DialogContainer> {
    public volatile DialogContainer container;

    @Override
    public DialogContainer get() {
        return container;
    }
}
